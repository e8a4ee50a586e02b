/*
 * Connects MAd_Dialog's ad container field and both button taps to the dialog, and undoes this in
 * unbind. The one-argument constructor uses the dialog's decor view as the view source. The
 * two-argument one looks up each required view and keeps the two buttons in fields, so unbind can
 * detach their listeners later.
 */
package com.mm.effect.mdialogLPsa;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.effect.R;

public class MAd_Dialog_ViewBinding implements Unbinder {
    private MAd_Dialog target;

    private View view7f08011a;
    private View view7f080118;

    @UiThread
    public MAd_Dialog_ViewBinding(MAd_Dialog target) {
        // The decor view must already hold the dialog layout, so this must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MAd_Dialog_ViewBinding(final MAd_Dialog target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the source; the quoted text names the
        // field in that error.
        target.llAdDialog = Utils.findRequiredViewAsType(source, R.id.ll_ad_dialog, "field 'llAdDialog'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_dialog_yes, "method 'onViewClicked'");
        view7f08011a = view;
        // Both buttons route to the same onViewClicked, which tells them apart by view id. The
        // debouncing listener drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_no, "method 'onViewClicked'");
        view7f080118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MAd_Dialog target = this.target;
        // Bindings can be cleared once; a second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the listeners are detached, so this binding no longer
        // refers to the dialog.
        this.target = null;

        target.llAdDialog = null;

        view7f08011a.setOnClickListener(null);
        view7f08011a = null;
        view7f080118.setOnClickListener(null);
        view7f080118 = null;
    }
}
