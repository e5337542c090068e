/*
 * Wraps a single File in a final field; it is the item type that MusicItemClick receives for music
 * list rows.
 */
package app.media.binding;

import java.io.File;

public final class CachedFile {
    public final File file;

    public CachedFile(File fileEntity) {
        file = fileEntity;
    }

    public final File getFile() {
        return file;
    }
}
