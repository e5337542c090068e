/*
 * Reads string and long values from the app's manifest meta-data. It returns the caller's default
 * whenever the package info, the bundle or the key is missing. getLong reads through getString and
 * only parses values tagged with [long]. In the $default variants, mask bit 2 marks the second
 * argument as omitted, per Kotlin's default-argument convention.
 */
package app.ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MetaDataReader {

	public static final MetaDataReader instance;

	static {
		instance = new MetaDataReader();
	}


	public static long getLong$default(MetaDataReader reader, String key, long value, int mask, Object marker) {
		if((mask & 2) != 0) {
			value = 0L;
		}
		return reader.getLong(key, value);
	}

	public static String getString$default(MetaDataReader reader, String key, String value, int mask, Object marker) {
		if((mask & 2) != 0) {
			value = "none";
		}
		return reader.getString(key, value);
	}

	public final long getLong(String key, long value) {
		Intrinsics.checkNotNullParameter(key, "key");
		try {
			// An absent key yields the empty default, which lacks the tag, so value comes back
			// unchanged.
			String raw = this.getString(key, "");
			// Long values are stored as strings tagged with "[long]".
			if(StringsKt.contains(raw, "[long]", false)) {
				// The tag is removed wherever it occurs, so [long]42 gives 42; a parse failure
				// goes to the catch below and the default is kept.
				value = Long.parseLong(StringsKt.replace(raw, "[long]", "", false));
			}
		}
		catch(Exception exception) {
			FreezeUtil.getFreezeStore().log(new MetaDataErrorLog(exception));
			exception.printStackTrace();
		}
		return value;
	}

	public final String getString(String key, String microDataField) {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(microDataField, "default");
		try {
			Context applicationContext = AppContext.getApplication().getApplicationContext();
			PackageManager packageManager = applicationContext.getPackageManager();
			// 0x80 is PackageManager.GET_META_DATA; without it the metaData bundle is not filled
			// in.
			ApplicationInfo applicationInfo = packageManager == null ? null : packageManager.getApplicationInfo(applicationContext.getPackageName(), 0x80);
			if(applicationInfo == null) {
				return microDataField;
			}
			Bundle bundle = applicationInfo.metaData;
			if(bundle == null) {
				return microDataField;
			}
			String s = bundle.getString(key);
			if(s == null) {
				s = microDataField;
			}
			return s;
		}
		catch(PackageManager.NameNotFoundException notFoundException) {
			notFoundException.printStackTrace();
		}
		return microDataField;
	}
}
