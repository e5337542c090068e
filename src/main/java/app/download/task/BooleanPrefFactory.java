package app.download.task;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanPrefFactory extends Lambda implements Function0 {
    public final Ref.ObjectRef<Function0<Unit>> $callback;

    public BooleanPrefFactory(Ref.ObjectRef<Function0<Unit>> callback) {
        super(0);
        this.$callback = callback;
    }

    @Override 
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        // Runs whatever callback $callback.element holds at invoke time; no boolean value is read here.
        this.$callback.element.invoke();
    }
}
