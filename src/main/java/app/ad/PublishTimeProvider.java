/*
 * Reads MANDI_PUBLISH_TIME meta-data as a long, giving 0 when it is absent, untagged or
 * unparsable.
 */
package app.ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PublishTimeProvider extends Lambda<Long> implements Function0<Long> {

	public static final PublishTimeProvider instance;

	static {
		instance = new PublishTimeProvider();
	}

	@Override
	public final Long invoke() {
		// Mask 2 makes getLong$default use its own default of 0 for the second argument.
		return MetaDataReader.getLong$default(MetaDataReader.instance, "MANDI_PUBLISH_TIME", 0L, 2, null);
	}

	public PublishTimeProvider() {
		super(0);
	}
}
