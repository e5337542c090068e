package app.media;

import android.content.pm.ResolveInfo;

import i.e0.c.a;
import i.e0.d.o;

import java.util.List;

/**
 * Message holds the list itself, so its size is read when invoke runs, not at construction.
 */
public final class AppListLabelLog extends i.e0.d.p<String> implements a<String> {
    public final List<ResolveInfo> apps;

    public AppListLabelLog(List<ResolveInfo> list) {
        super(0);
        this.apps = list;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("APP LABEL ", Integer.valueOf(this.apps.size()));
    }
}
