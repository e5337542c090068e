/*
 * Builds the log line for adding a task as "add <key> | <item>". Because keyRef is a shared
 * Ref.ObjectRef, invoke reads its element when called and shows any key assigned after
 * construction.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AddTaskLog extends Lambda<String> implements Function0<String> {
    public final MediaItem item;
    public final Ref.ObjectRef<String> keyRef;

    public AddTaskLog(Ref.ObjectRef<String> keyRef, MediaItem item) {
        super(0);
        this.keyRef = keyRef;
        this.item = item;
    }

    @Override
    public final String invoke() {
        return "add " + this.keyRef.element + " | " + this.item;
    }
}
