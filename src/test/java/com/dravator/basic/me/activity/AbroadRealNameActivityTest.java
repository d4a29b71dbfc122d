/*
 * Drives the overseas real-name form against StubServer. Each test first waits on the main looper
 * until the nationality list has arrived. It then fills text fields directly, chooses picker
 * entries through the latest BottomSelectDialog, and answers each photo slot's picker request with
 * a temporary image file whose upload sets that slot's URL. The first test logs in, submits, and
 * reopens the form in edit mode to read back the kept name. The second fills the pickers last, so
 * a picker choice alone must re-evaluate the submit button. The waiting, binding and login helpers
 * are borrowed from LoginByPhoneActivityTest and AccountFormActivityTest.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravator.basic.common.BottomSelectDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.user.UserSession;
import server.SiteThemeRule;
import server.StubServer;

/**
 * The overseas real name ("/me/activity/AbroadRealNameActivity"): the form's lists come from the
 * server, each photo picked is uploaded, and only a full form with the agreement ticked is sent
 * for review, which closes the form with RESULT_OK and is kept for the signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class AbroadRealNameActivityTest {

    @Rule
    public SiteThemeRule siteTheme = new SiteThemeRule();

    @BeforeClass
    public static void startServer() {
        // The server starts once for the class, so both tests share whatever state it keeps.
        StubServer.start();
    }

    @After
    public void logOut() {
        // Clears the session after each test, so the member signed in by fullFormIsSentForReview
        // does not carry over into the next test.
        UserSession.getInstance().updateUserInfo(null);
    }

    /** Taps a picker field and chooses the list's first entry. */
    private static void pick(View field) throws Exception {
        field.performClick();
        // Only the most recently shown dialog is read, so each pick must come straight after the
        // tap that opened its list.
        BottomSelectDialog dialog = (BottomSelectDialog) ShadowDialog.getLatestDialog();
        // The listener gets the first entry directly rather than through a row tap; the country
        // check further down expects that entry to be 美国.
        dialog.listener.onSelect(dialog.items.get(0));
    }

    /** Taps a photo slot and hands back a picked image, which the form uploads. */
    private static void pickPhoto(AbroadRealNameActivity form, View slot, BooleanSupplier uploaded) throws Exception {
        slot.performClick();
        // The slot's tap must start an activity for result; its recorded intent is what
        // receiveResult matches to deliver the picked image back to the form.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("photo", ".jpg");
        // A short fixed byte sequence keeps the temporary file non-empty for the upload.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // await stops after its time limit even when nothing happened, so this assertion is what
        // fails the test on a missing upload.
        LoginByPhoneActivityTest.await(uploaded);
        assertTrue("the photo was not uploaded", uploaded.getAsBoolean());
    }

    @Test
    public void fullFormIsSentForReview() throws Exception {
        LoginByPhoneActivityTest.bindLogicService();
        LoginByPhoneActivityTest.enableBoundClicks();
        assertTrue(AccountFormActivityTest.logIn("13800000000", "stub1234"));
        AbroadRealNameActivity form = Robolectric.buildActivity(AbroadRealNameActivity.class).setup().get();
        // Waiting until the nationality list is non-empty keeps pick from calling get(0) on an
        // empty country list, which would throw.
        LoginByPhoneActivityTest.await(() -> !form.getNationalityList().isEmpty());

        form.binding.etName.setText("John Smith");
        pick(form.binding.etCountry);
        pick(form.binding.etJob);
        pick(form.binding.etDocumentType);
        form.binding.etDocument.setText("E12345678");
        pickPhoto(form, form.binding.ivPhoto, () -> form.getUploadType1Url() != null);
        pickPhoto(form, form.binding.llPhotoFront, () -> form.getUploadType2Url() != null);
        // Checked before the third photo: with two of three photos uploaded the button stays
        // disabled, so the last upload is what completes the form.
        assertFalse("the form is not complete yet", form.binding.btnLogin.isEnabled());
        pickPhoto(form, form.binding.llPhotoSchool, () -> form.getUploadType3Url() != null);

        assertEquals("美国", form.binding.etCountry.getText().toString());
        assertTrue(form.binding.btnLogin.isEnabled());
        // The agreement is ticked before the submit tap; the form is only sent with it ticked.
        form.binding.flSelected.performClick();
        form.binding.btnLogin.performClick();
        // Finishing is the sign the server accepted the form; the RESULT_OK check follows once it
        // has closed.
        LoginByPhoneActivityTest.await(form::isFinishing);
        assertTrue("the form was not sent", form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The server keeps the form for the member: editing it again shows what was sent.
        AbroadRealNameActivity edit = Robolectric.buildActivity(AbroadRealNameActivity.class,
                new Intent().putExtra("edit", 1)).setup().get();
        // The edit extra makes the form load the member's kept data; contentEquals compares
        // against the Editable text without converting it first.
        LoginByPhoneActivityTest.await(() -> "John Smith".contentEquals(edit.binding.etName.getText()));
        assertEquals("John Smith", edit.binding.etName.getText().toString());
    }

    @Test
    public void pickingTheLastFieldEnablesSubmit() throws Exception {
        AbroadRealNameActivity form = Robolectric.buildActivity(AbroadRealNameActivity.class).setup().get();
        LoginByPhoneActivityTest.await(() -> !form.getNationalityList().isEmpty());

        pickPhoto(form, form.binding.ivPhoto, () -> form.getUploadType1Url() != null);
        pickPhoto(form, form.binding.llPhotoFront, () -> form.getUploadType2Url() != null);
        pickPhoto(form, form.binding.llPhotoSchool, () -> form.getUploadType3Url() != null);
        form.binding.etName.setText("John Smith");
        form.binding.etDocument.setText("E12345678");
        // The pickers come last: choosing from them alone completes the form.
        pick(form.binding.etCountry);
        pick(form.binding.etJob);
        pick(form.binding.etDocumentType);

        assertTrue("the complete form cannot be sent", form.binding.btnLogin.isEnabled());
    }
}
