/*
 * Assigns the photo list's ad container, found by its adRoot id in the inflated item, to the
 * holder, and nulls it on unbind. The binding can be released once, as a second unbind finds no
 * target and throws.
 */
package com.mm.effect.madapterdsf;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

public class PhotoAdapter$AdHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.AdHolder target;

  @UiThread
  public PhotoAdapter$AdHolder_ViewBinding(PhotoAdapter.AdHolder target, View source) {
    this.target = target;

    target.adRoot = Utils.findRequiredViewAsType(source, R.id.adRoot, "field 'adRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.AdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adRoot = null;
  }
}
