/*
 * Zero-argument callback that, each time it is invoked, appends one PlaceInfo header entry
 * labelled "list" with the flag true to the list given at construction.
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
public final class AddListEntryAction extends Lambda<Unit> implements Function0<Unit> {

    public final ArrayList<Object> list;

    public AddListEntryAction(ArrayList<Object> list) {
        super(0);
        this.list = list;
    }

    public final void addEntry() {
        list.add(new PlaceInfo("list", true));
    }

    @Override
    public Unit invoke() {
        // Nothing stops repeats, so invoking twice leaves two identical header entries in the
        // list.
        addEntry();
        return Unit.INSTANCE;
    }
}
