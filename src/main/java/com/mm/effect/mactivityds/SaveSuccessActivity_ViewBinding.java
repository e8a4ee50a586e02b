/*
 * Wires SaveSuccessActivity to its layout for ButterKnife. The constructor finds eight views under
 * the given root and stores them in the activity's fields. It also keeps raw references to six
 * clickable views, iv_back among them, although iv_back has no field. Each of those six gets a
 * debounced listener that forwards the clicked view to onViewClicked(View). unbind clears the
 * fields and the listeners, and it may be called only once.
 */
package com.mm.effect.mactivityds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.effect.R;

/**
 * Binds eight views of SaveSuccessActivity and points six click targets at the single
 * onViewClicked(View), which switches on the view id.
 */
public class SaveSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. It is the guard against unbinding twice.
   */
  private SaveSuccessActivity target;

  private View ivSaveView;
  private View tvShareView;
  private View share01View;
  private View share02View;
  private View share03View;
  private View ivBackView;

  @UiThread
  public SaveSuccessActivity_ViewBinding(SaveSuccessActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveSuccessActivity_ViewBinding(final SaveSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a listener are fetched once as a plain View and then cast.
    // castView throws if the layout element is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener passes the clicked view p0, so the activity's switch can tell the six
        // targets apart by id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the one-step typed lookup.
    target.iv_success = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
    target.ll_ad_head = Utils.findRequiredViewAsType(source, R.id.ll_ad_head, "field 'll_ad_head'", LinearLayout.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    // tv_share is cast to TextView, unlike the image buttons, so the layout element must be a
    // TextView.
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_01, "field 'share_01' and method 'onViewClicked'");
    target.share_01 = Utils.castView(view, R.id.share_01, "field 'share_01'", ImageView.class);
    share01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_02, "field 'share_02' and method 'onViewClicked'");
    target.share_02 = Utils.castView(view, R.id.share_02, "field 'share_02'", ImageView.class);
    share02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_03, "field 'share_03' and method 'onViewClicked'");
    target.share_03 = Utils.castView(view, R.id.share_03, "field 'share_03'", ImageView.class);
    share03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity. It is looked up only to attach the listener and is
    // stored so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    SaveSuccessActivity target = this.target;
    // Reads target before clearing it, so a repeated call throws instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected after unbinding.
    target.ivSave = null;
    target.iv_success = null;
    target.ll_ad_head = null;
    target.llAd = null;
    target.tv_share = null;
    target.share_01 = null;
    target.share_02 = null;
    target.share_03 = null;

    // Each stored view loses its listener, which held the activity, and then the stored reference
    // is dropped.
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    share01View.setOnClickListener(null);
    share01View = null;
    share02View.setOnClickListener(null);
    share02View = null;
    share03View.setOnClickListener(null);
    share03View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
