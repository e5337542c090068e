package app.download.task;

import i.e0.d.p;
import j.a.t0;

public final class SdCardDeleteFailLog extends p<String> implements i.e0.c.a<String> {
    public final Exception $error;
    public final t0 $scope;

    public SdCardDeleteFailLog(t0 scope, Exception error) {
        super(0);
        this.$scope = scope;
        this.$error = error;
    }


    @Override
    public final String invoke() {
        // Scope and error are joined through string concatenation, so a null error prints as null.
        return "deleteFromSDCard fail " + this.$scope + " " + this.$error;
    }
}
