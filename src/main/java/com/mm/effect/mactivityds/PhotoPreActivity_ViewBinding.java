/*
 * Finds the preview screen's views under one source view, stores them in the activity's fields and
 * wires three of them to the activity's click handler through debouncing listeners. The
 * constructor has to run once the layout exists. Unbind reverses the work a single time, and a
 * second call throws.
 */
package com.mm.effect.mactivityds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.effect.R;

/**
 * Binds the preview screen. The save-done, back and cancel views share target.onViewClicked, which
 * tells them apart by id.
 */
public class PhotoPreActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null as the already-unbound state.
   */
  private PhotoPreActivity target;

  /**
   * Kept only so unbind can take the listener off the save-done view. The next two fields do the
   * same for back and cancel.
   */
  private View view2131230863;

  private View view2131230837;

  private View view2131230840;

  @UiThread
  public PhotoPreActivity_ViewBinding(PhotoPreActivity target) {
    // The window's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPreActivity_ViewBinding(final PhotoPreActivity target, View source) {
    this.target = target;

    View view;
    // ivSave, llAd and ivPre get no listener, so they are not kept for unbind.
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.ivPre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    // Found once as a plain view because it is both cast into ivYes and given a listener. The
    // quoted text names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.iv_save_done, "field 'ivYes' and method 'onViewClicked'");
    target.ivYes = Utils.castView(view, R.id.iv_save_done, "field 'ivYes'", ImageView.class);
    view2131230863 = view;
    // A click that arrives while an earlier one is still pending is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPreActivity target = this.target;
    // A second unbind throws here. The listeners are removed below because each one captures
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity with no references to its views after unbind.
    target.ivSave = null;
    target.llAd = null;
    target.ivPre = null;
    target.ivYes = null;

    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
