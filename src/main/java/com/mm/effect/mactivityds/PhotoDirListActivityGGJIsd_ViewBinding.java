package com.mm.effect.mactivityds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

/**
 * Binds the folder list of PhotoDirListActivityGGJIsd.
 */
public class PhotoDirListActivityGGJIsd_ViewBinding implements Unbinder {
  private PhotoDirListActivityGGJIsd target;

  @UiThread
  public PhotoDirListActivityGGJIsd_ViewBinding(PhotoDirListActivityGGJIsd target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoDirListActivityGGJIsd_ViewBinding(PhotoDirListActivityGGJIsd target, View source) {
    this.target = target;

    target.rvDir = Utils.findRequiredViewAsType(source, R.id.rv_dir, "field 'rvDir'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDirListActivityGGJIsd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDir = null;
  }
}
