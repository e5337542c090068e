/*
 * Receives the parser's status view and passes the captured progress to WebParserUtil as its
 * status code; the view itself is only null-checked. CaptureProgressTask fills the progress holder
 * before building this callback, so the value is already set when it runs.
 */
package app.parser.coroutines;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class StatusUpdateCallback extends Lambda implements Function1 {
    public final Ref.IntRef progress;

    public StatusUpdateCallback(Ref.IntRef progress) {
        super(1);
        this.progress = progress;
    }

    public final void onStatusUpdate(ParserStatusView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WebParserUtil.instance.setStatusCode(this.progress.element);
    }

    @Override
    public Object invoke(Object obj) {
        onStatusUpdate((ParserStatusView) obj);
        return Unit.INSTANCE;
    }
}
