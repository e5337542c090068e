// Stand-in for the file picker library (com.vincent.filepicker, not served): a video file with its duration.
package com.vincent.filepicker.filter.entity;

public class VideoFile extends BaseFile {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
