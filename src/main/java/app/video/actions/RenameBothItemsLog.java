/*
 * Supplies a fixed verbose log text. RenameFileCallback logs it when the entity's uid is zero or
 * less and a downloaded record must be looked up.
 */
package app.video.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenameBothItemsLog extends Lambda<String> implements Function0<String> {
    public static final RenameBothItemsLog INSTANCE = new RenameBothItemsLog();

    public RenameBothItemsLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "rename downloaded item and local item";
    }
}
