package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.p;

/**
 * One shared instance is enough, because this message supplier holds no state.
 */
public final class DownloadingListText extends p<String> implements a<String> {
    public static final DownloadingListText instance = new DownloadingListText();

    public DownloadingListText() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "return : it is already in the downloading list";
    }
}
