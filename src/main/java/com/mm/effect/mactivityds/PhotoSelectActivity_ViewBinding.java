/*
 * Implements ButterKnife's Unbinder for PhotoSelectActivity. The constructor looks up three views
 * under the given root and writes them into the activity's fields, then keeps the back view so
 * that unbind can later detach its click listener. A lookup throws if an id is missing or has the
 * wrong type, so binding must come after the layout is in place. unbind may run only once.
 */
package com.mm.effect.mactivityds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.effect.R;

/**
 * Binds the views of PhotoSelectActivity by id and routes the back button to
 * onViewClicked; unbind undoes both.
 */
public class PhotoSelectActivity_ViewBinding implements Unbinder {
  private PhotoSelectActivity target;

  private View ivBackView;

  @UiThread
  public PhotoSelectActivity_ViewBinding(PhotoSelectActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSelectActivity_ViewBinding(final PhotoSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so onViewClicked runs once for a
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSelectActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSave = null;
    target.rvPhoto = null;
    target.llAd = null;

    // Dropping the listener releases the anonymous class, which holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
