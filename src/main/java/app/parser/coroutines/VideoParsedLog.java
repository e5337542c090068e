/*
 * Formats the log line ResourceChecker writes after each decision: the validity, the size in whole
 * MB and in bytes, the type and the resource url.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

/**
 * Log text for one ResourceChecker decision. Fields are read when invoke runs, so the text shows
 * $urlRef.element as it is at that moment.
 */
public final class VideoParsedLog extends Lambda<String> implements Function0<String> {
    public final Ref.BooleanRef $isValid;
    public final Pair<String, Long> $sizePair;
    public final Ref.ObjectRef<String> $urlRef;

    public VideoParsedLog(Ref.BooleanRef isValid, Pair<String, Long> sizePair, Ref.ObjectRef<String> urlRef) {
        super(0);
        this.$isValid = isValid;
        this.$sizePair = sizePair;
        this.$urlRef = urlRef;
    }

    @Override
    public final String invoke() {
        StringBuilder builder = new StringBuilder();
        Pair<String, Long> sizePair = this.$sizePair;
        Long size = sizePair != null ? sizePair.getSecond() : null;
        // Integer division by 1048576 truncates, so 3000000 bytes shows as 2MB; a null pair or
        // null size counts as 0.
        builder = builder.append("onVideoParsed, isValid=").append(this.$isValid.element).append(", size= ").append((size != null ? size : 0L) / VideoSpider.INSTANCE.getBytesPerMb()).append("MB ");
        sizePair = this.$sizePair;
        size = sizePair != null ? sizePair.getSecond() : null;
        builder = builder.append(size != null ? size : 0L).append("Byte ");
        sizePair = this.$sizePair;
        String type = sizePair != null ? sizePair.getFirst() : null;
        // A null type prints as 0; the Type label and the url are appended directly after it.
        return builder.append(type != null ? type : (Object) 0).append("Type ").append(this.$urlRef.element).toString();
    }
}
