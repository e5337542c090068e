package app.media;

import i.e0.c.a;
import i.e0.d.o;

import java.util.Map;

/**
 * Message for one form field added to a post. The entry is read when invoke runs.
 */
public final class PostFormEntryLog extends i.e0.d.p<String> implements a<String> {
    public final Map.Entry<String, String> entry;

    public PostFormEntryLog(Map.Entry<String, String> entry) {
        super(0);
        this.entry = entry;
    }

    @Override // i.e0.c.a
    public final String invoke() {
        return o.m("post form add ", this.entry);
    }
}
