/*
 * Drives the My Pictures screens under Robolectric with native graphics. Before each test,
 * savePictures empties the Constants.MYPATH folder and writes two 60x40 JPEGs, one red and one
 * blue, with last-modified times of 1,000,000 and 2,000,000 ms. The tests expect the newer picture
 * at grid position 0 and the older one at position 1. Each test follows the app's intents from
 * screen to screen, starting the next activity from the intent the previous one started, and
 * asserts the path extras passed along. openMyPictures gives the two grid tests a shared entry
 * point from HomeActivity.
 */
package com.mm.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.mactivityds.PhotoPreActivity;
import com.mm.effect.mactivityds.SaveSuccessActivity;
import com.mm.effect.mactivityds.newactivitysadf.HomeActivity;
import com.mm.effect.mactivityds.newactivitysadf.MyPicActivity;
import com.mm.effect.nutils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPicturesTest {

    /**
     * Both fields are set again before each test: older is 1000.jpg, the picture with the earlier
     * timestamp, and newer is 2000.jpg.
     */
    private File older;
    private File newer;

    @Before
    public void savePictures() throws Exception {
        // listFiles returns null when the folder is missing, so the ternary loops over an empty
        // array instead. Clearing leftovers matters because HostApp keeps one storage folder for
        // the whole run, so files from earlier tests would change the grid count.
        File[] left = new File(Constants.MYPATH).listFiles();
        for (File file : left == null ? new File[0] : left) {
            file.delete();
        }
        older = AppHost.jpeg(new File(Constants.MYPATH + "1000.jpg"), Color.RED, 60, 40);
        older.setLastModified(1_000_000L);
        newer = AppHost.jpeg(new File(Constants.MYPATH + "2000.jpg"), Color.BLUE, 60, 40);
        newer.setLastModified(2_000_000L);
    }

    @Test
    public void eachShareControlSendsThePictureAsAContentUriAndSaveGoesHome() throws Exception {
        // The share screen takes the picture path in the "imagurl" extra; the second test asserts
        // the same key.
        Intent saved = new Intent().putExtra("imagurl", newer.getPath());
        SaveSuccessActivity success = AppHost.start(SaveSuccessActivity.class, saved);
        // Each click is expected to start one chooser, and getNextStartedActivity consumes it, so
        // every control is checked on its own intent.
        for (int id : new int[]{R.id.tv_share, R.id.share_01, R.id.share_02, R.id.share_03}) {
            AppHost.click(success, id);
            Intent chooser = shadowOf(success).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The picture is sent as a content uri rather than a file path. Reading it back
            // through the content resolver and comparing the bytes with the file shows that the
            // uri resolves to the newer picture.
            assertEquals("content", stream.getScheme());
            try (InputStream in = success.getContentResolver().openInputStream(stream)) {
                assertArrayEquals(Files.readAllBytes(newer.toPath()), in.readAllBytes());
            }
        }

        // After the share loop, save is expected to start HomeActivity and to finish this screen.
        AppHost.click(success, R.id.iv_save);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    @Test
    public void myPicturesPreviewsTheNewestAndOpensTheShareScreenForIt() throws Exception {
        MyPicActivity pictures = openMyPictures().get();
        RecyclerView grid = pictures.findViewById(R.id.rv_pic);
        // Two items, one for each JPEG written in savePictures.
        assertEquals(2, grid.getAdapter().getItemCount());
        AppHost.tap(grid, 0);

        PhotoPreActivity preview = (PhotoPreActivity) AppHost.next(pictures);
        assertEquals(newer.getPath(), preview.getIntent().getStringExtra("path"));
        // Saving from the preview must open the share screen with the same path, now under
        // "imagurl".
        AppHost.click(preview, R.id.iv_save_done);

        final SaveSuccessActivity success = (SaveSuccessActivity) AppHost.next(preview);
        assertEquals(newer.getPath(), success.getIntent().getStringExtra("imagurl"));
        // The test waits for the drawable rather than asserting it at once, because the image may
        // be set after the activity has started.
        AppHost.waitFor(() -> ((ImageView) success.findViewById(R.id.iv_success)).getDrawable() != null);
    }

    @Test
    public void cancellingThePreviewDeletesThePictureFromMyPictures() throws Exception {
        // The controller is kept, not only the activity, so the test can pause and resume
        // MyPicActivity around the preview, as happens when another screen covers it.
        ActivityController<MyPicActivity> pictures = openMyPictures();
        // Position 1 holds the older picture.
        AppHost.tap(pictures.get().findViewById(R.id.rv_pic), 1);
        pictures.pause();
        Activity preview = AppHost.next(pictures.get());
        assertEquals(older.getPath(), preview.getIntent().getStringExtra("path"));

        // Cancel is expected to delete the previewed file and finish the preview.
        AppHost.click(preview, R.id.iv_cancel);

        assertTrue(preview.isFinishing());
        assertFalse(older.exists());
        // The count drops to 1 only after MyPicActivity is resumed and the looper has run, so the
        // list must reload on resume.
        pictures.resume();
        AppHost.idle(0);
        assertEquals(1, ((RecyclerView) pictures.get().findViewById(R.id.rv_pic)).getAdapter().getItemCount());
    }

    private static ActivityController<MyPicActivity> openMyPictures() throws Exception {
        // Permissions are granted before HomeActivity starts, using the list kept in HomeTest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeTest.PERMISSIONS);
        HomeActivity home = AppHost.home();
        AppHost.click(home, R.id.iv_my);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyPicActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, and idle(0) then runs the
        // work posted by those steps, so the grid is filled before callers read it.
        ActivityController<MyPicActivity> pictures = Robolectric.buildActivity(MyPicActivity.class, intent).setup();
        AppHost.idle(0);
        return pictures;
    }
}
