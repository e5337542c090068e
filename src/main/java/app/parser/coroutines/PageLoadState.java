/*
 * Tracks one page url and whether it has finished loading. update clears the loaded flag only when
 * the url really changes, so repeated calls with the same url keep the flag as it was. isSameUrl
 * compares by exact, case-sensitive string equality.
 */
package app.parser.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadState {
    public boolean loaded;
    public String url = "";

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void update(String inUrl) {
        Intrinsics.checkNotNullParameter(inUrl, "inUrl");
        if (!Intrinsics.areEqual(inUrl, this.url)) {
            this.url = inUrl;
            this.loaded = false;
        }

    }

    public final boolean isSameUrl(String inUrl) {
        Intrinsics.checkNotNullParameter(inUrl, "inUrl");
        boolean same;
        if (inUrl.equals(this.url)) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }
}
