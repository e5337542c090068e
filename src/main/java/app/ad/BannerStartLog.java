/*
 * Builds the banner start log text only when invoked, joining a fixed prefix with the stored
 * message; a null message shows as null.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerStartLog extends Lambda<String> implements Function0<String> {

	public final String message;

	@Override
	public final String invoke() {
		return Intrinsics.stringPlus("BannerAD showBanner start ", message);
	}

	public BannerStartLog(String msg) {
		super(0);
		this.message = msg;
	}
}
