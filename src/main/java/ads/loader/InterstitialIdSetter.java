/*
 * Deferred call to AdKeyInfo.setInterstitial with a captured ID. withInterstitialId creates it,
 * and applyIfValid invokes it only when the ID is non-blank.
 */
package ads.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialIdSetter extends Lambda implements Function0 {
    public final AdKeyInfo owner;
    public final String id;

    public final void execute() {
        this.owner.setInterstitial(this.id);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    public InterstitialIdSetter(
            AdKeyInfo owner,
            String id
    ) {
        super(0);
        this.owner = owner;
        this.id = id;
    }
}
