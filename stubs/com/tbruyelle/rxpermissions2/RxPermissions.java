// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions, not served).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and answers true when all were granted. Granted permissions
 * answer at once; others are asked through a headless fragment whose result is the answer. An
 * activity that can host no fragment gets the system dialog and, for now, false.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= isGranted(p);
        }
        if (all) {
            return Observable.just(true);
        }
        if (!(activity instanceof FragmentActivity)) {
            ActivityCompat.requestPermissions(activity, permissions, 42);
            return Observable.just(false);
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        final RequestFragment host = fragment;
        PublishSubject<Boolean> subject = PublishSubject.create();
        host.pending = subject;
        return subject.doOnSubscribe(d -> host.requestPermissions(permissions, 42)).take(1);
    }

    /**
     * The permissions asked together, answered once as one {@link Permission}: granted when all
     * were granted; its name joins the names with ", ".
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        final String name = android.text.TextUtils.join(", ", permissions);
        return request(permissions).map(granted -> new Permission(name, granted));
    }

    /**
     * Headless fragment that receives the permission result.
     */
    public static class RequestFragment extends Fragment {

        PublishSubject<Boolean> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            if (pending != null) {
                pending.onNext(all);
                pending.onComplete();
                pending = null;
            }
        }
    }
}
