/*
 * Home screen that starts three flows: the camera, the gallery and the saved pictures, each behind
 * a storage and camera permission check, plus a privacy page and an ad button. In the camera flow,
 * takePhoto has the camera write into imgFile, onActivityResult sends that file to uCrop, and a
 * successful crop opens PhotoEditActivity with the cropped path. flag and myFlag record which flow
 * was pending, so that a permission result or a return from the settings screen can resume it.
 * Both flags and imgFile are saved across recreation. Most navigation is passed as a callback to
 * CoreSDK.showThenDoSth with insertManager.
 */
package com.mm.effect.mactivityds.newactivitysadf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.corelibrary_v2.CoreSDK;
import com.mm.effect.R;
import com.mm.effect.mactivityds.MBaseActivity;
import com.mm.effect.mactivityds.PhotoDirListActivity;
import com.mm.effect.mactivityds.PhotoEditActivity;
import com.mm.effect.mactivityds.PhotoPreActivity;
import com.mm.effect.mdialogLPsa.ExitAppDialog;
import com.mm.effect.nutils.PermissionUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeActivity extends MBaseActivity {

    /**
     * Written only by takePhoto, where it becomes EXTRA_OUTPUT for the camera.
     */
    private Uri imgUri;
    /**
     * The camera's output file. onActivityResult crops from it after a successful shot.
     */
    private File imgFile;
    private ExitAppDialog exitAppDialog;
    /**
     * These request codes decide which branch of onActivityResult or onRequestPermissionsResult
     * runs, so they must stay distinct from each other.
     */
    private static final int REQUEST_TAKE_PHOTO = 111;
    private static final int REQUEST_PERMISSION = 100;
    private static final int REQUEST_CODE_PERMISSIONHEAD = 11;

    /**
     * Starts true. checkSDPermissions only ever sets it to false. Before Android M it never
     * changes, so actions run at once.
     */
    private boolean hasPermission = true;
    /**
     * Records which action asked for permission, so it can resume after the grant: true means
     * gallery, false means camera. myFlag, set by iv_my, resumes the saved pictures instead.
     */
    private boolean flag = true;
    /**
     * Takes precedence over flag when a pending action resumes. Only the iv_my button sets it
     * true, and it leaves flag as it was.
     */
    private boolean myFlag = false;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    @Override
    protected int bindLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initDate() {
        super.initDate();
        CoreSDK.startCoreService(this);
        insertManager.load("native_main");
        nativeManager.load("native_main_big",3,llAd);
    }

    @Override
    protected void initLisener() {
        super.initLisener();
    }

    /**
     * On M and above, a single missing permission among the three triggers a request for all
     * three. That request is asynchronous, so the caller sees hasPermission false and skips its
     * action. onRequestPermissionsResult then resumes it.
     */
    private void checkSDPermissions() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    }, REQUEST_PERMISSION);
                }
            }
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //系统常量， 启动相机的关键
        String fileName = "photo_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).
                format(new Date()) + ".jpg";

        //存放照片的文件
        imgFile = new File(Environment.getExternalStorageDirectory(), fileName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        imgUri = FileProvider.getUriForFile(
        this, "com.photo.ghost.effect.cbhsr.fileProvider", imgFile);

        } else {
        imgUri = Uri.fromFile(imgFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        // The camera writes the full image into imgFile instead of returning it in data. The
        // result arrives with REQUEST_TAKE_PHOTO.
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    private void getPhotos(){
            startActivity(new Intent(this, PhotoDirListActivity.class));
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // hasPermission is recomputed from scratch: set true, then cleared if any of the results
        // was denied.
        if (requestCode == REQUEST_PERMISSION) {
            hasPermission = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) {
                        hasPermission = false;
                    }
                }
                if (!hasPermission) {
                    // On denial, OK opens the app's settings screen with
                    // REQUEST_CODE_PERMISSIONHEAD, whose return is handled in onActivityResult.
                    // The cancel button gets no listener.
                    showAlertDialog(getString(R.string.permission),
                            getString(R.string.sd_camera),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    PermissionUtils.settingPermissionActivity(HomeActivity.this,
                                            REQUEST_CODE_PERMISSIONHEAD);
                                }
                            },getString(R.string.ok),
                            null,getString(R.string.cancel));
                }
            }
            // Resumes the action that triggered the request, chosen by myFlag and flag.
            if (hasPermission){
                if (myFlag){
                    gotoMY();
                }else if (flag){
                    getPhotos();
                }else {
                    takePhoto();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen brings no grant results, so the three permissions are
        // checked again directly. If one is still missing, the same dialog appears again, and this
        // repeats until the permissions are granted or the user cancels.
        if(requestCode == REQUEST_CODE_PERMISSIONHEAD){
            hasPermission = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    showAlertDialog(getString(R.string.permission),
                            getString(R.string.sd_camera),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    PermissionUtils.settingPermissionActivity(HomeActivity.this,
                                            REQUEST_CODE_PERMISSIONHEAD);
                                }
                            },getString(R.string.ok),
                            null,getString(R.string.cancel));
                }
            }
            if (hasPermission){
                if (myFlag){
                    gotoMY();
                }else if (flag){
                    getPhotos();
                }else {
                    takePhoto();
                }
            }

        }else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            Intent intent = new Intent(this, PhotoEditActivity.class);
            intent.putExtra("imagurl",resultUri.getPath());
            startActivity(intent);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, R.string.image_select_fail, Toast.LENGTH_SHORT).show();
        }
        // A successful camera shot is cropped from the file given as EXTRA_OUTPUT, so imgFile must
        // still hold what takePhoto set, kept across a recreation by the saved state.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            cutImage(imgFile.getAbsolutePath());
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending file and action, so a camera or settings result can still be handled
        // if the system recreates the activity while the other screen is open.
        outState.putSerializable("imgFile", imgFile);
        outState.putBoolean("flag", flag);
        outState.putBoolean("myFlag", myFlag);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean falls back to false for a missing key, which resumes the camera flow.
        imgFile = (File) savedInstanceState.getSerializable("imgFile");
        flag = savedInstanceState.getBoolean("flag");
        myFlag = savedInstanceState.getBoolean("myFlag");
    }

    /**
     * Crops the image at path into a new file in the public Pictures directory, named by the
     * current milliseconds. It creates the directory first if needed, then opens uCrop. The result
     * comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void cutImage(String path) {
        Uri sourceUri = Uri.fromFile(new File(path));
            //裁剪成功的图片存放地址
        File externalPicturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!externalPicturesDir.exists()) {
            externalPicturesDir.mkdirs();
        }
        File destinationFile = new File(externalPicturesDir, System.currentTimeMillis() + ".jpg");
        UCrop of = UCrop.of(sourceUri, Uri.fromFile(destinationFile));
        UCrop.Options options = new UCrop.Options();
        // Gives uCrop one gesture setting for each of its three bottom tabs.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(false);//显示底部控制条
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.color_white));//标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.color_white));//状态栏颜色
        options.setFreeStyleCropEnabled(true);//自由裁剪
        of.withOptions(options);
        // The crop frame starts at the source image's own aspect ratio. Free-style cropping still
        // lets the user resize it.
        of.useSourceImageAspectRatio();//使用源图比例
        //跳转到裁剪界面
        of.start(this);
    }

    /**
     * Opens the preview screen with "flag" set to true and the given path under "path".
     */
    private void startPhotoPreActivity(String path){
        Intent intent = new Intent(this, PhotoPreActivity.class);
        intent.putExtra("flag",true);
        intent.putExtra("path",path);
        startActivity(intent);
    }

    /**
     * ACTION_VIEW lets the system choose an app to show the policy page. startActivity throws
     * ActivityNotFoundException if no app can open it.
     */
    private void goPrivacy() {
        Uri uri = Uri.parse("https://policy.example/privacy");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onBackPressed() {
        // Back shows the interstitial first and then the exit dialog. The activity finishes only
        // when the user taps yes.
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ExitAppDialog exitAppDialog = new ExitAppDialog(HomeActivity.this);
                exitAppDialog.show();
                // The listener is attached after show(), which is fine because a tap can only come
                // later.
                exitAppDialog.setOnExitClickListener(new ExitAppDialog.ExitClickListener() {
                    @Override
                    public void onYesClick() {
                        HomeActivity.this.finish();
                    }
                });
                return null;
            }
        });

    }

    @OnClick({R.id.iv_camera, R.id.iv_gallery, R.id.iv_my,R.id.privacyPolicy,R.id.iv_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camera:
                // Both flags are cleared, so the resume logic after a permission grant picks
                // takePhoto.
                flag = false;
                myFlag = false;
                checkSDPermissions();
                // Reflects the synchronous outcome of checkSDPermissions. While a request is
                // pending it is false, and the action waits for onRequestPermissionsResult.
                if (hasPermission){
                    takePhoto();
                }
                break;
            case R.id.iv_gallery:
                flag = true;
                myFlag = false;
                checkSDPermissions();
                if (hasPermission){
                    // Unlike the camera, the gallery waits for the interstitial callback before
                    // opening the folder list.
                    CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            getPhotos();
                            return null;
                        }
                    });
                }
                break;
            case R.id.iv_my:
                // flag keeps its previous value, and myFlag alone steers the resume logic toward
                // gotoMY.
                myFlag = true;
                checkSDPermissions();
                if (hasPermission){
                    gotoMY();
                }
                break;
            case R.id.privacyPolicy:
                goPrivacy();
                break;
            case R.id.iv_ad:
                gotoAd();
                break;
        }
    }

    /**
     * Opens MyPicActivity from inside the interstitial callback.
     */
    private void gotoMY(){
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                startActivity(new Intent(HomeActivity.this, MyPicActivity.class));
                return null;
            }
        });

    }

    /**
     * Shows the interstitial with an empty callback, so no navigation follows.
     */
    private void gotoAd() {
        CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
    }
}
