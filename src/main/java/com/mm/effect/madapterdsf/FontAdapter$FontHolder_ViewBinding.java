/*
 * Looks up the font row's sample label by id in the inflated row and assigns it to the holder,
 * then clears that field on unbind. A second unbind throws because the stored target is already
 * null.
 */
package com.mm.effect.madapterdsf;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

public class FontAdapter$FontHolder_ViewBinding implements Unbinder {
  private FontAdapter.FontHolder target;

  @UiThread
  public FontAdapter$FontHolder_ViewBinding(FontAdapter.FontHolder target, View source) {
    this.target = target;

    target.tvFont = Utils.findRequiredViewAsType(source, R.id.tv_font, "field 'tvFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontAdapter.FontHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFont = null;
  }
}
