/*
 * Supplies the fixed text "releaseAll", which HttpClientUtil.closeResponse logs before closing a
 * response body; the single INSTANCE is shared.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReleaseAllSupplier extends Lambda<String> implements Function0<String> {
    public static final ReleaseAllSupplier INSTANCE = new ReleaseAllSupplier();

    public ReleaseAllSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "releaseAll";
    }
}
