// Stand-in for the file picker library (com.vincent.filepicker, not served): one folder and the
// files a scan found in it.
package com.vincent.filepicker.filter.entity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Directory<T extends BaseFile> {
    private final File folder;
    private final List<T> files = new ArrayList<>();

    public Directory(File folder) {
        this.folder = folder;
    }

    public String getName() {
        return folder.getName();
    }

    public String getPath() {
        return folder.getPath();
    }

    public List<T> getFiles() {
        return files;
    }
}
