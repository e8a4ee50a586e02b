/*
 * A two-button confirmation dialog. onCreate inflates the layout and wires both buttons. The
 * caller registers one listener through setOnExitClickListener, and the yes button reads that
 * listener when it is tapped.
 */
package com.mm.effect.mdialogLPsa;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mm.effect.R;

/**
 * Asks whether to leave the app. Yes closes the dialog and tells the listener; no only closes it.
 */
public class ExitAppDialog extends Dialog {

    private ExitClickListener exitClickListener;

    public ExitAppDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.tv_exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the dialog is already closing when the listener
                // acts. With no listener set, the tap only closes it.
                dismiss();
                if (exitClickListener != null) {
                    exitClickListener.onYesClick();
                }
            }
        });
        findViewById(R.id.tv_exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The field is read at tap time, so it may be set before or after show; a later call replaces
     * the earlier listener.
     */
    public void setOnExitClickListener(ExitClickListener exitClickListener) {
        this.exitClickListener = exitClickListener;
    }

    public interface ExitClickListener {
        void onYesClick();
    }
}
