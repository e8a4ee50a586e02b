package com.mm.effect.nstickerdcas.viewds.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose DisplayType says how the image is placed: FIT_TO_SCREEN fits the whole image
 * in the view, centred; NONE shows it at its own size, centred.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        NONE,
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        setScaleType(type == DisplayType.FIT_TO_SCREEN ? ScaleType.FIT_CENTER : ScaleType.CENTER);
    }
}
