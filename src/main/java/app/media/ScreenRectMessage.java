package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * screenRect.element is read when invoked, so changes made to the holder after construction appear in
 * the text.
 */
public final class ScreenRectMessage extends Lambda<String> implements Function0<String> {
    public final Ref.IntRef screenRect;

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return Intrinsics.stringPlus("getOriginScreenRect ", screenRect.element);
    }


    public ScreenRectMessage(Ref.IntRef rect) {
        super(0);
        this.screenRect = rect;
    }
}
