/*
 * Supplies the starting value of FlurryTracker.eventListener. invoke forwards to onEvent, which
 * only checks its arguments, and then returns Unit.
 */
package app.media;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Default event listener: checks its arguments and does nothing else.
public final class NoOpEventListener extends Lambda<Unit> implements Function2<String, Map<String, String>, Unit> {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    public NoOpEventListener() {
        super(2);
    }

    @Override
    public Unit invoke(String str, Map<String, String> map) {
        onEvent(str, map);
        return Unit.INSTANCE;
    }

    public final void onEvent(@NotNull String str, @NotNull Map<String, String> map) {
        // A null name or parameter map throws here, so even this listener fails on null input.
        Intrinsics.checkNotNullParameter(str, "eventName");
        Intrinsics.checkNotNullParameter(map, "eventParams");
    }
}
