/*
 * Drives the photo editor through AppHost on a 200 x 100 picture of one colour and checks what it
 * shows and what it saves: fitting, sticker transparency and placement, dragging, filters and the
 * back dialog. Saves are read back by following the intent to the save-success screen and decoding
 * the JPEG it names. Pixel checks map view points through the inverted image matrix and allow for
 * JPEG's error. The colour matrices are also checked alone by drawing one pixel through each, with
 * native graphics so bitmaps hold real pixels.
 */
package com.mm.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.mactivityds.PhotoEditActivity;
import com.mm.effect.mactivityds.SaveSuccessActivity;
import com.mm.effect.mactivityds.newactivitysadf.HomeActivity;
import com.mm.effect.mdialogLPsa.MAd_Dialog;
import com.mm.effect.nstickerdcas.viewds.stickerdsa.StickerItem;
import com.mm.effect.nstickerdcas.viewds.stickerdsa.StickerView;
import com.mm.effect.nutils.BeautyUtils;
import com.mm.effect.nutils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * Channels 40, 120, 200; under the inverting filter the saved pixel is expected back as 215,
     * 135, 55.
     */
    private static final int PICTURE = Color.rgb(40, 120, 200);

    @Test
    public void picturesShowFittedAndAMissingOneClosesTheEditor() throws Exception {
        PhotoEditActivity editor = AppHost.editor(PICTURE);
        assertEquals(200, editor.mainView.getDrawable().getIntrinsicWidth());
        // Mapping the picture's far corner through the image matrix shows how it was scaled.
        // Landing on the view's right edge, within one pixel, means the 200-wide picture fills the
        // view's width.
        float[] corner = {200, 100};
        editor.mainView.getImageMatrix().mapPoints(corner);
        assertEquals(editor.mainView.getWidth(), corner[0], 1);
        assertTrue(editor.findViewById(R.id.iv_magic).isSelected());
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rv_sucai)).getAdapter().getItemCount());

        // A path with no file behind it; the editor must finish by itself and toast the
        // selection-failure text.
        Intent missing = new Intent().putExtra("imagurl", "/nowhere/picture.jpg");
        PhotoEditActivity failed = AppHost.start(PhotoEditActivity.class, missing);
        AppHost.waitFor(failed::isFinishing);
        assertEquals(failed.getString(R.string.image_select_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stickerTakesTheSeekBarsTransparencyWithoutItsBackgroundAndShowsCentred() throws Exception {
        PhotoEditActivity editor = AppHost.editor(PICTURE);
        AppHost.click(editor, R.id.ll_map);
        ((SeekBar) editor.findViewById(R.id.mSeekBar)).setProgress(50);
        StickerItem sticker = addSticker(editor, 0);

        int pixel = sticker.bitmap.getPixel(24, 24);
        assertEquals(127, Color.alpha(pixel));
        assertEquals(0xB0, Color.red(pixel), 2);
        // The corner pixel stays fully transparent, so the sticker's background is not drawn into
        // its bitmap.
        assertEquals(Color.TRANSPARENT, sticker.bitmap.getPixel(0, 0));
        StickerView sv = editor.findViewById(R.id.sv);
        // Mapping the sticker's centre through its matrix must land on the sticker view's centre
        // within one pixel.
        float[] centre = {24, 24};
        sticker.matrix.mapPoints(centre);
        assertEquals(sv.getWidth() / 2f, centre[0], 1);
        assertEquals(sv.getHeight() / 2f, centre[1], 1);
    }

    @Test
    public void savingFlattensADraggedStickerWhereItShows() throws Exception {
        PhotoEditActivity editor = AppHost.editor(PICTURE);
        addSticker(editor, 0);
        StickerView sv = editor.findViewById(R.id.sv);
        float x = sv.getWidth() / 2f;
        float y = sv.getHeight() / 2f;
        // A down, move and up sequence drags the sticker 60 px left and 10 px down from the view
        // centre where it was placed.
        touch(sv, MotionEvent.ACTION_DOWN, x, y);
        touch(sv, MotionEvent.ACTION_MOVE, x - 60, y + 10);
        touch(sv, MotionEvent.ACTION_UP, x - 60, y + 10);
        // Saved pixels are in picture coordinates, so view points go through the inverse of the
        // image matrix before they are read.
        Matrix viewToImage = new Matrix();
        editor.mainView.getImageMatrix().invert(viewToImage);

        Bitmap saved = save(editor);

        // The dragged-to point must show the sticker's colour and its old spot the picture, so the
        // sticker is flattened where it ended. The bank must be empty after saving.
        assertColor(0xFFEB3B, saved, viewToImage, x - 60, y + 10);
        assertColor(PICTURE, saved, viewToImage, x, y);
        assertTrue(sv.getBank().isEmpty());
    }

    @Test
    public void filterTabListsEveryFilterAndTheChosenOneIsPreviewedAndSavedOnceEachTime() throws Exception {
        PhotoEditActivity editor = AppHost.editor(PICTURE);
        AppHost.click(editor, R.id.ll_filter);
        final RecyclerView filters = editor.findViewById(R.id.rv_sucai);
        AppHost.waitFor(() -> filters.getAdapter().getItemCount() == MyApp.getColorMatrixList().size());
        // Position 8 is expected to be the inverting filter, as the checked colours show.
        AppHost.tap(filters, 8);
        assertNotNull(editor.mainView.getColorFilter());

        Bitmap saved = save(editor);

        int negative = Color.rgb(255 - 40, 255 - 120, 255 - 200);
        // The saved file has the picture's own pixel size, so the identity matrix reads its centre
        // (100, 50) directly.
        assertColor(negative, saved, new Matrix(), 100, 50);
        // A second save must also give the negative; a filter applied twice would turn the colour
        // back to the original.
        assertColor(negative, save(editor), new Matrix(), 100, 50);
    }

    @Test
    public void backAsksFirstAndYesGoesHome() throws Exception {
        PhotoEditActivity editor = AppHost.editor(PICTURE);
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MAd_Dialog);
        // No closes the dialog and leaves the editor open; the later yes starts the home screen
        // and finishes the editor.
        dialog.findViewById(R.id.tv_dialog_no).performClick();
        AppHost.idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        AppHost.click(editor, R.id.iv_back);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
        AppHost.idle(0);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void eachFilterChangesColoursAsItsNameSays() {
        // One test colour (180, 120, 60) serves each named matrix; inversion gives 255 minus each
        // channel, (75, 135, 195).
        int in = Color.rgb(180, 120, 60);
        int grey = filter(BeautyUtils.COLOR_MATRIX_HEI_BAI, in);
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        assertEquals(Color.rgb(75, 135, 195), filter(BeautyUtils.COLOR_MATRIX_FAN_SE, in));
        int blue = filter(BeautyUtils.COLOR_MATRIX_LAN_DIAO, in);
        assertTrue(Color.blue(blue) > 60 && Color.red(blue) < 180);
        int wine = filter(BeautyUtils.COLOR_MATRIX_JIU_HONG, in);
        assertTrue(Color.red(wine) > 180 && Color.green(wine) < 120 && Color.blue(wine) < 60);
        int glow = filter(BeautyUtils.COLOR_MATRIX_GUANG_YUN, in);
        assertTrue(Color.red(glow) > 180 && Color.green(glow) > 120 && Color.blue(glow) > 60);
        int vivid = filter(BeautyUtils.COLOR_MATRIX_RUI_SE, in);
        assertTrue(Color.red(vivid) - Color.blue(vivid) > 120);
        int yellowed = filter(BeautyUtils.COLOR_MATRIX_FAN_HUANG, in);
        assertTrue(Color.green(yellowed) > 120 && Color.blue(yellowed) < 60);
        // Sepia is checked on a blue-leaning colour so that the red > green > blue order comes
        // from the matrix, not the input.
        int sepia = filter(BeautyUtils.COLOR_MATRIX_HUAI_JIU, Color.rgb(60, 120, 180));
        assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
        // Every matrix the app lists must leave alpha unchanged.
        for (float[] matrix : MyApp.getColorMatrixList()) {
            assertEquals(Color.alpha(in), Color.alpha(filter(matrix, in)));
        }
    }

    private static int filter(float[] matrix, int color) {
        // Draws a one-pixel bitmap of the colour onto another through a paint carrying the colour
        // matrix, then reads the result.
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        Bitmap source = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        source.eraseColor(color);
        new Canvas(pixel).drawBitmap(source, 0, 0, paint);
        return pixel.getPixel(0, 0);
    }

    /** Taps the sticker at the list position and waits until it stands on the sticker view. */
    private static StickerItem addSticker(PhotoEditActivity editor, int position) throws Exception {
        final StickerView sv = editor.findViewById(R.id.sv);
        int before = sv.getBank().size();
        AppHost.tap(editor.findViewById(R.id.rv_sucai), position);
        AppHost.waitFor(() -> sv.getBank().size() > before);
        // Takes the key at index before in the bank's key order, which is the new sticker when
        // keys iterate in the order they were added.
        return sv.getBank().get(sv.getBank().keySet().toArray(new Integer[0])[before]);
    }

    /** Taps save and reads back the JPEG that the save-success screen is opened with. */
    private static Bitmap save(PhotoEditActivity editor) throws Exception {
        AppHost.click(editor, R.id.iv_save);
        // The save may complete after the tap returns, so this polls until a screen is started;
        // peek leaves the intent queued for the next line to take.
        AppHost.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent success = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveSuccessActivity.class.getName(), success.getComponent().getClassName());
        String path = success.getStringExtra("imagurl");
        // The file must lie under the app's save folder.
        assertTrue(path.startsWith(Constants.MYPATH));
        return BitmapFactory.decodeFile(path);
    }

    private static void touch(StickerView sv, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant with no meta state, enough for one step of
        // a drag.
        sv.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The saved picture's pixel under the view point has the colour, give or take JPEG's error. */
    private static void assertColor(int expected, Bitmap saved, Matrix viewToImage, float x, float y) {
        float[] point = {x, y};
        viewToImage.mapPoints(point);
        // Image coordinates are truncated to whole pixels before reading.
        int actual = saved.getPixel((int) point[0], (int) point[1]);
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        // Each channel may be off by up to 6 to allow for JPEG compression.
        assertEquals(message, Color.red(expected), Color.red(actual), 6);
        assertEquals(message, Color.green(expected), Color.green(actual), 6);
        assertEquals(message, Color.blue(expected), Color.blue(actual), 6);
    }
}
