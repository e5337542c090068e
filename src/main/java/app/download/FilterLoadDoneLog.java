/*
 * Holds a list and builds its log line only when invoke runs, using the size at that moment; three
 * items give "FilterResultCallback load done 3".
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class FilterLoadDoneLog extends Lambda<String> implements Function0<String> {
    public final List list;

    public FilterLoadDoneLog(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("FilterResultCallback load done ", Integer.valueOf(this.list.size()));
    }
}
