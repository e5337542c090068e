package app.downloader.filelist.callbacks;

import i.e0.c.a;

public final class ItemClickLog extends i.e0.d.p<String> implements a<String> {
    public final Object item;

    @Override
    public final String invoke() {
        // Logs only the item's simple class name. A null item throws here.
        return "mOnViewBinderItemClick " + item.getClass().getSimpleName();
    }

    public ItemClickLog(Object item) {
        super(0);
        this.item = item;
    }
}
