/*
 * Wraps File.listFiles, which gives null when the path is not a listable directory.
 */
package app.home.loader;

import java.io.File;

public class FileLister {
    public File[] listFiles2(String path) {
        return new File(path).listFiles();
    }
}
