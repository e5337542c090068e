package app.media;

import android.content.pm.ResolveInfo;

import i.e0.c.a;
import i.e0.d.o;

import java.util.List;

/**
 * queryAppInfo logs this only after it has checked that the activity list is not empty.
 */
public final class AppLabelPackageLog extends i.e0.d.p<String> implements a<String> {
    public final List<ResolveInfo> apps;

    public AppLabelPackageLog(List<ResolveInfo> list) {
        super(0);
        this.apps = list;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("APP LABEL ", i.z.k0.E(this.apps).activityInfo.packageName);
    }
}
