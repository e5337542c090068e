/*
 * Produces "getAll N", where N is the size of the held list when invoke runs.
 */
package app.cloak.event;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetAllLogSupplier extends Lambda<String> implements Function0<String> {
    public final List<EventEntity> events;

    public GetAllLogSupplier(List<EventEntity> events) {
        super(0);
        this.events = events;
    }

    @Override
    public final String invoke() {
        return "getAll " + this.events.size();
    }
}
