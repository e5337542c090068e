/*
 * Builds the log text "APP LABEL " followed by the package name of the first resolved activity,
 * read from the list when invoke runs.
 */
package app.media;

import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class AppLabelPackageLog extends Lambda<String> implements Function0<String> {
    public final List<ResolveInfo> apps;

    public AppLabelPackageLog(List<ResolveInfo> list) {
        super(0);
        this.apps = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // CollectionsKt.first throws NoSuchElementException on an empty list, so queryAppInfo
        // creates this only after it has checked that the list is not empty.
        return Intrinsics.stringPlus("APP LABEL ", CollectionsKt.first(this.apps).activityInfo.packageName);
    }
}
