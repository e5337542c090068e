/*
 * Holds app identity strings as Kotlin lazy values, each computed once on first read and then
 * cached. The getters unwrap them, and isChannel compares a Channel with the fallback name.
 */
package app.ad;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelConfig {

	public static final ChannelConfig instance = new ChannelConfig();
	public static final Lazy primaryName = LazyKt.lazy(ChannelMetaDataProvider.INSTANCE);
	public static final Lazy fallbackName;
	public static final Lazy channelName;

	static {
		LazyKt.lazy(AppChannelInfo.INSTANCE);
		fallbackName = LazyKt.lazy(VersionNameProvider.INSTANCE);
		LazyKt.lazy(PublishTimeProvider.instance);
		channelName = LazyKt.lazy(AppNameProvider.INSTANCE);
	}

	/**
	 * Static form of getPrimaryName for callers holding a ChannelConfig.
	 */
	public static final String primaryNameOf(ChannelConfig config) {
		return config.getPrimaryName();
	}

	public final String getChannelName() {
		return (String) channelName.getValue();
	}

	public final String getFallbackName() {
		return (String) fallbackName.getValue();
	}

	public final String getPrimaryName() {
		return (String) primaryName.getValue();
	}

	public final boolean isChannel(Channel channel) {
		Intrinsics.checkNotNullParameter(channel, "channel");
		// Matching ignores case, so a channel named ABC matches a fallback name of abc.
		return StringsKt.equals(channel.name(), this.getFallbackName(), true);
	}
}
