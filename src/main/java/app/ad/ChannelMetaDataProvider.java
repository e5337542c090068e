/*
 * Shared supplier of the channel value obtained from MetaDataReader. The value is looked up again
 * every time it is invoked and is not cached here.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelMetaDataProvider
extends Lambda<String>
implements Function0<String> {
    public static final ChannelMetaDataProvider INSTANCE;

    static {
        ChannelMetaDataProvider channelMetaDataProvider;
        INSTANCE = channelMetaDataProvider = new ChannelMetaDataProvider();
    }

    public ChannelMetaDataProvider() {
        super(0);
    }

    /**
     * Reads the meta-data key MANDI_CHANNEL. Mask 2 makes getString$default use its own
     * default.
     */
    public final String invoke() {
        return MetaDataReader.getString$default(MetaDataReader.instance, "MANDI_CHANNEL", null, 2, null);
    }
}
