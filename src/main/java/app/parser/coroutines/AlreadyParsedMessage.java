package app.parser.coroutines;

import i.e0.c.a;
import i.e0.d.b0;
import i.e0.d.p;

public final class AlreadyParsedMessage extends p<String> implements a<String> {
    public final b0<String> url;

    public AlreadyParsedMessage(b0<String> url) {
        super(0);
        this.url = url;
    }

    @Override
    public final String invoke() {
        // The size cache is looked up only when the message is built, so it shows the cached value
        // at log time.
        return "return : it is already parsed, " + VideoSpider.INSTANCE.getSizeCache().get(this.url.a) + " " + this.url.a;
    }
}
