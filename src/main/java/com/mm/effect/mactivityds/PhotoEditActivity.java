/*
 * Lets the user decorate the image passed in the "imagurl" extra with image stickers, text
 * stickers and one color-matrix filter, then save the result. The image is loaded with Glide into
 * the zoomable mainView. Each bottom tab sets selectType, highlights its icon through setSelector
 * and refills the shared sucaidatas list from one asset folder on a background task. Clicking an
 * item in the filter tab only previews the filter; in the other tabs it loads the asset as a
 * sticker in sv. Saving hands the base bitmap, filtered if a filter was picked, to
 * SaveStickersTask, which draws every sticker in sv onto a canvas and passes a callback that
 * writes the file and opens SaveSuccessActivity to CoreSDK.showThenDoSth. One shared loading
 * dialog is shown before each async load and dismissed on both success and error.
 */
package com.mm.effect.mactivityds;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.corelibrary_v2.CoreSDK;
import com.mm.effect.MyApp;
import com.mm.effect.R;
import com.mm.effect.bviewdsa.ColorRecyclerViewItemDecoration;
import com.mm.effect.bviewdsa.SucaiRecyclerViewItemDecoration;
import com.mm.effect.mactivityds.newactivitysadf.HomeActivity;
import com.mm.effect.madapterdsf.ColorAdapter;
import com.mm.effect.madapterdsf.FontAdapter;
import com.mm.effect.madapterdsf.SucaiAdapter;
import com.mm.effect.mdialogLPsa.MAd_Dialog;
import com.mm.effect.mdialogLPsa.MLoadingProgressDialog;
import com.mm.effect.mrxksa.rxjavads.RxJavaUtils;
import com.mm.effect.nstickerdcas.taskjos.StickerTask;
import com.mm.effect.nstickerdcas.viewds.imagezoom.ImageViewTouch;
import com.mm.effect.nstickerdcas.viewds.imagezoom.ImageViewTouchBase;
import com.mm.effect.nstickerdcas.viewds.stickerdsa.StickerItem;
import com.mm.effect.nstickerdcas.viewds.stickerdsa.StickerView;
import com.mm.effect.nutils.BitmapUtils;
import com.mm.effect.nutils.Constants;
import com.mm.effect.nutils.Tools;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhotoEditActivity extends MBaseActivity {

    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.iv_magic)
    ImageView ivMagic;
    @BindView(R.id.iv_a)
    ImageView ivA;
    @BindView(R.id.iv_baozha)
    ImageView ivBaozha;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_text)
    ImageView ivText;
    @BindView(R.id.rv_sucai)
    RecyclerView rvSucai;
    @BindView(R.id.ivt)
    public ImageViewTouch mainView;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.sv)
    StickerView sv;
    @BindView(R.id.iv_edit_font)
    ImageView ivEditFont;
    @BindView(R.id.iv_edit_color)
    ImageView ivEditColor;
    @BindView(R.id.rv_edit_font)
    RecyclerView rvEditFont;
    @BindView(R.id.rv_edit_color)
    RecyclerView rvEditColor;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.mSeekBar)
    SeekBar mSeekBar;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    /**
     * Tab icons in setSelector index order: 0 ivMagic, 1 ivMap, 2 ivA, 3 ivBaozha, 4 ivFilter, 5
     * ivText. ivMagic comes first even though ivMap is bound first.
     */
    private List<ImageView> imageViews;
    private List<String> sucaidatas;
    private SucaiAdapter sucaiAdapter;
    private List<String> fonts;
    private FontAdapter fontAdapter;
    private ColorAdapter colorAdapterM;
    /**
     * Unfiltered base image. It is set by the Glide callback in initDate or by changeMainBitmap,
     * and read by applyStickers and getFilterBitmap.
     */
    private Bitmap mainBitmap;
    /**
     * Single loading dialog shared by the image load, every asset-list load, the font load and
     * saving. Each caller checks isShowing before calling show or dismiss.
     */
    private MLoadingProgressDialog dialog;
    /**
     * Incremented only by increaseOpTimes, which also sets isBeenSaved back to false.
     */
    private int mOpTimes = 0;
    private boolean isBeenSaved = false;
    private String imagurl;
    /**
     * Holds the tab index last given to setSelector. The font and color buttons set it to 4, and
     * the cancel and confirm buttons set it to -1.
     */
    private int postion = -1;
    /**
     * Marks the active tab. The sticker-strip click handler only tests it against LV_JING_TYPE to
     * choose between a filter preview and adding a sticker.
     */
    private String selectType = "";
    private static final String SHAN_DIAN_TYPE = "SHAN_DIAN_TYPE";
    private static final String DAO_TYPE = "DAO_TYPE";
    private static final String HUO_TYPE = "HUO_TYPE";
    private static final String BAO_ZHA_TYPE = "BAO_ZHA_TYPE";
    private static final String LV_JING_TYPE = "LV_JING_TYPE";
    private static final String ZI_TI_TYPE = "ZI_TI_TYPE";
    /**
     * -1 means no filter has been chosen; any other value indexes MyApp.getColorMatrixList(). No
     * code here sets it back to -1 on a tab switch, so a later save still applies the last filter
     * picked.
     */
    private int filterPosition = -1;
    /**
     * Last seek bar value, 100 until the bar is moved. It is read only when a sticker asset
     * finishes loading, so moving the bar changes stickers added afterwards, not existing ones.
     */
    private int transparentProgress = 100;
    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_edit;
    }

    @Override
    protected void initDate() {
        super.initDate();
        ivSave.setImageDrawable(getResources().getDrawable(R.drawable.down));
        insertManager.load("insert_photo_edit");
        nativeManager.load("native_photo_edit",1,llAd);
        // Created before the Glide request starts because both Glide callbacks dismiss it.
        dialog = new MLoadingProgressDialog(this);
        dialog.show();
        imagurl = getIntent().getStringExtra("imagurl");
        // The load is asynchronous. The dialog stays up until onResourceReady or onLoadFailed
        // runs.
        Glide.with(this).asBitmap().load(imagurl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null) {
                    mainBitmap = resource;
                    // Fit-to-screen is used for the first image. changeMainBitmap switches to NONE
                    // when it swaps in a new bitmap.
                    mainView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mainView.setImageBitmap(mainBitmap);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // With no base bitmap there is nothing to edit or save, so the activity reports
                // the failure and closes.
                Toast.makeText(PhotoEditActivity.this, R.string.image_select_fail, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        // Order matters: setSelector selects by index into this list, and onViewClicked passes
        // fixed indexes per tab.
        imageViews = new ArrayList<>();
        imageViews.add(ivMagic);
        imageViews.add(ivMap);
        imageViews.add(ivA);
        imageViews.add(ivBaozha);
        imageViews.add(ivFilter);
        imageViews.add(ivText);
        sucaidatas = new ArrayList<>();
        sucaiAdapter = new SucaiAdapter(this, sucaidatas);
        // Horizontal strip of sticker or filter thumbnails that is shared by all five asset tabs.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvSucai.setLayoutManager(manager);
        rvSucai.addItemDecoration(new SucaiRecyclerViewItemDecoration(this));
        rvSucai.setAdapter(sucaiAdapter);
        fonts = new ArrayList<>();
        fontAdapter = new FontAdapter(this, fonts);
        LinearLayoutManager fontManger = new LinearLayoutManager(this);
        rvEditFont.setLayoutManager(fontManger);
        rvEditFont.setAdapter(fontAdapter);

        colorAdapterM = new ColorAdapter(this);
        // Color swatches are laid out six per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        rvEditColor.setLayoutManager(gridLayoutManager);
        rvEditColor.addItemDecoration(new ColorRecyclerViewItemDecoration(this));
        rvEditColor.setAdapter(colorAdapterM);
        // The opening state matches tapping the magic tab: SHAN_DIAN type, tab index 0 and the
        // shandian folder.
        selectType = SHAN_DIAN_TYPE;
        setSelector(0);
        showShanDian();


    }

    @Override
    protected void initLisener() {
        super.initLisener();

        // The listener only records the value. No sticker is redrawn when the bar moves.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                transparentProgress = seekBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sucaiAdapter.setOnItemClickLisener(new SucaiAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                // Highlights the clicked item in whatever folder is currently loaded in the strip.
                sucaiAdapter.setSelectPhoto(position);
                // In the filter tab a click only previews the filter. In every other tab the asset
                // at this position is loaded and added as a new sticker on each click, so clicking
                // the same item twice adds two stickers.
                if (selectType.equals(LV_JING_TYPE)) {
                    filterPosition = position;
                    // The preview only sets a color filter on the view. mainBitmap stays
                    // unfiltered; applyStickers bakes the filter into a copy. The position in the
                    // filter asset list is used directly as an index into the matrix list, so both
                    // lists must have the same order and length.
                    mainView.setColorFilter(new ColorMatrixColorFilter(MyApp.getColorMatrixList().get(position)));
                } else {
                    Glide.with(PhotoEditActivity.this).asBitmap().load(sucaidatas.get(position)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The loaded asset and the current transparentProgress go through
                            // Tools.getTransparentNoBgBitmap, and the returned bitmap becomes the
                            // sticker.
                            Bitmap transparentNoBgBitmap = Tools.getTransparentNoBgBitmap(resource, transparentProgress);
                            addImageSticker(transparentNoBgBitmap);
                        }
                    });
                }

            }
        });
        fontAdapter.setOnItemClickLisener(new FontAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                fontAdapter.setSelectPhoto(position);
                // fonts holds bare file names, because showFontView does not prefix them, so the
                // "font/" asset path is rebuilt here. A new Typeface is created on every click.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fonts.get(position));
                etEdit.setTypeface(typeface);
            }
        });
        colorAdapterM.setOnItemClickLisener(new ColorAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(String color) {
                // Color strings come from ColorAdapter. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                etEdit.setTextColor(Color.parseColor(color));
            }
        });
    }

    /**
     * Latest save task. It is kept so a new save can cancel one that is still running.
     */
    private SaveStickersTask mSaveTask;

    /**
     * Cancels any save still running, bakes the chosen filter into a copy of mainBitmap, then
     * flattens the stickers on a background thread. mainBitmap stays unfiltered, so each save
     * applies the matrix once.
     */
    public void applyStickers() {
        if (this.mSaveTask != null)
            this.mSaveTask.cancel(true);
        this.mSaveTask = new SaveStickersTask(this);
        // With no filter chosen, mainBitmap itself is passed to the task.
        Bitmap bitmap = mainBitmap;
        if (filterPosition != -1) {
            //取得带滤镜的bitmap
            bitmap = getFilterBitmap(mainBitmap);
        }
        // Each save creates a new cached thread pool to run on. The dialog is shown after the task
        // starts and is dismissed in onPostResult.
        this.mSaveTask.executeOnExecutor(Executors.newCachedThreadPool(), bitmap);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Makes a new ARGB_8888 bitmap the size of mainBitmap and draws the given bitmap into it
     * through the matrix at filterPosition. applyStickers passes mainBitmap, so the sizes match.
     * filterPosition must be a valid index into the matrix list.
     */
    private Bitmap getFilterBitmap(Bitmap bitmap) {
        Bitmap finalBit = Bitmap.createBitmap(mainBitmap.getWidth(), mainBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBit);
        Paint paint = new Paint();
        //画笔颜色矩阵。
        paint.setColorFilter(new ColorMatrixColorFilter(MyApp.getColorMatrixList().get(filterPosition)));
        //颜色滤镜
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.save();
        canvas.restore();
        return finalBit;
    }

    /**
     * Ignores null. It replaces the base image only when newBit is a different instance, so
     * passing the current bitmap again does nothing and is not counted. When countOp is true, the
     * change marks the image as unsaved via increaseOpTimes.
     */
    public void changeMainBitmap(Bitmap newBit, boolean countOp) {
        if (newBit == null)
            return;
        if ((this.mainBitmap == null) || (this.mainBitmap != newBit)) {
            if (countOp) {
                increaseOpTimes();
            }
            this.mainBitmap = newBit;
            this.mainView.setImageBitmap(this.mainBitmap);
            // After a swap the view keeps the image at its own scale instead of fitting it to the
            // screen.
            this.mainView.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
        }
    }

    /**
     * Each counted edit bumps the counter and marks the image as unsaved.
     */
    public void increaseOpTimes() {
        this.mOpTimes += 1;
        this.isBeenSaved = false;
    }

    /**
     * The bitmap becomes an entry in sv's bank, which SaveStickersTask.handleImage reads at save
     * time.
     */
    public void addImageSticker(Bitmap bit) {
        this.sv.addBitImage(bit);
    }

    /**
     * Rasterises the EditText as it currently looks and adds the result as an image sticker. Blank
     * text adds nothing. The bitmap uses the width and height from the last layout. Its caller has
     * just hidden llEdit, but no new layout pass has run yet, so these still hold the visible
     * size.
     */
    public void addTextSticker(EditText text) {
        if (text.getText().toString().length() == 0) {
            return;
        }
        // Clears the background, cursor, error icon, selection and composing underline so only the
        // styled text ends up in the bitmap.
        text.setBackgroundColor(Color.TRANSPARENT);
        text.setCursorVisible(false);
        text.setSelectAllOnFocus(false);
        text.setError(null);
        text.setSelected(false);
        text.clearComposingText();
        Bitmap newBitmap = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(newBitmap);
        // Lays the view out at the origin so that draw paints into the bitmap's top-left corner at
        // full size.
        text.layout(0, 0, text.getWidth(), text.getHeight());
        text.draw(newCanvas);
        this.sv.addBitImage(newBitmap);
    }

    @OnClick({R.id.iv_back, R.id.iv_save, R.id.ll_map, R.id.ll_magic, R.id.ll_a, R.id.ll_baozha, R.id.ll_filter, R.id.ll_text, R.id.iv_edit_font, R.id.iv_edit_color, R.id.iv_edit_delet, R.id.iv_edit_sure, R.id.rl_edit})
    public void onViewClicked(View view) {
        // Each asset tab sets selectType, highlights its icon by index and loads its folder. The
        // text tab opens the editor instead.
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                showADDialog();
                break;
            //保存
            case R.id.iv_save:
                applyStickers();
                break;

            //道具
            case R.id.ll_map:
                // Index 1 rather than 0, because imageViews puts ivMagic first.
                selectType = DAO_TYPE;
                setSelector(1);
                showDao();
                break;
            //幻
            case R.id.ll_magic:
                selectType = SHAN_DIAN_TYPE;
                setSelector(0);
                showShanDian();
                break;
            //火
            case R.id.ll_a:
                selectType = HUO_TYPE;
                setSelector(2);
                showHuo();
                break;
            //爆
            case R.id.ll_baozha:
                selectType = BAO_ZHA_TYPE;
                setSelector(3);
                showBaoZha();
                break;
            //滤镜
            case R.id.ll_filter:
                selectType = LV_JING_TYPE;
                setSelector(4);
                showLvJing();
                break;
            //文字
            case R.id.ll_text:
                // Resets the editor to empty white text in the default typeface. No assets are
                // loaded here, so the dialog is not shown.
                selectType = ZI_TI_TYPE;
                setSelector(5);
                etEdit.setTextColor(getResources().getColor(R.color.color_white));
                etEdit.setText("");
                etEdit.setTypeface(null);
                rvSucai.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_edit_font:
                postion = 4;
                showFontView();
                break;

            case R.id.iv_edit_color:
                postion = 4;
                showColorView();
                break;

            //取消
            case R.id.iv_edit_delet:
                // Cancel hides every panel without adding a sticker. The typed text is cleared the
                // next time the text tab is opened.
                postion = -1;
                restStatus();
                break;

            case R.id.rl_edit:
                // Posts the keyboard request to run on etEdit 200 ms later rather than inside the
                // click handler.
                etEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInputFromWindow(etEdit);
                    }
                }, 200);
                break;
            //确定
            case R.id.iv_edit_sure:
                // Panels are hidden before the text is rasterised. addTextSticker still reads the
                // size from the last layout.
                postion = -1;
                restStatus();
                addTextSticker(etEdit);
                break;
        }
    }

    /**
     * When the flag is true, the text is painted with a horizontal gradient across the view's
     * measured width; a width of 0 gives a zero-length gradient. When it is false, the shader is
     * removed and the text is set to the black resource color.
     */
    public void setTextViewStyles(TextView tv, boolean isParstStyle) {
        if (isParstStyle) {
            LinearGradient linearGradient = new LinearGradient(0, 0, tv.getMeasuredWidth(), 0,
                    Color.parseColor("#1792FA"), Color.parseColor("#DC3AA6"),
                    Shader.TileMode.CLAMP);
            tv.getPaint().setShader(linearGradient);
            tv.invalidate();
        } else {
            tv.getPaint().setShader(null);
            tv.setTextColor(getResources().getColor(R.color.color_black));
            tv.invalidate();
        }
    }

    //闪电数据
    private void showShanDian() {
        // Each of the five folder loaders follows this same pattern: show the dialog, hide the
        // text-editing panels, list one asset folder off the main thread, then swap it into the
        // strip.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);

        // RxLife.as(this) ties the subscription to this activity's lifecycle, so the callbacks are
        // not run against a finished screen.
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                // AssetManager.list returns bare names. Each one gets the asset URI prefix so
                // Glide can load it. An empty folder yields an empty strip.
                String[] shandian = getAssets().list("shandian");
                List<String> oldList = new ArrayList<>();
                for (String s : shandian) {
                    oldList.add("file:///android_asset/shandian/" + s);
                }
                return oldList;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(strings);
                sucaiAdapter.notifyDataSetChanged();
                // Clears the highlight because old positions now point into a different folder.
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    //道具数据
    private void showDao() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        // Same flow as showShanDian, reading the dao asset folder.
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                String[] files = getAssets().list("dao");
                List<String> oldList = new ArrayList<>();
                for (String s : files) {
                    oldList.add("file:///android_asset/dao/" + s);
                }
                return oldList;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(strings);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    //火数据
    private void showHuo() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        // Same flow as showShanDian, reading the huo asset folder.
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                String[] files = getAssets().list("huo");
                List<String> oldList = new ArrayList<>();
                for (String s : files) {
                    oldList.add("file:///android_asset/huo/" + s);
                }
                return oldList;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(strings);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
    //爆炸数据
    private void showBaoZha() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        // Same flow as showShanDian, reading the baozha asset folder.
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                String[] files = getAssets().list("baozha");
                List<String> oldList = new ArrayList<>();
                for (String s : files) {
                    oldList.add("file:///android_asset/baozha/" + s);
                }
                return oldList;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(strings);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    //滤镜数据
    private void showLvJing() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        llEdit.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        // Same flow, reading the filter folder. The order AssetManager.list returns here decides
        // which matrix each thumbnail maps to when clicked.
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                String[] files = getAssets().list("filter");
                List<String> oldList = new ArrayList<>();
                for (String s : files) {
                    oldList.add("file:///android_asset/filter/" + s);
                }
                return oldList;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                sucaidatas.clear();
                sucaidatas.addAll(strings);
                sucaiAdapter.notifyDataSetChanged();
                sucaiAdapter.setSelectPhoto(-1);
                rvSucai.setVisibility(View.VISIBLE);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Stores the index in postion and selects only the icon at that index. For example, 3 selects
     * ivBaozha alone; -1 or any index outside 0..5 deselects all six.
     */
    private void setSelector(int postion) {
        this.postion = postion;
        for (int i = 0; i < imageViews.size(); i++) {
            if (i == postion) {
                imageViews.get(i).setSelected(true);
            } else {
                imageViews.get(i).setSelected(false);
            }
        }
    }


    //选中类型时状态恢复
    private void restStatus() {
        // Deselects every tab and hides all panels, the sticker strip included, so no tab looks
        // active afterwards.
        setSelector(-1);
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(false);
        rvSucai.setVisibility(View.GONE);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        llEdit.setVisibility(View.GONE);
    }

    /**
     * Shows the font list inside rlEdit and reloads the font file names each time. The dialog is
     * dismissed before the list is filled.
     */
    private void showFontView() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        ivEditFont.setSelected(true);
        ivEditColor.setSelected(false);
        rvEditColor.setVisibility(View.GONE);
        rvEditFont.setVisibility(View.VISIBLE);
        rlEdit.setVisibility(View.VISIBLE);

        RxJavaUtils.executeAsyncTask(new Function<Integer, List<String>>() {
            @Override
            public List<String> apply(Integer integer) throws Exception {
                String[] files = getAssets().list("font");
                List<String> oldList = new ArrayList<>();
                for (String s : files) {
                    // Only the file name is stored. The font click handler adds the "font/"
                    // prefix.
                    oldList.add(s);
                }
                return oldList;
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                fonts.clear();
                fonts.addAll(strings);
                fontAdapter.notifyDataSetChanged();
                fontAdapter.setSelectPhoto(-1);
                // The keyboard opens automatically only when the text is still blank, so a user
                // who already typed can browse fonts without it covering the list.
                if (etEdit.getText().toString().trim().isEmpty()) {
                    etEdit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSoftInputFromWindow(etEdit);
                        }
                    }, 200);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Swaps the font list for the color grid. It has no async load, because ColorAdapter supplies
     * its own colors.
     */
    private void showColorView() {
        ivEditFont.setSelected(false);
        ivEditColor.setSelected(true);
        rvEditColor.setVisibility(View.VISIBLE);
        rvEditFont.setVisibility(View.GONE);
        rlEdit.setVisibility(View.VISIBLE);

        if (etEdit.getText().toString().trim().isEmpty()) {
            etEdit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInputFromWindow(etEdit);
                }
            }, 200);
        }
    }

    /**
     * 方法描述：弹出输入法
     *
     * @param mEditText 输入框
     */
    public void showSoftInputFromWindow(EditText mEditText) {
        // showSoftInput works on the view that holds focus, so the field is made focusable and
        // focused first.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, 0);
    }


    @Override
    public void onBackPressed() {
        // Back goes through the same dialog as iv_back instead of closing the screen directly.
        showADDialog();
    }

    /**
     * Inner, non-static task: it reads the outer activity's sv and dialog directly.
     */
    private final class SaveStickersTask extends StickerTask {
        public SaveStickersTask(PhotoEditActivity activity) {
            super(activity);
        }

        @Override
        public void handleImage(Canvas canvas, Matrix matrix) {
            LinkedHashMap<Integer, StickerItem> bank = PhotoEditActivity.this.sv.getBank();
            Iterator<Integer> iterator = bank.keySet().iterator();
            while (true) {
                // The loop's only exit is running out of stickers. An empty bank draws nothing.
                if (!iterator.hasNext())
                    return;
                StickerItem item = bank.get(iterator.next());
                item.matrix.postConcat(matrix);
                canvas.drawBitmap(item.bitmap, item.matrix, null);
            }
        }

        @Override
        public void onPostResult(final Bitmap result) {
            PhotoEditActivity.this.sv.clear();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (result != null) {
                CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The file name is the current millisecond time plus ".jpg", for example
                        // 12345.jpg.
                        String localFile = System.currentTimeMillis() + ".jpg";
                        BitmapUtils.saveBitmap(PhotoEditActivity.this, result, localFile);
                        Intent intent = new Intent(PhotoEditActivity.this, SaveSuccessActivity.class);
                        // Uses the same "imagurl" key that this activity reads in initDate. The
                        // path is Constants.MYPATH joined directly to the file name.
                        intent.putExtra("imagurl", Constants.MYPATH+localFile);
                        startActivity(intent);
                        return null;
                    }
                });

            }
        }
    }

    /**
     * Shared by iv_back and the system back key. "Yes" passes a callback that opens HomeActivity
     * and finishes this screen to CoreSDK.showThenDoSth. "No" does nothing, so the user stays on
     * the editor.
     */
    private void showADDialog() {
        MAd_Dialog normalDialog = new MAd_Dialog(this, nativeManager, new MAd_Dialog.onDialogClickLisener() {
            @Override
            public void onYesClick() {
                CoreSDK.showThenDoSth(insertManager, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Intent intent = new Intent(PhotoEditActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                        return null;
                    }
                });

            }

            @Override
            public void onNoClick() {
            }
        });
        normalDialog.show();
    }
}
