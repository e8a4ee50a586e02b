/*
 * Checks the home screen's buttons from a home opened through the launcher and splash before each
 * test. Covered are the camera path through crop to the editor, permission refusal with the
 * settings round trip, the privacy link, the ad button and the exit dialog. Permissions are
 * granted or denied on the application shadow, and the permission result is handed to the activity
 * directly, as the system would after its dialog. The camera test recreates home from saved state
 * between the shot and its result, so the result reaches a fresh instance.
 */
package com.mm.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mm.effect.mactivityds.PhotoDirListActivity;
import com.mm.effect.mactivityds.PhotoEditActivity;
import com.mm.effect.mactivityds.newactivitysadf.HomeActivity;
import com.mm.effect.mactivityds.newactivitysadf.MyPicActivity;
import com.mm.effect.mdialogLPsa.ExitAppDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /**
     * The three permissions the home screen is expected to ask for together; GalleryTest grants
     * them too.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        home = AppHost.home();
    }

    @Test
    public void cameraShotIsCroppedThenEditedFromTheCroppedFileEvenWhenHomeWasRecreated() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        AppHost.click(home, R.id.iv_camera);
        ShadowActivity.IntentForResult shot = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI comes from the app's file provider rather than being a plain file path.
        assertEquals("com.photo.ghost.effect.cbhsr.fileProvider", output.getAuthority());
        // The camera's part: it writes the photo where the intent says, then answers OK.
        File photo = new File(android.os.Environment.getExternalStorageDirectory(), output.getLastPathSegment());
        AppHost.jpeg(photo, Color.RED, 120, 80);
        // The system reclaims the home screen while the camera is in front, then brings it back.
        Bundle state = new Bundle();
        // The rebuilt HomeActivity never saw the camera click, so the crop and editor steps below
        // must work from the restored bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, state);
        HomeActivity back = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup(state).get();
        shadowOf(back).receiveResult(shot.intent, Activity.RESULT_OK, null);

        AppHost.crop(back);

        Intent editor = shadowOf(back).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), editor.getComponent().getClassName());
        File cropped = new File(editor.getStringExtra("imagurl"));
        assertTrue(cropped.length() > 0);
        // The editor must get a new cropped file, not the camera's photo.
        assertFalse(cropped.equals(photo));
    }

    @Test
    public void refusedPermissionLeadsToSettingsAndTheActionResumesOnceGranted() throws Exception {
        // With no permissions granted, the gallery button requests all three.
        AppHost.click(home, R.id.iv_gallery);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(3, request.requestedPermissions.length);
        // Takes the pending started-for-result entry off the queue, so the one read inside the
        // loop is the settings screen's.
        shadowOf(home).getNextStartedActivityForResult();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        // First round: back from settings still denied, so the dialog must come back. Second
        // round: granted first, so returning resumes the gallery action.
        for (boolean grant : new boolean[]{false, true}) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(home.getString(R.string.sd_camera), shadowOf(dialog).getMessage().toString());
            // The positive button opens the app's details page in system settings, for a result.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.idle(0);
            ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
            assertEquals("package:com.mm.effect", settings.intent.getDataString());
            if (grant) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            }
            // Settings answers canceled either way; only whether permissions are now granted
            // decides what follows.
            shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        }

        // The gallery action resumes by opening the folder list.
        assertEquals(PhotoDirListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Denies again so the my-pictures button has to ask; a granted result then opens
        // MyPicActivity directly.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        AppHost.click(home, R.id.iv_my);
        request = shadowOf(home).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertEquals(MyPicActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensThePolicyAndTheAdButtonStaysHome() {
        AppHost.click(home, R.id.privacyPolicy);
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy", policy.getDataString());

        AppHost.click(home, R.id.iv_ad);
        // The ad button starts nothing and leaves home open.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitAppDialog);
        // No closes the exit dialog and keeps home; yes finishes it.
        exit.findViewById(R.id.tv_exit_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
