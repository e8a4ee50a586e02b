/*
 * Shows the image whose path arrives in the "imagurl" extra, loads an interstitial and two native
 * ads, and offers sharing or a return to the home screen. initDate fills path, and every share
 * button later passes it to shareImage. The back button, the save button and the system back press
 * all go through goHome, which hands the navigation to CoreSDK.showThenDoSth as a callback.
 * HomeActivity is started and this screen finishes only when that callback runs.
 */
package com.mm.effect.mactivityds;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.core.corelibrary_v2.CoreSDK;
import com.mm.effect.R;
import com.mm.effect.mactivityds.newactivitysadf.HomeActivity;
import com.mm.effect.nutils.Tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SaveSuccessActivity extends MBaseActivity {

    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.iv_success)
    ImageView iv_success;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.ll_ad_head)
    LinearLayout ll_ad_head;
    /**
     * Holds null until initDate reads the extra, and also stays null if the extra is absent.
     * shareImage receives whatever value it holds.
     */
    private String path;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.share_01)
    ImageView share_01;
    @BindView(R.id.share_02)
    ImageView share_02;
    @BindView(R.id.share_03)
    ImageView share_03;

    @Override
    protected int bindLayout() {
        return R.layout.activity_save_success;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The save slot shows a home icon because tapping it navigates home rather than saving.
        ivSave.setImageResource(R.drawable.iv_home);
        insertManager.load("insert_success");
        // The small native ad goes into the header container and the big one into the bottom
        // container, under separate placement names.
        nativeManager.load("native_small_success",1,ll_ad_head);
        nativeManager.load("native_big_success",3,llAd);

        path = getIntent().getStringExtra("imagurl");
        Glide.with(this).load(path).into(iv_success);
    }

    @OnClick({R.id.iv_back, R.id.iv_save,R.id.tv_share,R.id.share_01,
            R.id.share_02,R.id.share_03})
    public void onViewClicked(View view) {
        // All four share ids run the same shareImage(this, path) call. Only iv_back and iv_save
        // differ, and both lead to goHome.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_save:
                goHome();
                break;
            case R.id.share_01:
                shareImage(this, path);
                break;
            case R.id.share_02:
                shareImage(this, path);
                break;
            case R.id.share_03:
                shareImage(this, path);
                break;
            case R.id.tv_share:
                shareImage(this, path);
                break;
        }
    }

    /**
     * 分享图片
     * @param context
     * @param url 图片的路径
     */
    public static void shareImage(Context context, String url) {
        // ACTION_SEND with EXTRA_STREAM hands the file Uri from Tools to whichever app the user
        // picks.
        Uri uri = Tools.getFileUri(context,url);
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);  // 设置分享行为
        share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        share_intent.setType("image/*");  // 设置分享内容的类型
        // createChooser shows the app picker on every share, titled "share", even if the user has
        // a default app for images.
        context.startActivity(Intent.createChooser(share_intent,"share"));
    }

    @Override
    public void onBackPressed() {
        // Back does not simply pop this screen. It takes the same interstitial-then-home route as
        // the buttons.
        goHome();
    }

    private void goHome() {
        // The home start and finish() sit inside the callback, so they happen only when CoreSDK
        // invokes it with insertManager.
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(SaveSuccessActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
                // Implements a Kotlin Function0<Unit> from Java, returning null where Kotlin code
                // would return Unit.
                return null;
            }
        });
    }
}
