package app.downloader.filelist.callbacks;

import i.e0.c.a;

public final class StringSupplier extends i.e0.d.p<String> implements a<String> {
    public final i.e0.d.b0<String> value;

    @Override
    public final String invoke() {
        // Returns value.a as it stands at call time, which may differ from construction.
        return value.a;
    }

    public StringSupplier(i.e0.d.b0<String> value) {
        super(0);
        this.value = value;
    }
}
