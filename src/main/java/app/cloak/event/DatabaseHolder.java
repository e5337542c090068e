/*
 * Lazily creates the one EventStore kept in EventStore's static instance, using double-checked
 * locking on the EventStore Kotlin class object. The store is built from the application context,
 * so the caller's context is not held by it.
 */
package app.cloak.event;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DatabaseHolder {
    public DatabaseHolder() {
    }

    public final EventStore getDatabase(Context context) {
        // An unlocked check first, so calls after creation skip the lock.
        if (getDatabaseOrNull() == null) {
            synchronized (Reflection.getOrCreateKotlinClass(EventStore.class)) {
                DatabaseHolder companion = this;
                // Rechecked under the lock, so two threads that both saw null create only one
                // store.
                if (companion.getDatabaseOrNull() == null) {
                    Context applicationContext = context.getApplicationContext();
                    companion.setDatabase(new EventStore(applicationContext));
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        EventStore database = getDatabaseOrNull();
        // Throws if the instance is still null at this point.
        Intrinsics.checkNotNull(database);
        return database;
    }

    public final EventStore getDatabaseOrNull() {
        return EventStore.getInstance();
    }

    public final void setDatabase(EventStore eventStore) {
        EventStore.setInstance(eventStore);
    }

    public DatabaseHolder(DefaultConstructorMarker marker) {
        this();
    }
}
