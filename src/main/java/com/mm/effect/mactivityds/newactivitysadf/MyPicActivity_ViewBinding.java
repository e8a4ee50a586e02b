/*
 * Looks up the RecyclerView with id rv_pic and stores it in the activity's rvPic field, throwing
 * if the view is missing or has another type. Unbind sets that field back to null.
 */
package com.mm.effect.mactivityds.newactivitysadf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

/**
 * Binds the picture grid of MyPicActivity.
 */
public class MyPicActivity_ViewBinding implements Unbinder {
  private MyPicActivity target;

  @UiThread
  public MyPicActivity_ViewBinding(MyPicActivity target) {
    // Searching the decor view needs the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPicActivity_ViewBinding(MyPicActivity target, View source) {
    this.target = target;

    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPicActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPic = null;
  }
}
