/*
 * Looks up the RecyclerView with id rv_dir in the given root and assigns it to the activity's
 * rvDir field. unbind clears that field again.
 */
package com.mm.effect.mactivityds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

/**
 * Binds the folder list of PhotoDirListActivity.
 */
public class PhotoDirListActivity_ViewBinding implements Unbinder {
  private PhotoDirListActivity target;

  @UiThread
  public PhotoDirListActivity_ViewBinding(PhotoDirListActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoDirListActivity_ViewBinding(PhotoDirListActivity target, View source) {
    this.target = target;

    target.rvDir = Utils.findRequiredViewAsType(source, R.id.rv_dir, "field 'rvDir'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoDirListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDir = null;
  }
}
