/*
 * Builds the key block_black_ad_ followed by the config's primary id, each time it is invoked.
 */
package app.ad.guard;

import app.config.AppContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockAdKey extends Lambda<String> implements Function0<String> {

	public static final BlockAdKey instance = new BlockAdKey();

	@Override
	public final String invoke() {
		AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
		return Intrinsics.stringPlus("block_black_ad_", appContextHolder.getConfig().getPrimaryId());
	}

	public BlockAdKey() {
		super(0);
	}
}
