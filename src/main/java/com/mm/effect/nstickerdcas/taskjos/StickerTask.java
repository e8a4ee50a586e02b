package com.mm.effect.nstickerdcas.taskjos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.mm.effect.mactivityds.PhotoEditActivity;

/**
 * Draws on a copy of the editor's image off the main thread. handleImage gets a canvas over the
 * copy and the matrix from sticker-view coordinates to image pixels; onPostResult gets the copy on
 * the main thread.
 */
public abstract class StickerTask extends AsyncTask<Bitmap, Void, Bitmap> {

    private final PhotoEditActivity activity;
    private final Matrix viewToImage = new Matrix();

    public StickerTask(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // The sticker view lies over the image view, so the inverse of the image view's matrix
        // (image pixels to view) takes a sticker's place back onto the image.
        activity.mainView.getImageMatrix().invert(viewToImage);
    }

    @Override
    protected Bitmap doInBackground(Bitmap... bitmaps) {
        Bitmap result = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);
        handleImage(new Canvas(result), viewToImage);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPostResult(result);
    }

    public abstract void handleImage(Canvas canvas, Matrix matrix);

    public abstract void onPostResult(Bitmap result);
}
