/*
 * Finds the photo cell's image view by id in the inflated cell and stores it on the holder. Unbind
 * nulls it and drops the target, so a later unbind throws an IllegalStateException.
 */
package com.mm.effect.madapterdsf;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

public class PhotoAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoHolder target;

  @UiThread
  public PhotoAdapter$PhotoHolder_ViewBinding(PhotoAdapter.PhotoHolder target, View source) {
    this.target = target;

    // The lookup fails if the cell layout has no view with this id.
    target.ivItemPhoto = Utils.findRequiredViewAsType(source, R.id.iv_item_photo, "field 'ivItemPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.PhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPhoto = null;
  }
}
