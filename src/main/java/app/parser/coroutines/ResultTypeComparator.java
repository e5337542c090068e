package app.parser.coroutines;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ResultTypeComparator<T> implements Comparator {
    public final ResultPanel logger;

    public ResultTypeComparator(ResultPanel resultPanel) {
        this.logger = resultPanel;
    }

    /**
     * Orders items by their type's sort order via compareValues and logs both values on every comparison. A
     * null sort order throws at intValue.
     */
    @Override
    public final int compare(Object first, Object second) {
        Integer firstOrder = ((MediaItem) first).getType().getCode();
        ResultPanel.access$getHolderLog$p(this.logger).logVerbose(new SortByMessage(firstOrder.intValue()));
        Integer secondOrder = ((MediaItem) second).getType().getCode();
        ResultPanel.access$getHolderLog$p(this.logger).logVerbose(new SortByMessage(secondOrder.intValue()));
        return ComparisonsKt.compareValues(firstOrder, secondOrder);
    }
}
