/*
 * Zero-argument callback whose body matches AddListEntryAction: every invocation appends one
 * PlaceInfo "list" entry with the flag true to the list given at construction.
 */
package app.downloader.filelist.callbacks;

import app.data.model.PlaceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * 向列表添加 "list" 标题项。
 */
public final class AddListEntryOnceAction extends Lambda<Unit> implements Function0<Unit> {

    public final ArrayList<Object> list;

    public AddListEntryOnceAction(ArrayList<Object> list) {
        super(0);
        this.list = list;
    }

    public final void addEntry() {
        // Nothing checks for an existing entry, so each call adds another header to the list.
        list.add(new PlaceInfo("list", true));
    }

    @Override
    public Unit invoke() {
        addEntry();
        return Unit.INSTANCE;
    }
}
