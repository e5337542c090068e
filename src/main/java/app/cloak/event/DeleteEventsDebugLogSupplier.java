/*
 * Builds a debug line from the count in countRef and the size of the list in eventsRef. Both are
 * read when invoke runs, so the values are those at log time, not at construction.
 */
package app.cloak.event;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DeleteEventsDebugLogSupplier extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<List<EventEntity>> eventsRef;
    public final Ref.IntRef countRef;

    public DeleteEventsDebugLogSupplier(Ref.IntRef countRef, Ref.ObjectRef<List<EventEntity>> eventsRef) {
        super(0);
        this.countRef = countRef;
        this.eventsRef = eventsRef;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("_api_mgr_event_to_post delete ");
        sb.append(this.countRef.element);
        sb.append(" events=");
        sb.append(this.eventsRef.element.size());
        return sb.toString();
    }
}
