/*
 * Binds the ad holder's adRoot container from its inflated item view and clears it again on
 * unbind. Unbind can run only once per binding object, because it nulls the stored target and
 * throws if called a second time.
 */
package com.mm.effect.madapterdsf;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

public class DirsAdapter$AdHolder_ViewBinding implements Unbinder {
  private DirsAdapter.AdHolder target;

  @UiThread
  public DirsAdapter$AdHolder_ViewBinding(DirsAdapter.AdHolder target, View source) {
    this.target = target;

    target.adRoot = Utils.findRequiredViewAsType(source, R.id.adRoot, "field 'adRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirsAdapter.AdHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adRoot = null;
  }
}
