// Stand-in for the file picker library (com.vincent.filepicker, not served): a file found by a scan.
package com.vincent.filepicker.filter.entity;

public class BaseFile {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
