package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that builds "mSDCardInfo:" followed by the stored item's string form; a null item
 * gives "mSDCardInfo:null", and the text is only built when invoked.
 */
public final class SdCardInfoMessage extends Lambda<String> implements Function0<String> {
    public final StorageItem sdCard;

    @Override
    public final String invoke() {
        return Intrinsics.stringPlus("mSDCardInfo:", sdCard);
    }

    public SdCardInfoMessage(StorageItem storageItem) {
        super(0);
        this.sdCard = storageItem;
    }
}
