/*
 * Follows the path from the home screen's gallery button through the folder list and photo grid to
 * the crop screen and the editor. A test content provider stands in for the media store and lists
 * the image files the test writes, in the order written. From them the folder list builds one row
 * per folder plus one more, and the grid one cell per photo plus one more ahead of them. Also
 * checks a grid opened with no folder and the rule for whether images may load into a screen.
 */
package com.mm.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.mactivityds.PhotoEditActivity;
import com.mm.effect.mactivityds.PhotoSelectActivity;
import com.mm.effect.mactivityds.newactivitysadf.MyPicActivity;
import com.mm.effect.mbeanKos.MPhotoDirectory;
import com.mm.effect.nutils.LifecycleUtils;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /** The device's media store, in the host's part: one row per image file, newest first. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so the test can fill it before the provider is registered; each query reads it
         * afresh.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the DATA column, whatever projection, selection or sort order is asked for; one
            // row per path in list order.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : PATHS) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void folderBelowTheAdRowShowsItsPhotosAndTheTappedOneIsCroppedForTheEditor() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Four folders hold one picture each and "trip" holds ten, five folders in all.
        for (int folder = 0; folder < 4; folder++) {
            MediaProvider.PATHS.add(AppHost.jpeg(new File(root, "folder" + folder + "/a.jpg"), Color.BLUE, 40, 40).getPath());
        }
        for (int photo = 0; photo < 10; photo++) {
            MediaProvider.PATHS.add(AppHost.jpeg(new File(root, "trip/" + photo + ".jpg"), Color.GREEN, 40, 40).getPath());
        }
        // Registers the provider under the media store's authority so the app's image queries land
        // in PATHS.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeTest.PERMISSIONS);
        Activity home = AppHost.home();
        AppHost.click(home, R.id.iv_gallery);
        Activity folders = AppHost.next(home);

        final RecyclerView list = folders.findViewById(R.id.rv_dir);
        // Six rows for five folders; position 5, the last, is expected to be the trip folder.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 6);
        AppHost.tap(list, 5);

        Activity grid = AppHost.next(folders);
        MPhotoDirectory trip = (MPhotoDirectory) grid.getIntent().getSerializableExtra("data");
        assertEquals("trip", trip.getName());
        // The cover is the first trip file the provider returns.
        assertEquals(root + "/trip/0.jpg", trip.getCoverPath());
        RecyclerView photos = grid.findViewById(R.id.rv_photo);
        // Eleven cells for ten photos; cell 9 opening 8.jpg shows the photos start one cell in.
        assertEquals(11, photos.getAdapter().getItemCount());
        AppHost.tap(photos, 9);

        // peek leaves the crop request queued for AppHost.crop to take.
        Uri source = shadowOf(grid).peekNextStartedActivityForResult().intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        assertEquals(root + "/trip/8.jpg", source.getPath());
        AppHost.crop(grid);
        Intent editor = shadowOf(grid).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets a non-empty cropped file, and the grid's own class is unchanged.
        assertTrue(new File(editor.getStringExtra("imagurl")).length() > 0);
        assertEquals(PhotoSelectActivity.class, grid.getClass());
    }

    @Test
    public void photoGridWithoutAFolderOpensEmpty() {
        PhotoSelectActivity grid = AppHost.start(PhotoSelectActivity.class, new Intent());
        // With no folder extra the grid sets no adapter and stays open rather than finishing.
        assertNull(((RecyclerView) grid.findViewById(R.id.rv_photo)).getAdapter());
        assertFalse(grid.isFinishing());
    }

    @Test
    public void imagesLoadOnlyIntoAScreenThatIsNeitherFinishingNorDestroyed() {
        ActivityController<MyPicActivity> grid = Robolectric.buildActivity(MyPicActivity.class).setup();
        // A set-up screen may load images; after finish, or after being destroyed, it may not.
        assertTrue(LifecycleUtils.canLoadImage(grid.get()));
        grid.get().finish();
        assertFalse(LifecycleUtils.canLoadImage(grid.get()));
        grid = Robolectric.buildActivity(MyPicActivity.class).setup().pause().stop().destroy();
        assertFalse(LifecycleUtils.canLoadImage(grid.get()));
    }
}
