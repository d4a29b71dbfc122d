/*
 * Runs an update check against a fixed response body and records the order in which the callback
 * is told. The HttpManager answers asyncGet synchronously with the given body and never downloads,
 * so checkNewApp has made its callbacks before check returns. A valid body with isUpdate 1 yields
 * an UpdateInfo read from its fields, while an unreadable body yields only the finish step.
 */
package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateCallbackTest {

    /**
     * Answers synchronously from asyncGet with the given body and ignores the url and params;
     * download does nothing.
     */
    private static HttpManager answering(String body) {
        return new HttpManager() {
            @Override
            public void asyncGet(String url, Map<String, String> params, Callback callback) {
                callback.onResponse(body);
            }

            @Override
            public void download(String url, String path, String fileName, FileCallback callback) {
            }
        };
    }

    /**
     * found is a one-element array so the anonymous callback can hand the parsed info back to the
     * test; the returned list holds the steps in the order they came.
     */
    private static List<String> check(String body, UpdateInfo[] found) {
        List<String> steps = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new UpdateAppManager.Builder().setActivity(activity).setHttpManager(answering(body))
                .setUpdateUrl("https://media.newsapp.example/json/version/android.versionjson").build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    public void onUpdateInfo(UpdateInfo info, UpdateAppManager manager) {
                        found[0] = info;
                        steps.add("update");
                    }

                    @Override
                    public void onFinish() {
                        steps.add("finish");
                    }
                });
        return steps;
    }

    @Test
    public void aNewerVersionReachesTheDialogWithItsNotes() {
        UpdateInfo[] found = new UpdateInfo[1];
        List<String> steps = check("{\"versionCode\":2,\"versionName\":\"2.0.0\",\"isForce\":1,"
                + "\"isUpdate\":1,\"downloadUrl\":\"https://media.newsapp.example/app.apk\","
                + "\"description\":\"fixes\"}", found);
        // finish is recorded before update, so the end of the check is reported before the info is
        // handed over.
        assertEquals(List.of("finish", "update"), steps);
        assertEquals("2.0.0", found[0].getVersion());
        assertEquals("fixes", found[0].getContent());
        // isForce 1 in the body is read as a forced update.
        assertTrue(found[0].isForced());
        assertEquals("https://media.newsapp.example/app.apk", found[0].getApkFileUrl());
    }

    @Test
    public void anUnreadableFileMeansNoUpdate() {
        UpdateInfo[] found = new UpdateInfo[1];
        List<String> steps = check("<html>", found);
        // A body that is not JSON ends the check with finish alone and never calls onUpdateInfo.
        assertEquals(List.of("finish"), steps);
        assertNull(found[0]);
        // A readable body with isUpdate 0 parses to an info that reports no update.
        assertFalse(UpdateInfo.parse("{\"isUpdate\":0}").isUpdate());
    }
}
