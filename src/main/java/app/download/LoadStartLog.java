package app.download;

import androidx.fragment.app.FragmentActivity;

import i.e0.c.a;
import i.e0.d.o;

public final class LoadStartLog extends i.e0.d.p<String> implements a<String> {
    public final FragmentActivity activity;

    public LoadStartLog(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override
    public final String invoke() {
        // Uses the activity's toString when the message is built.
        return o.m("load start ", this.activity);
    }
}
