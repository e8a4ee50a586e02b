/*
 * Exercises the editor's text tool on a grey picture: typing, picking a colour and a font, and
 * confirming or cancelling. The sticker view's bank shows whether a text sticker was added. The
 * colour and font lists are tapped through AppHost, and a short idle lets posted work settle
 * before confirming or cancelling.
 */
package com.mm.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.mactivityds.PhotoEditActivity;
import com.mm.effect.nstickerdcas.viewds.stickerdsa.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTextTest {

    @Test
    public void typedTextInTheChosenColourBecomesASticker() throws Exception {
        PhotoEditActivity editor = AppHost.editor(Color.GRAY);
        AppHost.click(editor, R.id.ll_text);
        EditText text = editor.findViewById(R.id.et_edit);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_edit).getVisibility());
        // Text starts white; palette position 2 is expected to be #F44336.
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        text.setText("Hello");
        AppHost.click(editor, R.id.iv_edit_color);
        AppHost.tap(editor.findViewById(R.id.rv_edit_color), 2);
        assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());
        // Lets the main thread run what the text change and colour pick posted before confirming.
        AppHost.idle(100);

        AppHost.click(editor, R.id.iv_edit_sure);

        StickerView sv = editor.findViewById(R.id.sv);
        assertEquals(1, sv.getBank().size());
        Bitmap sticker = sv.getBank().values().iterator().next().bitmap;
        // A pixel of exactly the chosen colour must appear in the sticker's bitmap, and the
        // editing panel must be hidden afterwards.
        assertTrue(holds(sticker, Color.parseColor("#F44336")));
        assertEquals(View.GONE, editor.findViewById(R.id.ll_edit).getVisibility());
    }

    @Test
    public void emptyTextAddsNoStickerAndCancelAddsNone() throws Exception {
        PhotoEditActivity editor = AppHost.editor(Color.GRAY);
        AppHost.click(editor, R.id.ll_text);
        // Confirming with nothing typed adds no sticker, and the later delete button discards
        // typed text, so the bank stays empty after both.
        AppHost.click(editor, R.id.iv_edit_sure);
        AppHost.click(editor, R.id.ll_text);
        ((EditText) editor.findViewById(R.id.et_edit)).setText("Hello");
        AppHost.idle(100);
        AppHost.click(editor, R.id.iv_edit_delet);
        assertTrue(((StickerView) editor.findViewById(R.id.sv)).getBank().isEmpty());
    }

    @Test
    public void aFontTapSetsItsTypefaceOnTheText() throws Exception {
        PhotoEditActivity editor = AppHost.editor(Color.GRAY);
        AppHost.click(editor, R.id.ll_text);
        AppHost.click(editor, R.id.iv_edit_font);
        final RecyclerView fonts = editor.findViewById(R.id.rv_edit_font);
        // The font list may fill after the tab opens, so this waits until at least two are listed.
        AppHost.waitFor(() -> fonts.getAdapter().getItemCount() >= 2);
        EditText text = editor.findViewById(R.id.et_edit);
        Typeface before = text.getTypeface();

        AppHost.tap(fonts, 1);
        AppHost.idle(0);

        assertNotEquals(before, text.getTypeface());
        // The tapped row must gain a background, marking it as the chosen font.
        assertNotNull(fonts.findViewHolderForAdapterPosition(1).itemView.getBackground());
    }

    private static boolean holds(Bitmap bitmap, int color) {
        // Scans every pixel for an exact match and stops at the first; a bitmap with none gives
        // false.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }
}
