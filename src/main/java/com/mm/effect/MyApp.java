/*
 * Sets up CoreSDK when the app process starts and keeps a lazily built, process-wide list of
 * float-array colour matrices taken from BeautyUtils. getColorMatrixList is the public way in: it
 * builds the list on the first call, or whenever it finds the list empty, and then returns the
 * same shared instance. A private helper logs the SHA digest of each signing certificate as
 * Base64.
 */
package com.mm.effect;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.core.corelibrary_v2.CoreSDK;
import com.mm.effect.nutils.BeautyUtils;
import com.mm.effect.nutils.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {

    private static List<float[]> mColorMatrixList;

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per process before any activity is created, so the SDK gets this
        // application, a raw resource, the alias name, the splash class and the launcher icon
        // before SplashActivity starts.
        CoreSDK.init(this, R.raw.local, "com.mm.effect.SplashAlias", SplashActivity.class, R.mipmap.ic_launcher);

    }

    private void getKeyHash() {
        try {
            // GET_SIGNATURES fills info.signatures. A missing package or digest algorithm is
            // caught below and nothing is logged.
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A fresh digest for each signature keeps each logged hash limited to one
                // certificate.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                LogUtils.d("--Galaxy Overlay-KeyHash---:" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {

        }
    }

    /**
     * Replaces any existing list. The add order fixes each matrix's index: 0 is
     * COLOR_MATRIX_HEI_BAI and 17 is COLOR_MATRIX_LANG_MAN, 18 entries in all.
     */
    private static void initColorMatrix() {
        mColorMatrixList = new ArrayList<>();
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_HEI_BAI);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_HUAI_JIU);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_GE_TE);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_DAN_YA);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_LAN_DIAO);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_GUANG_YUN);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_MENG_HUAN);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_JIU_HONG);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_FAN_SE);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_HU_GUANG);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_HE_PIAN);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_FU_GU);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_FAN_HUANG);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_CHUAN_TONG);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_JIAO_PIAN);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_RUI_SE);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_QING_NING);
        mColorMatrixList.add(BeautyUtils.COLOR_MATRIX_LANG_MAN);
    }

    public static List<float[]> getColorMatrixList() {
        // An emptied list is rebuilt too, so a caller that clears the returned list gets all 18
        // back on the next call.
        if (mColorMatrixList == null || mColorMatrixList.isEmpty()) {
            initColorMatrix();
        }
        // The same instance comes back each time, so one caller's changes are seen by every other
        // caller.
        return mColorMatrixList;
    }
}
