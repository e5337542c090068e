/*
 * Returns the constant log text "openGP any market", the counterpart of OpenGooglePlaySupplier's
 * text. It holds no state, so the single INSTANCE is shared.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OpenAnyMarketSupplier extends Lambda<String> implements Function0<String> {
    public static final OpenAnyMarketSupplier INSTANCE = new OpenAnyMarketSupplier();

    public OpenAnyMarketSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "openGP any market";
    }
}
