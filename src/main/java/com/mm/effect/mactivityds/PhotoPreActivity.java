/*
 * Previews one image file and lets the user either go on to editing or confirm a save, chosen by
 * the boolean extra "flag". initDate reads the "path" and "flag" extras, shows a loading dialog
 * and loads the image with Glide, dismissing the dialog on success or failure. With flag true the
 * confirm button opens PhotoEditActivity. With flag false it opens SaveSuccessActivity, and
 * leaving by back, iv_back or iv_cancel deletes the file first. Every navigation and exit runs
 * inside CoreSDK.showThenDoSth with insertManager.
 */
package com.mm.effect.mactivityds;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.corelibrary_v2.CoreSDK;
import com.mm.effect.R;
import com.mm.effect.mdialogLPsa.MLoadingProgressDialog;
import com.mm.effect.nutils.LogUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhotoPreActivity extends MBaseActivity {

    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.iv_save_done)
    ImageView ivYes;
    private MLoadingProgressDialog dialog;


    private String imagurl;
    /**
     * Assigned from a primitive extra in initDate; the click and back handlers unbox it, so they
     * rely on initDate having run.
     */
    private Boolean flag;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_pre;
    }



    @Override
    protected void initDate() {
        super.initDate();
        // Both ad managers are loaded with this screen's placement names; insertManager is the one
        // later handed to every showThenDoSth call.
        insertManager.load("insert_photo_pre");
        nativeManager.load("native_photo_pre",1,llAd);

        dialog = new MLoadingProgressDialog(this);
        // This screen hides iv_save; confirming is done through iv_save_done instead.
        ivSave.setVisibility(View.GONE);

        dialog.show();
        imagurl = getIntent().getStringExtra("path");

        // A missing extra means true, the edit mode; only an explicit false switches to the
        // save-confirm mode.
        flag = getIntent().getBooleanExtra("flag",true);
        LogUtils.d("-flag--"+flag);
        if(!flag){
            ivYes.setImageResource(R.drawable.iv_save_done);
        }
        Glide.with(this)
                .asBitmap()
                .load(imagurl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ivPre.setImageBitmap(resource);
                        // Both callbacks dismiss the dialog, so it does not stay up after the load
                        // ends; on failure ivPre is simply left without the image.
                        if (dialog.isShowing())
                            dialog.dismiss();

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                });
    }



    private void goPhotoEdit(String path) {
        CoreSDK.showThenDoSth(insertManager,  new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(PhotoPreActivity.this, PhotoEditActivity.class);
                intent.putExtra("imagurl", path);
                startActivity(intent);
                return null;
            }
        });
    }
    /**
     * Passes the field imagurl, the path read from the intent, under the key "imagurl".
     */
    private void goSaveSuccess() {
        CoreSDK.showThenDoSth(insertManager,  new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(PhotoPreActivity.this, SaveSuccessActivity.class);
                intent.putExtra("imagurl", imagurl);
                startActivity(intent);
                return null;
            }
        });
    }

    @Override
    public void onBackPressed() {
        CoreSDK.showThenDoSth(insertManager,  new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // In save-confirm mode, backing out removes the file at imagurl; confirming
                // through iv_save_done keeps it.
                if(!flag)
                    deleteBitmap(imagurl);
                finish();
                return null;
            }
        });

    }

    /**
     * iv_cancel and iv_back share the same exit as the system back key, including the file
     * deletion when flag is false.
     */
    @OnClick({R.id.iv_back,R.id.iv_cancel,R.id.iv_save_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_save_done:
                if(flag){
                    goPhotoEdit(imagurl);
                }else{
                    goSaveSuccess();
                }

                break;
            case R.id.iv_cancel:
            case R.id.iv_back:
                CoreSDK.showThenDoSth(insertManager,  new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if(!flag)
                            deleteBitmap(imagurl);
                        finish();
                        return null;
                    }
                });

                break;


        }
    }
    private void deleteBitmap(String path) {
        // A null or empty path, or a file that no longer exists, is skipped; the result of delete
        // is not checked.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists())
                file.delete();

        }

    }
}
