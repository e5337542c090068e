/*
 * Fixed "getAll" log text for the recent database helper.
 */
package app.history;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Db message para logs status
 */
public final class RecentGetAllLog extends Lambda<String> implements Function0<String> {
    /**
     * A single shared instance, since the text has no state.
     */
    public static final RecentGetAllLog instance = new RecentGetAllLog();

    @Override
    public final String invoke() {
        return "getAll";
    }

    public RecentGetAllLog() {
        super(0);
    }

}
