// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served): runtime permission checks
// and requests through the activity, answered as an RxJava 3 Observable of Permission.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One Permission for all the names, after the system dialog answers those not yet granted:
     * granted when all are, asking again (rationale) when any of them may be asked again.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            List<String> pending = new ArrayList<>();
            for (String name : permissions) {
                // Permissions revoked by policy get no check here, whereas the library answers
                // them as denied without asking.
                if (!isGranted(name)) pending.add(name);
            }
            if (pending.isEmpty()) {
                emitter.onNext(new Permission(String.join(", ", permissions), true, false));
                emitter.onComplete();
                return;
            }
            requestFragment().request(pending.toArray(new String[0]), String.join(", ", permissions), emitter);
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        if (found instanceof RequestFragment) return (RequestFragment) found;
        RequestFragment fragment = new RequestFragment();
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        return fragment;
    }

    /** Headless fragment that receives the request's result. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private ObservableEmitter<Permission> mEmitter;
        private String mName;

        void request(String[] permissions, String name, ObservableEmitter<Permission> emitter) {
            // A later request replaces this emitter, so an earlier subscriber gets no answer,
            // whereas the library keeps a subject per permission and answers overlapping requests.
            mEmitter = emitter;
            mName = name;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mEmitter == null) return;
            ObservableEmitter<Permission> emitter = mEmitter;
            mEmitter = null;
            boolean granted = true;
            boolean rationale = false;
            for (int i = 0; i < permissions.length; i++) {
                granted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
                rationale |= grantResults[i] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(permissions[i]);
            }
            emitter.onNext(new Permission(mName, granted, rationale));
            emitter.onComplete();
        }
    }
}
