/*
 * Shows a cancellable dialog that loads a banner ad into its container and reports which of two
 * buttons was tapped. The constructor only stores the banner and listener. onCreate inflates the
 * layout, binds the views and then starts the ad load, so the container exists before load uses
 * it. A tap always dismisses the dialog first and then, if a listener was given, calls the method
 * for the tapped button. show() re-applies centered, wrap-content sizing on each display.
 */
package com.mm.effect.mdialogLPsa;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.corelibrary_v2.ad.CoreBanner;
import com.mm.effect.R;

public class MAd_Dialog extends Dialog {

    @BindView(R.id.ll_ad_dialog)
    LinearLayout llAdDialog;
    private CoreBanner bannerAD;
    private onDialogClickLisener onDialogClickLisener;

    public MAd_Dialog(Context context, CoreBanner bannerAD, onDialogClickLisener onDialogClickLisener) {
        super(context, R.style.MyDialog);
        this.bannerAD = bannerAD;
        this.onDialogClickLisener = onDialogClickLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        // Binding must follow setContentView, because llAdDialog stays null until then and
        // initData passes it to the banner.
        ButterKnife.bind(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initData();
    }

    private void initData() {
        // The bound LinearLayout is handed to the banner as the container to fill; the key and the
        // number are passed through unchanged.
        bannerAD.load("native_photo_dialog",   3, llAdDialog);

    }

    @OnClick({R.id.tv_dialog_yes, R.id.tv_dialog_no})
    public void onViewClicked(View view) {
        // The dialog closes before the listener runs, so a tap closes it even when no listener was
        // supplied.
        if(isShowing()) {
            dismiss();
        }
        // A null listener makes both buttons act only as close buttons.
        if(onDialogClickLisener == null) return;
        switch (view.getId()) {
            case R.id.tv_dialog_yes:
                onDialogClickLisener.onYesClick();
                break;
            case R.id.tv_dialog_no:
                onDialogClickLisener.onNoClick();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // These window attributes are set after super.show(), so each show centers the window and
        // sizes it to its content. Zero decor padding removes the window's own inset around the
        // layout.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public interface onDialogClickLisener {
        void onYesClick();
        void onNoClick();
    }
}
