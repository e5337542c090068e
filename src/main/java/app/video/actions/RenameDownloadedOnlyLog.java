/*
 * Supplies a fixed log text. RenameFileCallback logs it when the entity's uid is positive, in
 * which case the entity itself is treated as the downloaded record.
 */
package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameDownloadedOnlyLog extends Lambda<String> implements Function0<String> {
    public static final RenameDownloadedOnlyLog INSTANCE = new RenameDownloadedOnlyLog();

    public RenameDownloadedOnlyLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename downloaded item only";
    }
}
