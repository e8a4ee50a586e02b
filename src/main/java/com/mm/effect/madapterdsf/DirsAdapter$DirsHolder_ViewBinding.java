/*
 * Wires the directory row holder's cover image and its name and count labels to views found by id
 * in the inflated row, and releases all three on unbind.
 */
package com.mm.effect.madapterdsf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

public class DirsAdapter$DirsHolder_ViewBinding implements Unbinder {
  private DirsAdapter.DirsHolder target;

  @UiThread
  public DirsAdapter$DirsHolder_ViewBinding(DirsAdapter.DirsHolder target, View source) {
    this.target = target;

    // Each lookup is required, so binding fails if the row layout has no view with that id.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_dir_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_dir_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_dir_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirsAdapter.DirsHolder target = this.target;
    // A second unbind finds the target already nulled and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
