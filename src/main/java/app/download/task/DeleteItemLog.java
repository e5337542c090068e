/*
 * Builds the message for deleting a downloaded item from a shared name holder; $name.element is
 * read at invoke time, so a name set after construction is the one logged.
 */
package app.download.task;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeleteItemLog extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> $name;

    public DeleteItemLog(Ref.ObjectRef<String> name) {
        super(0);
        this.$name = name;
    }


    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("delete downloaded item: ", this.$name.element);
    }
}
