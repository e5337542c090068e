/*
 * Playback controls: mute state, pause and a playing query.
 */
package app.ad.controller;

public interface VideoController {

    void setMuted(boolean muted);

    boolean isMuted();

    void pause();

    boolean isPlaying();

}
