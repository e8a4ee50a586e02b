package com.mm.effect.mdialogLPsa;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.mm.effect.R;

/**
 * A spinning progress indicator shown while a screen loads or saves.
 */
public class MLoadingProgressDialog extends Dialog {

    public MLoadingProgressDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(new ProgressBar(context));
    }
}
