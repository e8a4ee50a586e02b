package com.mm.effect.mactivityds.newactivitysadf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.effect.R;

/**
 * Binds the picture grid of MyPicActivityJIsad.
 */
public class MyPicActivityJIsad_ViewBinding implements Unbinder {
  private MyPicActivityJIsad target;

  @UiThread
  public MyPicActivityJIsad_ViewBinding(MyPicActivityJIsad target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPicActivityJIsad_ViewBinding(MyPicActivityJIsad target, View source) {
    this.target = target;

    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPicActivityJIsad target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPic = null;
  }
}
