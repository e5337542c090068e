package app.download.task;

import i.e0.d.b0;
import i.e0.d.o;
import i.e0.d.p;
import java.util.HashMap;

/**
 * Same text as RequestHeadsLog; the header map is read when the message is built.
 */
public final class RequestHeadsLog2 extends p<String> implements i.e0.c.a<String> {
    public final b0<HashMap<String, String>> $heads;

    public RequestHeadsLog2(b0<HashMap<String, String>> heads) {
        super(0);
        this.$heads = heads;
    }


    @Override
    public final String invoke() {
        return o.m("getRequestHeads ", this.$heads.a);
    }
}
