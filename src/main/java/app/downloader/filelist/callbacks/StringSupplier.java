package app.downloader.filelist.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StringSupplier extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> value;

    @Override
    public final String invoke() {
        // Returns value.element as it stands at call time, which may differ from construction.
        return value.element;
    }

    public StringSupplier(Ref.ObjectRef<String> value) {
        super(0);
        this.value = value;
    }
}
