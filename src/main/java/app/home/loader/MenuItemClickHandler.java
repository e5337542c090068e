/*
 * Maps a clicked position to a label in the referenced array and runs the action that ActionMenu's
 * getMEvents map holds for that label; a label with no action does nothing. The array is read
 * through the ref at click time. A position out of range throws.
 */
package app.home.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MenuItemClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActionMenu target;
    public final Ref.ObjectRef<CharSequence[]> items;

    public MenuItemClickHandler(ActionMenu actionMenu, Ref.ObjectRef<CharSequence[]> itemsRef) {
        super(1);
        this.target = actionMenu;
        this.items = itemsRef;
    }

    public final void onItemClick(int position) {
        Function0<Unit> action = target.getMEvents().get(items.element[position]);
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public Unit invoke(Integer num) {
        onItemClick(num.intValue());
        return Unit.INSTANCE;
    }
}
