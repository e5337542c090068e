/*
 * Produces the log text for a failed metadata long read by prefixing the exception message; a null
 * message shows as null.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MetaDataErrorLog extends Lambda<String> implements Function0<String> {

	public final Exception error;

	@Override
	public final String invoke() {
		return Intrinsics.stringPlus("metaData getLong error ", this.error.getMessage());
	}

	public MetaDataErrorLog(Exception e) {
		super(0);
		this.error = e;
	}
}
