/*
 * Zero-argument action that calls reset on its MediaPicker, clearing the loading flag and
 * delivering files to the picker's callback; MediaPicker hands it to DelayedRunner after each
 * load.
 */
package app.download;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetPickerAction extends Lambda implements Function0 {
    public final MediaPicker engine;

    public ResetPickerAction(MediaPicker mediaPicker) {
        super(0);
        this.engine = mediaPicker;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.engine.reset();
    }
}
