// Stand-in for Fragmentation's ExtraTransaction (me.yokeyword.fragmentation, not served): the
// start-with-pop transaction, over androidx FragmentManager.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class ExtraTransaction {
    private final SupportFragment mFrom;

    ExtraTransaction(SupportFragment from) {
        mFrom = from;
    }

    /** Closes the current page and opens {@code to} in its place. */
    public void startWithPop(SupportFragment to) {
        SupportFragment owner = mFrom.stackOwner();
        FragmentManager fm = owner.getFragmentManager();
        if (fm == null || to == null) return;
        int container = owner.containerId();
        if (fm.getBackStackEntryCount() > 0 && fm.popBackStackImmediate()) {
            List<Fragment> fragments = fm.getFragments();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment f = fragments.get(i);
                if (f instanceof SupportFragment && !f.isHidden() && ((SupportFragment) f).containerId() == container) {
                    ((SupportFragment) f).start(to);
                    return;
                }
            }
        }
        to.putContainer(container);
        fm.beginTransaction().remove(owner).add(container, to, to.getClass().getName()).commitAllowingStateLoss();
    }
}
