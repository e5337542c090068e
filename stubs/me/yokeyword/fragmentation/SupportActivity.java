// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served): root
// fragment loading and back dispatch through the visible pages, over androidx FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment root) {
        root.putContainer(containerId);
        getSupportFragmentManager().beginTransaction()
                .add(containerId, root, root.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Back goes to the visible page first, then up its parents; unhandled, to onBackPressedSupport. */
    @Override
    public void onBackPressed() {
        for (Fragment f = SupportFragment.activeFragment(getSupportFragmentManager()); f != null; f = f.getParentFragment()) {
            if (f instanceof SupportFragment && ((SupportFragment) f).onBackPressedSupport()) return;
        }
        onBackPressedSupport();
    }

    /** Pops the deepest stack that has pages; with none left, finishes the activity. */
    public void onBackPressedSupport() {
        for (Fragment f = SupportFragment.activeFragment(getSupportFragmentManager()); f != null; f = f.getParentFragment()) {
            FragmentManager fm = f.getFragmentManager();
            if (fm != null && fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
                return;
            }
        }
        ActivityCompat.finishAfterTransition(this);
    }
}
