package app.downloader.filelist.callbacks;

import app.data.model.PlaceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

/**
 * 向列表添加 "list" 标题项。
 */
public final class AddListEntryAction extends Lambda implements Function0<Unit> {

    /**
     * The list is read through the ref when invoked, so a list swapped in later receives the
     * entry.
     */
    public final Ref.ObjectRef<ArrayList<Object>> listRef;

    public AddListEntryAction(Ref.ObjectRef<ArrayList<Object>> listRef) {
        super(0);
        this.listRef = listRef;
    }

    public final void addEntry() {
        // Each invocation appends one more header, with no check for an existing one.
        listRef.element.add(new PlaceInfo("list", true));
    }

    @Override
    public Unit invoke() {
        addEntry();
        return Unit.INSTANCE;
    }
}
