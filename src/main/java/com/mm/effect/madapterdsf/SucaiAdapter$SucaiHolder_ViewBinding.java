/*
 * Connects the material cell's image and its selection marker to the holder by view id, and nulls
 * both on unbind.
 */
package com.mm.effect.madapterdsf;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

public class SucaiAdapter$SucaiHolder_ViewBinding implements Unbinder {
  private SucaiAdapter.SucaiHolder target;

  @UiThread
  public SucaiAdapter$SucaiHolder_ViewBinding(SucaiAdapter.SucaiHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the inflated cell.
    target.ivItemSuCai = Utils.findRequiredViewAsType(source, R.id.iv_item_sucai, "field 'ivItemSuCai'", ImageView.class);
    target.ivItemSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_select, "field 'ivItemSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SucaiAdapter.SucaiHolder target = this.target;
    // Unbind works once: it takes the target and clears the stored reference, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSuCai = null;
    target.ivItemSelect = null;
  }
}
