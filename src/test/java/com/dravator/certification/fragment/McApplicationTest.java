/*
 * Drives the media-account application screens end to end under Robolectric, against a stub server
 * started once for the class. Before each test a fixed user is signed in and the logic service is
 * bound in-process. Tests then route to a screen or build it from an Intent, fill in fields on the
 * fragment the screen exposes, and read the started-activity queue to build the next screen.
 * Server answers arrive off the main thread, so tests poll with waitFor. Picker and group screens
 * are answered by handing their results back through the shadow activity.
 */
package com.dravator.certification.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.certification.activity.AuthGroupActivity;
import com.dravator.certification.activity.AuthPermissionListActivity;
import com.dravator.certification.activity.MCertificationActivity;
import com.dravator.certification.activity.RegisterCertificationActivity;
import com.dravator.modle_media_certification.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.jsbridge2.UrlRouter;
import app.util.SpUtils;
import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The media-account application as the "me" screens open it: the personal form of a new
 * application asks the server for its SMS code, takes the two ID photos from the picker and hands
 * the filled-in application to the permission list; the company and government forms first ask
 * the server whether the phone is free; an account's certification page opens the form of its kind,
 * whose groups the group page edits and hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class McApplicationTest {

    @Rule
    public SiteThemeRule theme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // Runs once for the whole class. The SMS-code request and phone checks made by the forms
        // below are answered here, and every test that waits on a reply depends on it.
        StubServer.start();
    }

    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the application of the first test that started it, and a navigation
        // without a context (as the form's submit makes) starts its screen from there.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        // The field is static, hence the null receiver. Resetting it before every test points
        // context-less navigations at this test's application.
        routerContext.set(null, app);
        // Creates ALogicService and takes its binder from onBind. Registering that binder on the
        // shadow application means a bindService call for that component receives it and starts no
        // real service.
        IBinder binder = Robolectric.buildService(ALogicService.class).create().get()
                .onBind(new Intent(app, ALogicService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class), binder);
        // The personal form prefills its phone field from this user, and the first test checks
        // that number.
        UserInfoBean user = new UserInfoBean();
        user.setId("9001");
        user.setUsername("Li Lei");
        user.setPhone("13800000000");
        user.setHeadimg("https://media.newsapp.example/head.png");
        UserSession.getInstance().userInfo = user;
    }

    @After
    public void signOut() {
        // Cleared after each test, so a user set by one test, including the one the account-link
        // test swaps in, does not carry over into the next.
        UserSession.getInstance().userInfo = null;
    }

    @Test
    public void personalApplicationGoesToThePermissionList() throws Exception {
        // A plain activity serves as the navigation context, so its shadow records the Intent that
        // ARouter starts. Robolectric records started activities without launching them, so that
        // Intent is then used to build the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/mc/activity/RegisterCertificationActivity").navigation(host);
        RegisterCertificationActivity screen = Robolectric.buildActivity(RegisterCertificationActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        // The personal form is the fragment the new-application screen shows first, as this cast
        // assumes.
        McPersonalFragment form = (McPersonalFragment) screen.currentFragment;
        assertEquals("13800000000", form.tv_phone_num_p.getText().toString());

        form.tv_obtain_phone_code.performClick();
        // The timer being set is taken as the sign that the code request finished. waitFor gives
        // up silently after its rounds, so a timeout shows up as the assertion below failing.
        waitFor(() -> form.authCodeTimer != null);
        assertTrue(form.tv_obtain_phone_code.getText().toString().endsWith("s"));

        pickPhoto(screen, form.tv_id_positive, "file:///sdcard/id_front.jpg");
        pickPhoto(screen, form.tv_id_reverse, "file:///sdcard/id_back.jpg");
        form.et_media_name.setText("City Voice");
        form.et_real_name_p.setText("Li Lei");
        form.et_id_card_p.setText("110101199001011234");
        form.et_phone_code.setText("123456");
        // Runs whatever the text changes queued on the main looper before the button's enabled
        // state is read.
        idle();
        assertTrue(form.tv_btn.isEnabled());
        form.tv_btn.performClick();

        // The submit navigates without a context, so the Intent is recorded on the application's
        // shadow rather than the host's. This relies on the reset made in signIn.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AuthPermissionListActivity permissions = Robolectric.buildActivity(AuthPermissionListActivity.class, next)
                .setup().get();
        idle();
        AuthPermissionListFragment page = (AuthPermissionListFragment) permissions.currentFragment;
        // The files keep the order in which the photos were picked: front first, then back.
        assertEquals(List.of("file:///sdcard/id_front.jpg", "file:///sdcard/id_back.jpg"), page.params.getFiles());
        assertEquals(List.of("媒体名称：City Voice", "类型：个人"), rows(page));
    }

    @Test
    public void companyApplicationChecksThePhoneThenGoesToThePermissionList() throws Exception {
        McCompanyFragment form = companyForm("13800000000");
        form.tv_btn.performClick();

        // The server finds no media account for the phone (status 2), so the form submits.
        Application app = RuntimeEnvironment.getApplication();
        // Peek rather than get, so the Intent stays queued for the next line to take.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        AuthPermissionListActivity permissions = Robolectric.buildActivity(AuthPermissionListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        AuthPermissionListFragment page = (AuthPermissionListFragment) permissions.currentFragment;
        assertEquals(List.of("file:///sdcard/licence.jpg"), page.params.getFiles());
        assertEquals(List.of("媒体名称：City Paper", "类型：机构"), rows(page));
    }

    /** The ID card number, typed last, is what completes the company form. */
    @Test
    public void companyFormFollowsTheIdCardTypedLast() throws Exception {
        McCompanyFragment form = companyForm("13800000000");
        // Clearing only the ID number must disable the button, even though every other field stays
        // filled.
        form.et_id_card.setText("");
        idle();
        assertFalse(form.tv_btn.isEnabled());

        form.et_id_card.setText("110101199001011234");
        idle();
        assertTrue(form.tv_btn.isEnabled());
    }

    @Test
    public void phoneWithAMediaAccountCannotApplyAgain() throws Exception {
        McCompanyFragment form = companyForm("13900000000");
        form.tv_btn.performClick();

        // Here the phone check rejects the number, and the form shows a toast instead of starting
        // the permission list.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // Null here only because companyForm already drained the picker's Intent from the queue.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void governmentAccountsCertificationChecksThePhoneThenGoesToThePermissionList() throws Exception {
        // The account detail reaches the screen as a Parcelable extra. Together with type "3",
        // this extra makes the screen show the government form, as the cast below checks.
        MediaDetailBean detail = new Gson().fromJson("{\"id\":\"g1\",\"name\":\"District Office\",\"logo\":\"https://media.newsapp.example/logo.png\","
                + "\"phone\":\"13800000000\",\"realName\":\"Li Lei\",\"idNumber\":\"110101199001011234\",\"orgName\":\"District Office\","
                + "\"serviceList\":[],\"groups\":[]}", MediaDetailBean.class);
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, MCertificationActivity.class)
                .putExtra("mediaId", "g1").putExtra("type", "3").putExtra("authenticate_response", (android.os.Parcelable) detail);
        MCertificationActivity screen = Robolectric.buildActivity(MCertificationActivity.class, open).setup().get();
        idle();
        McGovernmentFragment form = (McGovernmentFragment) screen.currentFragment;
        // The rest of the form comes from the detail passed in. Only the code is typed before
        // submitting.
        form.et_phone_code.setText("1234");
        idle();
        form.tv_btn.performClick();

        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        AuthPermissionListActivity permissions = Robolectric.buildActivity(AuthPermissionListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(List.of("媒体名称：District Office", "类型：政府"), rows((AuthPermissionListFragment) permissions.currentFragment));
    }

    /** The account link (type 16) of a member with a media account opens the personal form. */
    @Test
    public void accountLinkOpensThePersonalCertificationForm() throws Exception {
        // Replaces the user from signIn for this test only, with one that has a mediaId. signOut
        // clears it afterwards.
        UserSession.getInstance().userInfo = new Gson().fromJson("{\"id\":\"9001\",\"mediaId\":\"m1\"}", UserInfoBean.class);
        // No activity context is passed, so the started Intent is read from the application's
        // shadow on the next line.
        UrlRouter.companion.handleUrl(RuntimeEnvironment.getApplication(), "innerModule:16");

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MCertificationActivity.class.getName(), opened.getComponent().getClassName());
        MCertificationActivity screen = Robolectric.buildActivity(MCertificationActivity.class, opened).setup().get();
        idle();
        assertTrue(screen.currentFragment instanceof McPersonalFragment);
    }

    @Test
    public void groupPageHandsTheChosenGroupsBackToTheForm() throws Exception {
        MediaDetailBean detail = new Gson().fromJson("{\"id\":\"m1\",\"name\":\"City Voice\",\"logo\":\"https://media.newsapp.example/logo.png\","
                + "\"serviceList\":[],\"groups\":[{\"id\":\"3\",\"name\":\"News\"},{\"id\":\"7\",\"name\":\"Sports\"}]}", MediaDetailBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MCertificationActivity.class)
                .putExtra("mediaId", "m1").putExtra("type", "2").putExtra("authenticate_response", (android.os.Parcelable) detail);
        MCertificationActivity screen = Robolectric.buildActivity(MCertificationActivity.class, open).setup().get();
        idle();
        McCompanyFragment form = (McCompanyFragment) screen.currentFragment;
        // The form joins the detail's group names in list order, separated by "、".
        assertEquals("News、Sports", form.tv_classify_choose.getText().toString());

        form.tv_classify_choose.performClick();
        // The group page is started for a result from the screen itself, so the screen's shadow
        // holds its Intent.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        AuthGroupActivity groups = Robolectric.buildActivity(AuthGroupActivity.class, asked.intent).setup().get();
        // Unchecks position 1, Sports, which leaves only News checked.
        groups.lvGroups.setItemChecked(1, false);
        groups.findViewById(R.id.tv_mc_confirm).performClick();
        assertTrue(groups.isFinishing());

        // Robolectric does not deliver results on its own. This hands the group page's result code
        // and Intent to the certification screen, and the form's label then shows the new choice.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("News", form.tv_classify_choose.getText().toString());
    }

    /** The kept area list may name a city without counties; the company form still opens. */
    @Test
    public void companyFormTakesAKeptCityWithoutCounties() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores the kept area list under the key the form reads. Beijing's only child, Dongcheng,
        // has no childAreaList of its own.
        SpUtils.putString(app, "sp_area_list", "{\"areas\":[{\"name\":\"Beijing\",\"childAreaList\":[{\"name\":\"Dongcheng\"}]}]}");
        MediaDetailBean detail = new Gson().fromJson("{\"id\":\"m1\",\"name\":\"City Voice\",\"serviceList\":[],\"groups\":[]}", MediaDetailBean.class);
        Intent open = new Intent(app, MCertificationActivity.class)
                .putExtra("mediaId", "m1").putExtra("type", "2").putExtra("authenticate_response", (android.os.Parcelable) detail);
        MCertificationActivity screen = Robolectric.buildActivity(MCertificationActivity.class, open).setup().get();
        idle();
        assertTrue(screen.currentFragment instanceof McCompanyFragment);
    }

    /**
     * Opens a new application by its route, switches to the company form and fills it in, the
     * licence photo from the picker, with the given phone.
     */
    private static McCompanyFragment companyForm(String phone) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/mc/activity/RegisterCertificationActivity").navigation(host);
        RegisterCertificationActivity screen = Robolectric.buildActivity(RegisterCertificationActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        // Index 1 switches the screen to the company form, as the cast below expects.
        screen.kindViews[1].performClick();
        idle();
        McCompanyFragment form = (McCompanyFragment) screen.currentFragment;
        // The licence photo field is not a field of the fragment, so it is found in the view by
        // its id.
        pickPhoto(screen, form.getView().findViewById(R.id.tv_company_photo), "file:///sdcard/licence.jpg");
        // The picker was started too; only what the submit starts is left to look at.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Runs queued work between reads. The loop ends once no started Intent is left.
            idle();
        }
        form.et_phone_num.setText(phone);
        form.et_id_card.setText("110101199001011234");
        form.et_media_name.setText("City Paper");
        form.et_company_name.setText("City Paper Ltd");
        form.et_real_name.setText("Li Lei");
        form.et_credit_code.setText("91110000600037341L");
        form.et_phone_code.setText("123456");
        idle();
        // Callers expect a form that is ready to submit. Asserting here makes a missing field fail
        // at this point rather than later at the click.
        assertTrue(form.tv_btn.isEnabled());
        return form;
    }

    /** Taps the form's photo field and answers the picker it opens with the given picture. */
    private static void pickPhoto(Activity screen, View field, String uri) {
        // Settles work queued by earlier steps before the tap.
        idle();
        field.performClick();
        // The form starts the picker for a result from the screen, so that screen's shadow holds
        // it. The assertion fails if the tap opened nothing.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(picker);
        // Answers with RESULT_OK and the URI as the Intent's data. The permission page later lists
        // these URIs as the application's files.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    private static List<String> rows(AuthPermissionListFragment page) {
        // Collects the text of each child of the rows container, in order. Every child is cast to
        // TextView, so any other kind of row fails the cast.
        LinearLayout list = page.findViewById(R.id.ll_mc_rows);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs the tasks due in that window. It
        // does not wait for background threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 100 ms looper time plus a 20 ms real sleep, about 2 s of wall
        // time. The sleep gives background network threads time to post their results. On timeout
        // it returns quietly, and the caller's assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
