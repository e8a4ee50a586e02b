/*
 * Wires HomeActivity to its layout for ButterKnife. The constructor finds the ad container and
 * stores it in the activity's llAd field. It then attaches a debounced listener to each of five
 * buttons, and each listener forwards the clicked view to onViewClicked(View). The buttons are
 * kept only here, because the activity has no fields for them. unbind clears llAd and all five
 * listeners, and may be called once.
 */
package com.mm.effect.mactivityds.newactivitysadf;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.effect.R;

/**
 * Binds the ad container of HomeActivity and sends five click targets to the shared
 * onViewClicked(View), which switches on the view id.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View ivCameraView;
  private View ivGalleryView;
  private View privacyPolicyView;
  private View ivMyView;
  private View ivAdView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the root, so every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_ad is missing or is not a LinearLayout.
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    // Only the View is stored, so that unbind can reach it. The activity itself never receives
    // this button.
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's switch can tell the five targets apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallery, "method 'onViewClicked'");
    ivGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my, "method 'onViewClicked'");
    ivMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "method 'onViewClicked'");
    ivAdView = view;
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
    HomeActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAd = null;

    // Removing the listeners releases the activity that each anonymous listener holds.
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    ivGalleryView.setOnClickListener(null);
    ivGalleryView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    ivMyView.setOnClickListener(null);
    ivMyView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
  }
}
