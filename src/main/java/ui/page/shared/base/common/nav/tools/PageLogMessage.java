package ui.page.shared.base.common.nav.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log message of the downloads page header, written each time the header is drawn.
 */
public final class PageLogMessage extends Lambda<String> implements Function0<String> {
    public static final PageLogMessage INSTANCE = new PageLogMessage();

    public PageLogMessage() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "downloads header render";
    }
}
