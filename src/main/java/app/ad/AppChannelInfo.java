/*
 * Shared supplier that joins the channel's primary name and fallback name with a '.' character.
 * Both are read from ChannelConfig.instance each time it is invoked.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppChannelInfo
extends Lambda<String>
implements Function0<String> {
    public static final AppChannelInfo INSTANCE;

    static {
        AppChannelInfo appChannelInfo;
        INSTANCE = appChannelInfo = new AppChannelInfo();
    }

    public AppChannelInfo() {
        super(0);
    }

    public final String invoke() {
        ChannelConfig channelConfig = ChannelConfig.instance;
        return ChannelConfig.primaryNameOf(channelConfig) + '.' + channelConfig.getFallbackName();
    }
}
