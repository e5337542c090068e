/*
 * Supplies one fixed log message for the banner bind step through a single shared instance.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;

public final class BigBannerLog implements Function0<String> {
    public static final BigBannerLog INSTANCE = new BigBannerLog();

    @Override
    public final String invoke() {
        return "onBindViewHolder showBigBanner";
    }
}
