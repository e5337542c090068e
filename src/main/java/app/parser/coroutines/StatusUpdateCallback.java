package app.parser.coroutines;

import com.lanmetec.downloader.parser.ParserStatusView;

import i.e0.c.l_2;
import i.e0.d.o;
import i.e0.d.p;
import i.e0.d.z;
import i.w;

public final class StatusUpdateCallback extends p implements l_2 {
    public final z progress;

    public StatusUpdateCallback(z progress) {
        super(1);
        this.progress = progress;
    }

    /**
     * Pushes the progress captured in the z holder to WebParserUtil. The status view argument is
     * only null-checked.
     */
    public final void onStatusUpdate(ParserStatusView it) {
        o.e(it, "it");
        WebParserUtil.instance.setStatusCode(this.progress.a);
    }

    @Override
    public Object invoke(Object obj) {
        onStatusUpdate((ParserStatusView) obj);
        return w.a;
    }
}
