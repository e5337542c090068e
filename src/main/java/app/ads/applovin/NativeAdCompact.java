/*
 * Native loader variant with height 120 and a config-read label.
 */
package app.ads.applovin;

public final class NativeAdCompact extends NativeAdType {
    public NativeAdCompact() {
        setLabelProvider(new ConfigLogMessage(this));
        setHeight(120);
    }
}
