/*
 * Builds the getLanguage2 log line on invoke. It reads the country through the shared Ref, so the
 * line shows whatever value the Ref holds at that moment.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;

public final class LanguageLogSupplier extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> $country;

    public LanguageLogSupplier(Ref.ObjectRef<String> countryRef) {
        super(0);
        this.$country = countryRef;
    }

    @Override
    @NotNull
    public final String invoke() {
        return Intrinsics.stringPlus("getSimpleLanguage l=$l c=", this.$country.element);
    }
}
