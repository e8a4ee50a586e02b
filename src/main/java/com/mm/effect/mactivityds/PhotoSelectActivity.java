/*
 * Shows the photos of an MPhotoDirectory, passed as the serializable extra "data", in a
 * four-column grid and lets the user crop one. A tap maps the adapter position back to an index in
 * the photo list, then launches UCrop with a new output file in the public Pictures directory.
 * When the crop returns successfully, onActivityResult turns its file URI into a path and opens
 * PhotoEditActivity with it under "imagurl". If the extra is missing, initDate stops before
 * creating the adapter and initLisener then adds no click handler. Leaving, by back or iv_back,
 * runs finish inside CoreSDK.showThenDoSth.
 */
package com.mm.effect.mactivityds;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.corelibrary_v2.CoreSDK;
import com.mm.effect.R;
import com.mm.effect.bviewdsa.ReyclerViewItemDecoration;
import com.mm.effect.madapterdsf.PhotoAdapter;
import com.mm.effect.mbeanKos.MPhotoDirectory;
import com.mm.effect.mbeanKos.MPhoto;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhotoSelectActivity extends MBaseActivity {


    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    private MPhotoDirectory directory;
    private List<MPhoto> datas;
    private PhotoAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_select;
    }

    @Override
    protected void initDate() {
        super.initDate();
        ivSave.setVisibility(View.GONE);
        insertManager.load("insert_photo_select");
        nativeManager.load("native_photo_select",1,llAd);
        directory = (MPhotoDirectory) getIntent().getSerializableExtra("data");
        if (directory == null) return;
        datas = directory.getPhotos();
        // The adapter also receives nativeManager, and its positions do not line up one to one
        // with datas; onItemClick maps them back.
        adapter = new PhotoAdapter(this, datas, nativeManager);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // every ninth cell spans the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 8, 17, 26 and so on satisfy (position + 1) % 9 == 0 and take all 4
                // spans; every other position takes 1.
                return (position + 1) % 9 == 0 ? 4 : 1;
            }
        });
        rvPhoto.setLayoutManager(gridLayoutManager);
        rvPhoto.addItemDecoration(new ReyclerViewItemDecoration(this));
        rvPhoto.setAdapter(adapter);
    }

    @Override
    protected void initLisener() {
        super.initLisener();
        if (adapter == null) return;
        adapter.setOnItemClickLisener(new PhotoAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                // Subtracts one for each full-row cell before the tap: position 9 gives count 1
                // and photo 8, position 20 gives count 2 and photo 18.
                int count = position / 9;
                MPhoto photo = datas.get(position - count);
                // A null entry in the list ends the tap without starting a crop.
                if (photo == null) return;
                Log.i("test", "onItemClick: " + photo.getPath());
                cutImage(photo.getPath());
            }
        });
    }
    private void cutImage(String uriPath) {
        Uri sourceUri = Uri.fromFile(new File(uriPath));
        File dicrect = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dicrect.exists()) dicrect.mkdirs();
        // Named by the current time in milliseconds, so successive crops normally write distinct
        // files instead of overwriting an earlier result.
        File destfile = new File(dicrect, System.currentTimeMillis() + ".jpg");
        Uri destUri = Uri.fromFile(destfile);
        UCrop uCrop = UCrop.of(sourceUri, destUri);
        UCrop.Options options = new UCrop.Options();
        // One gesture setting per UCrop tab, in the order scale, rotate, aspect ratio; the last
        // tab allows all gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(false);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.color_white));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.color_white));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // The crop frame starts at the source image's aspect ratio, and freestyle mode lets the
        // user resize it without a fixed ratio.
        uCrop.useSourceImageAspectRatio();
        // Launches the crop screen for a result; the outcome comes back to onActivityResult with
        // UCrop.REQUEST_CROP as the request code.
        uCrop.start(this);

    }
    private void goPhotoPre(String path) {
        // An empty path shows a failure toast and opens nothing.
        if(TextUtils.isEmpty(path)){
            Toast.makeText(this,R.string.iamg_select_fail,Toast.LENGTH_SHORT).show();
            return;
        }
        CoreSDK.showThenDoSth(insertManager,  new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(PhotoSelectActivity.this, PhotoEditActivity.class);
                intent.putExtra("imagurl", path);
                startActivity(intent);
                return null;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UCrop.REQUEST_CROP is the code that start(this) uses. A cancelled crop matches neither
        // branch and does nothing.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // destUri was built with Uri.fromFile, so the output is a file URI that java.net.URI
            // and File can turn back into a path; a malformed one is only logged and nothing is
            // opened.
            final Uri resultUri = UCrop.getOutput(data);
            try {
                File file = new File(new URI(resultUri.toString()));
                Log.i("test", "onActivityResult: " + file.getAbsolutePath());
                goPhotoPre(file.getAbsolutePath());

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch does not check the request code, so any result carrying
            // UCrop.RESULT_ERROR shows the toast.
            Toast.makeText(this, R.string.image_select_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        CoreSDK.showThenDoSth(insertManager,  new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        CoreSDK.showThenDoSth(insertManager,  new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });

    }
}
