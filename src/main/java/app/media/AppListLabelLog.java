/*
 * Builds the log text "APP LABEL " followed by the number of resolved activities, counted when
 * invoke runs. queryAppInfo logs it before its empty check, so a count of 0 can appear.
 */
package app.media;

import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class AppListLabelLog extends Lambda<String> implements Function0<String> {
    public final List<ResolveInfo> apps;

    public AppListLabelLog(List<ResolveInfo> list) {
        super(0);
        this.apps = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("APP LABEL ", Integer.valueOf(this.apps.size()));
    }
}
