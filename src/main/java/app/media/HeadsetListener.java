/*
 * Callbacks for volume changes and headset plug state. HeadsetVolumeReceiver calls them when a
 * listener is set.
 */
package app.media;

public interface HeadsetListener {
    void onVolumeChanged(int currentVolume);

    void onHeadsetPlugged(boolean plugged);
}
