/*
 * Supplies the fixed log text for an early return when an item is already in the downloading list.
 * One shared instance serves every caller.
 */
package app.parser.coroutines;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadingListText extends Lambda<String> implements Function0<String> {
    public static final DownloadingListText instance = new DownloadingListText();

    public DownloadingListText() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "return : it is already in the downloading list";
    }
}
