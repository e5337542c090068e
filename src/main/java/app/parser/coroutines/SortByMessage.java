/*
 * Lazily builds the sort log line for one integer, such as a type code that ResultTypeComparator
 * logs while sorting results.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortByMessage extends Lambda<String> implements Function0<String> {
    public final int index;

    public SortByMessage(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("mResults.sortBy ", this.index);
    }
}
