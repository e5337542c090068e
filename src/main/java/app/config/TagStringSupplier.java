/*
 * Log message supplier that returns the Ref's current string as-is, with no prefix; a null element
 * gives null.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TagStringSupplier extends Lambda<String> implements Function0<String> {
    public final Ref.ObjectRef<String> tagRef;

    public TagStringSupplier(Ref.ObjectRef<String> tagRef) {
        super(0);
        this.tagRef = tagRef;
    }

    @Override
    public final String invoke() {
        return (String) this.tagRef.element;
    }
}
