package app.media;

import i.e0.c.a;
import i.e0.d.o;
import i.e0.d.p;

/**
 * Supplies the log text for one storage entry. It is built only when invoke runs.
 */
public final class SdCardInfoMessage extends p<String> implements a<String> {
    public final StorageItem sdCard;

    @Override
    public final String invoke() {
        return o.m("mSDCardInfo:", sdCard);
    }

    public SdCardInfoMessage(StorageItem storageItem) {
        super(0);
        this.sdCard = storageItem;
    }
}
