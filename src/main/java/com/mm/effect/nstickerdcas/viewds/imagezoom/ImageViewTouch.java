/*
 * A layout-inflatable subclass that adds nothing; its constructor hands context and attributes to
 * ImageViewTouchBase.
 */
package com.mm.effect.nstickerdcas.viewds.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's image view.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
