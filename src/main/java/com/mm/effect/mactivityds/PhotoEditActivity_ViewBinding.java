/*
 * Wires a PhotoEditActivity to its layout. The constructor looks up each view by id under a root
 * view and stores it in the activity's fields. It gives the clickable views a listener that
 * forwards to target.onViewClicked. The clickable views are also kept in this object's view fields
 * so that unbind can later detach their listeners. The constructor must run once the layout is in
 * place, and unbind may run only once after it; a second call throws. Between the two, the
 * activity's fields point at live views.
 */
package com.mm.effect.mactivityds;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.effect.R;
import com.mm.effect.nstickerdcas.viewds.imagezoom.ImageViewTouch;
import com.mm.effect.nstickerdcas.viewds.stickerdsa.StickerView;

public class PhotoEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private PhotoEditActivity target;

  /**
   * Each of these view fields holds one view that got a click listener, whether or not the
   * activity also has a field for it, so unbind can clear exactly those listeners.
   */
  private View view2131230862;

  private View view2131230932;

  private View view2131230846;

  private View view2131230844;

  private View view2131230837;

  private View view2131230890;

  private View view2131230891;

  private View view2131230892;

  private View view2131230881;

  private View view2131230886;

  private View view2131230889;

  private View view2131230845;

  private View view2131230847;

  @UiThread
  public PhotoEditActivity_ViewBinding(PhotoEditActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the content must already be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoEditActivity_ViewBinding(final PhotoEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if no view with the id exists under source or if the view is not of
    // the given class; the quoted text names the field in that error.
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.ivt, "field 'mainView'", ImageViewTouch.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", StickerView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
    view2131230862 = view;
    // The debouncing listener accepts one click and then drops further clicks, on this or any
    // other debounced view, until the next frame, so a fast double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same onViewClicked, so that method has to tell the
        // buttons apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // These views get no click binding; they are only assigned, so unbind nulls them but has no
    // listener to clear for them.
    target.ivMagic = Utils.findRequiredViewAsType(source, R.id.iv_magic, "field 'ivMagic'", ImageView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.ivA = Utils.findRequiredViewAsType(source, R.id.iv_a, "field 'ivA'", ImageView.class);
    target.ivBaozha = Utils.findRequiredViewAsType(source, R.id.iv_baozha, "field 'ivBaozha'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.rvSucai = Utils.findRequiredViewAsType(source, R.id.rv_sucai, "field 'rvSucai'", RecyclerView.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvEditFont = Utils.findRequiredViewAsType(source, R.id.rv_edit_font, "field 'rvEditFont'", RecyclerView.class);
    target.rvEditColor = Utils.findRequiredViewAsType(source, R.id.rv_edit_color, "field 'rvEditColor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_font, "field 'ivEditFont' and method 'onViewClicked'");
    target.ivEditFont = Utils.castView(view, R.id.iv_edit_font, "field 'ivEditFont'", ImageView.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_color, "field 'ivEditColor' and method 'onViewClicked'");
    target.ivEditColor = Utils.castView(view, R.id.iv_edit_color, "field 'ivEditColor'", ImageView.class);
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", SeekBar.class);
    // From here on the views get only a listener and no activity field; the local is still copied
    // into a view field, which is the only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_magic, "method 'onViewClicked'");
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'onViewClicked'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_text, "method 'onViewClicked'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_a, "method 'onViewClicked'");
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baozha, "method 'onViewClicked'");
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_delet, "method 'onViewClicked'");
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_sure, "method 'onViewClicked'");
    view2131230847 = view;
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
    PhotoEditActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the object counts as unbound while the rest of the teardown runs.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // lives on; any use of these fields after unbind sees null.
    target.llAd = null;
    target.mainView = null;
    target.sv = null;
    target.ivSave = null;
    target.ivMagic = null;
    target.ivMap = null;
    target.ivA = null;
    target.ivBaozha = null;
    target.ivFilter = null;
    target.ivText = null;
    target.rvSucai = null;
    target.etEdit = null;
    target.rlEdit = null;
    target.rvEditFont = null;
    target.rvEditColor = null;
    target.ivEditFont = null;
    target.ivEditColor = null;
    target.llEdit = null;
    target.mSeekBar = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable; the listener goes before the reference is dropped, since afterwards the view
    // could no longer be reached from here.
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
