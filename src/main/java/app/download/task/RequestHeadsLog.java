package app.download.task;

import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;
import java.util.HashMap;

public final class RequestHeadsLog extends p<String> implements i.e0.c.a<String> {
    public final b0<HashMap<String, String>> $heads;

    public RequestHeadsLog(b0<HashMap<String, String>> heads) {
        super(0);
        this.$heads = heads;
    }


    @Override
    public final String invoke() {
        // Reads $heads.a at invoke time, so headers set after construction are included in the
        // text.
        return o.m("getRequestHeads ", this.$heads.a);
    }
}
