/*
 * Creates the HistoryDatabaseHelper singleton on the first request and returns the stored instance
 * after that; get and set delegate to static accessors on HistoryDatabaseHelper.
 */
package app.history;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Creates and holds the HistoryDatabaseHelper singleton.
 */
public final class HistoryDatabaseHelperProvider {

    public HistoryDatabaseHelperProvider() {
    }

    public final HistoryDatabaseHelper getInstance() {
        return HistoryDatabaseHelper.getInstance();
    }

    public final void setInstance(HistoryDatabaseHelper helper) {
        HistoryDatabaseHelper.setInstance(helper);
    }

    /**
     * Returns the singleton, creating it from the application context on first use.
     *
     * @param context any context
     * @return the helper instance
     */
    public final HistoryDatabaseHelper getOrCreateInstance(Context context) {
        HistoryDatabaseHelper instance;

        Intrinsics.checkNotNullParameter(context, "context");
        // This check takes no lock, so the common case, an instance already set, pays no locking
        // cost.
        if (getInstance() == null) {
            // Checks again under the lock, because another thread may have created the helper
            // between the first check and this point.
            synchronized (Reflection.getOrCreateKotlinClass(HistoryDatabaseHelper.class)) {
                if (HistoryDatabaseHelper.Companion.getInstance() == null) {
                    // Uses the application context, so the helper does not hold on to the activity
                    // or service passed in.
                    Context appContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, "context.applicationContext");
                    HistoryDatabaseHelper.Companion.setInstance(new HistoryDatabaseHelper(appContext));
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        instance = getInstance();
        // Throws if no instance is stored even after the creation step.
        Intrinsics.checkNotNull(instance);
        return instance;
    }

    public HistoryDatabaseHelperProvider(DefaultConstructorMarker marker) {
        this();
    }
}
