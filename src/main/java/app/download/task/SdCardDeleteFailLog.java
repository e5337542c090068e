/*
 * Builds the failure message for deleting from the SD card, joining the captured coroutine scope
 * and exception with single spaces, each in its string form.
 */
package app.download.task;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class SdCardDeleteFailLog extends Lambda<String> implements Function0<String> {
    public final Exception $error;
    public final CoroutineScope $scope;

    public SdCardDeleteFailLog(CoroutineScope scope, Exception error) {
        super(0);
        this.$scope = scope;
        this.$error = error;
    }


    @Override
    public final String invoke() {
        return "deleteFromSDCard fail " + this.$scope + " " + this.$error;
    }
}
