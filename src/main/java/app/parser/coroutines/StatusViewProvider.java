package app.parser.coroutines;

import com.lanmetec.downloader.parser.ParserStatusView;

import i.e0.c.a;
import i.e0.d.p;

/**
 * Always supplies the same status view it was constructed with, never a new one.
 */
public final class StatusViewProvider extends p<ParserStatusView> implements a<ParserStatusView> {
    public final ParserStatusView view;

    public StatusViewProvider(ParserStatusView parserStatusView) {
        super(0);
        this.view = parserStatusView;
    }

    @Override
    public final ParserStatusView invoke() {
        return this.view;
    }
}
