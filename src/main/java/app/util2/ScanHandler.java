package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import link.LinkChecker;

/**
 * Scans a QR code and hands its text to a callback. The camera work is done by the device's
 * scanner app (the "SCAN" intent, answering "SCAN_RESULT"), asked through a headless fragment of
 * the screen, so any screen or fragment can start a scan. Without a callback the text is opened
 * as a link, or shown in the scan-result screen when it is none.
 *
 * Callers reach it as INSTANCE, instance or Companion (Java) and statically (Kotlin); all are
 * the same object with static methods.
 */
public final class ScanHandler {

    public static final ScanHandler INSTANCE = new ScanHandler();
    public static final ScanHandler instance = INSTANCE;
    public static final ScanHandler Companion = INSTANCE;

    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    public static final String EXTRA_RESULT = "SCAN_RESULT";
    private static final String TAG = "ScanHandlerFragment";
    private static final int REQUEST_SCAN = 0x5C4;

    private ScanHandler() {
    }

    /** Scans from a screen; the text is opened as a link or shown. */
    public static void startScan(Context context) {
        startScan(context, null);
    }

    public static void startScan(Context context, @Nullable Function1<? super String, Unit> callback) {
        if (context instanceof FragmentActivity) {
            scan((FragmentActivity) context, callback);
        }
    }

    public static void startScan(Fragment fragment, @Nullable Function1<? super String, Unit> callback) {
        scan(fragment, callback);
    }

    public static void scan(Fragment fragment, @Nullable Function1<? super String, Unit> callback) {
        if (fragment != null && fragment.getActivity() != null) {
            scan(fragment.requireActivity(), callback);
        }
    }

    /** Scans from a fragment's screen; the text is opened as a link or shown. */
    public static void start(Fragment fragment) {
        scan(fragment, null);
    }

    private static void scan(FragmentActivity activity, @Nullable Function1<? super String, Unit> callback) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        ScanFragment host = (ScanFragment) fm.findFragmentByTag(TAG);
        if (host == null) {
            host = new ScanFragment();
            fm.beginTransaction().add(host, TAG).commitNow();
        }
        host.callback = callback;
        try {
            host.startActivityForResult(new Intent(ACTION_SCAN), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            // No scanner app on the device: nothing can be scanned.
            host.callback = null;
            Toast.makeText(activity, "未找到扫码应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * What a scan with no callback does with its text: a web address opens in the web screen (or
     * its app screen), a link of an app screen or of another app opens there, any other text is
     * shown in the scan-result screen.
     */
    public static void handleResult(Context context, String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        if (result.startsWith("http://") || result.startsWith("https://")) {
            LinkChecker.openUrl(context, result);
        } else if (!LinkChecker.check(context, result)) {
            Intent intent = new Intent().setClassName(context,
                    "com.dravator.basic.core.activity.ScanLabelActivity");
            intent.putExtra("result", result);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** The headless fragment that receives the scanner's answer for its screen. */
    public static class ScanFragment extends Fragment {

        Function1<? super String, Unit> callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_SCAN) {
                return;
            }
            Function1<? super String, Unit> done = callback;
            callback = null;
            // A cancelled scan or one with no text reports nothing.
            String result = data == null ? null : data.getStringExtra(EXTRA_RESULT);
            if (resultCode != Activity.RESULT_OK || TextUtils.isEmpty(result)) {
                return;
            }
            if (done != null) {
                done.invoke(result);
            } else if (getActivity() != null) {
                handleResult(getActivity(), result);
            }
        }
    }
}
