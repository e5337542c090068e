package ad.analysis.tools;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders "key=value" pairs by their key (the text before the first '='), so the signature input
 * does not depend on map order.
 */
public final class ParamKeyComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return ComparisonsKt.compareValues(keyOf(a), keyOf(b));
    }

    private static String keyOf(Object pair) {
        String text = String.valueOf(pair);
        int index = text.indexOf('=');
        return index < 0 ? text : text.substring(0, index);
    }
}
