package com.mm.effect.nstickerdcas.viewds.stickerdsa;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * One sticker: its bitmap and the matrix that places it in the sticker view.
 */
public class StickerItem {

    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
