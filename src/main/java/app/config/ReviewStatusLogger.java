/*
 * Builds the log text for AppConfig.hasDefaultTag from the Refs it was given plus a fresh hasTag
 * call on the config.
 */
package app.config;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ReviewStatusLogger extends Lambda<String> implements Function0<String> {
    public final Ref.BooleanRef isUnderReviewRef;
    public final Ref.ObjectRef<String> tagRef;
    public final AppConfig config;

    public ReviewStatusLogger(Ref.BooleanRef isUnderReviewRef, Ref.ObjectRef<String> tagRef, AppConfig config) {
        super(0);
        this.isUnderReviewRef = isUnderReviewRef;
        this.tagRef = tagRef;
        this.config = config;
    }

    @Override
    public final String invoke() {
        boolean isUnderReview = this.isUnderReviewRef.element;
        String tag = (String) this.tagRef.element;
        // The hasTag call here re-reads the tag and logs again. The printed hasTag value reflects
        // the config at logging time, which can differ from the stored flag if reset ran in
        // between.
        return "isUnderReview = " + isUnderReview + " " + tag + ", hasTag=" + this.config.hasTag(this.config.getSecondaryId(), true);
    }
}
