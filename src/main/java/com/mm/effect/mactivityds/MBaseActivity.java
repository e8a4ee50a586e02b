/*
 * Common base for the app's screens: subclasses supply a layout id and optional setup hooks, and
 * inherit an interstitial and a banner ad manager plus a helper that shows a two-button alert
 * dialog.
 */
package com.mm.effect.mactivityds;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.core.corelibrary_v2.ad.CoreBanner;
import com.core.corelibrary_v2.ad.CoreInterstitial;

/**
 * Base of every screen: sets bindLayout()'s layout, binds its views, makes the ad managers, then
 * calls initDate() and initLisener() in that order.
 */
public abstract class MBaseActivity extends FragmentActivity {

    protected CoreInterstitial insertManager;
    protected CoreBanner nativeManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // in it.
        setContentView(bindLayout());
        ButterKnife.bind(this);
        // The ad managers exist before initDate runs, so subclasses may load ads there.
        insertManager = new CoreInterstitial(this);
        nativeManager = new CoreBanner(this);
        initDate();
        initLisener();
    }

    protected abstract int bindLayout();

    protected void initDate() {
    }

    protected void initLisener() {
    }

    public void showAlertDialog(String title, String message,
                                DialogInterface.OnClickListener positive, String positiveText,
                                DialogInterface.OnClickListener negative, String negativeText) {
        // The dialog is built and shown at once, and nothing keeps a reference to it.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative)
                .show();
    }
}
