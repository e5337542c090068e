package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.b0;
import i.e0.d.p;
import i.e0.d.x;
import i.k_2;

/**
 * Log text for one ResourceChecker decision. Fields are read when invoke runs, so the text shows
 * $urlRef.a as it is at that moment.
 */
public final class VideoParsedLog extends p<String> implements a<String> {
    public final x $isValid;
    public final k_2<String, Long> $sizePair;
    public final b0<String> $urlRef;

    public VideoParsedLog(x isValid, k_2<String, Long> sizePair, b0<String> urlRef) {
        super(0);
        this.$isValid = isValid;
        this.$sizePair = sizePair;
        this.$urlRef = urlRef;
    }

    @Override
    public final String invoke() {
        // A null $sizePair prints 0 for both sizes and 0 in place of the type. The MB figure uses
        // whole-number division: 3500000 bytes shows as 3MB.
        StringBuilder builder = new StringBuilder();
        k_2<String, Long> sizePair = this.$sizePair;
        Long size = sizePair != null ? sizePair.d() : null;
        builder = builder.append("onVideoParsed, isValid=").append(this.$isValid.a).append(", size= ").append((size != null ? size : 0L) / VideoSpider.INSTANCE.getBytesPerMb()).append("MB ");
        sizePair = this.$sizePair;
        size = sizePair != null ? sizePair.d() : null;
        builder = builder.append(size != null ? size : 0L).append("Byte ");
        sizePair = this.$sizePair;
        String type = sizePair != null ? sizePair.c() : null;
        return builder.append(type != null ? type : (Object) 0).append("Type ").append(this.$urlRef.a).toString();
    }
}
