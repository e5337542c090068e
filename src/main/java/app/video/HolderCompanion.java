/*
 * Static-style access point: getInstance forces the lazy singleton holder on first use, and
 * getLogger returns the shared logger.
 */
package app.video;

import app.media.TagLogger;

public final class HolderCompanion {
    public HolderCompanion() {
    }

    public final VideoPlayerHolder getInstance() {
        return VideoPlayerHolder.getInstanceLazy().getValue();
    }

    public final TagLogger getLogger() {
        return VideoPlayerHolder.getLogger();
    }
}
