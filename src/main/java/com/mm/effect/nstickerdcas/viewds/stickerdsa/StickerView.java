/*
 * Stickers sit in an insertion-ordered map. onDraw paints them in that order, so later ones cover
 * earlier ones. findSticker walks the same order and keeps the last hit, so a touch picks the
 * visually topmost sticker. dragged, lastX and lastY live for one gesture.
 */
package com.mm.effect.nstickerdcas.viewds.stickerdsa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Draws stickers over the image in the order they were added. A new sticker shows centred; a
 * drag moves the topmost sticker under the finger.
 */
public class StickerView extends View {

    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    /**
     * Never reset, not even by clear, so keys are never reused.
     */
    private int nextKey;
    private StickerItem dragged;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        // Uses the view's current size, so before layout the sticker lands up-left. Example: a
        // 1080x1920 view with a 200x100 bitmap translates to (440, 910).
        item.matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        bank.put(nextKey++, item);
        invalidate();
    }

    /**
     * This is the live map, not a copy; callers that change it must invalidate the view
     * themselves.
     */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = findSticker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                break;
            // Up, cancel and every other action end the drag and still consume the event.
            default:
                dragged = null;
                return true;
        }
        // Recorded on down and move, so the next move shifts the sticker by the distance since
        // this event.
        lastX = event.getX();
        lastY = event.getY();
        // Down returns false on a miss, so the gesture passes to views below and later moves are
        // not delivered here.
        return dragged != null;
    }

    /**
     * The last added sticker whose bitmap covers the point, or null.
     */
    private StickerItem findSticker(float x, float y) {
        StickerItem found = null;
        Matrix inverse = new Matrix();
        for (StickerItem item : bank.values()) {
            float[] point = {x, y};
            // Mapping the touch into bitmap pixels lets a scaled or rotated sticker be hit-tested
            // by its own rectangle.
            item.matrix.invert(inverse);
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[1] >= 0 && point[0] < item.bitmap.getWidth() && point[1] < item.bitmap.getHeight()) {
                found = item;
            }
        }
        return found;
    }
}
