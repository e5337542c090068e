// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served): a fragment
// stack over androidx FragmentManager transactions, with visibility callbacks and back handling.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment {
    static final String ARG_CONTAINER = "fragmentation_arg_container";

    private boolean mSupportVisible;

    /** Called when the fragment becomes visible to the user (resumed, not hidden, parent visible). */
    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** Return true to consume the back press; false lets the parent or the activity handle it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Hook for a new bundle handed to an existing fragment. */
    public void onNewBundle(Bundle args) {
    }

    /** Adds {@code to} on top of this fragment's stack, hiding the current page. */
    public void start(SupportFragment to) {
        SupportFragment owner = stackOwner();
        FragmentManager fm = owner.getFragmentManager();
        if (fm == null || to == null) return;
        int container = owner.containerId();
        to.putContainer(container);
        fm.beginTransaction()
                .add(container, to, to.getClass().getName())
                .hide(owner)
                .addToBackStack(to.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Pops the top page of the stack this fragment belongs to. */
    public void pop() {
        FragmentManager fm = stackOwner().getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) fm.popBackStack();
    }

    /** Loads {@code root} into {@code containerId} of this fragment's own view, as the first page of a child stack. */
    public void loadRootFragment(int containerId, SupportFragment root) {
        root.putContainer(containerId);
        getChildFragmentManager().beginTransaction()
                .add(containerId, root, root.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** The fragment of class {@code cls} in this fragment's stack, or null. */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> cls) {
        FragmentManager fm = stackOwner().getFragmentManager();
        if (fm == null) return null;
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == cls) return (T) f;
        }
        return null;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        View view = getView();
        if (activity == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---- stack bookkeeping ----

    void putContainer(int containerId) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putInt(ARG_CONTAINER, containerId);
    }

    boolean isStackPage() {
        return getArguments() != null && getArguments().containsKey(ARG_CONTAINER);
    }

    /** The page whose stack this fragment belongs to: itself, or for a pager page its parent page. */
    SupportFragment stackOwner() {
        if (!isStackPage() && getParentFragment() instanceof SupportFragment) {
            return ((SupportFragment) getParentFragment()).stackOwner();
        }
        return this;
    }

    int containerId() {
        if (isStackPage()) return getArguments().getInt(ARG_CONTAINER);
        View view = getView();
        if (view != null && view.getParent() instanceof View) return ((View) view.getParent()).getId();
        return getId();
    }

    // ---- visibility ----

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && parentVisible()) dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible(!hidden && isResumed() && parentVisible());
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) return ((SupportFragment) parent).isSupportVisible();
        return parent == null || !parent.isHidden();
    }

    void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) return;
        mSupportVisible = visible;
        if (visible) onSupportVisible();
        else onSupportInvisible();
        if (!isAdded()) return;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                ((SupportFragment) child).dispatchSupportVisible(visible);
            }
        }
    }

    /** The deepest visible page under {@code fm}, or null. */
    static SupportFragment activeFragment(FragmentManager fm) {
        java.util.List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).isSupportVisible()) {
                SupportFragment child = activeFragment(f.getChildFragmentManager());
                return child != null ? child : (SupportFragment) f;
            }
        }
        return null;
    }
}
