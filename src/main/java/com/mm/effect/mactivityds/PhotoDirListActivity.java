/*
 * Loads the MediaStore image list in a background task and groups it by parent folder into
 * MPhotoDirectory objects, kept in a list shared with DirsAdapter. The click handler maps an
 * adapter position back to a folder and passes it to PhotoSelectActivity under the "data" extra.
 */
package com.mm.effect.mactivityds;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mm.effect.R;
import com.mm.effect.madapterdsf.DirsAdapter;
import com.mm.effect.mbeanKos.MPhotoDirectory;
import com.mm.effect.mbeanKos.MPhoto;
import com.mm.effect.mrxksa.rxjavads.RxJavaUtils;
import com.mm.effect.nutils.LogUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lists the device's photo folders, read from MediaStore off the main thread. A tap opens the
 * photos of that folder.
 */
public class PhotoDirListActivity extends MBaseActivity {

    @BindView(R.id.rv_dir)
    RecyclerView rvDir;

    /**
     * The same list object is handed to the adapter and is only refilled in place, never replaced.
     */
    private List<MPhotoDirectory> directories = new ArrayList<>();
    private DirsAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_dir_list;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The adapter is created here because initLisener, which MBaseActivity calls right after
        // initDate, sets its click listener.
        adapter = new DirsAdapter(this, directories, nativeManager);
        rvDir.setLayoutManager(new LinearLayoutManager(this));
        rvDir.setAdapter(adapter);
        // RxLife.as ties the subscription to this activity's lifecycle, so a result that arrives
        // after the screen is destroyed is not delivered.
        RxJavaUtils.executeAsyncTask(new Function<Integer, List<MPhotoDirectory>>() {
            @Override
            public List<MPhotoDirectory> apply(Integer integer) {
                return queryDirectories();
            }
        }).as(RxLife.as(this)).subscribe(new Consumer<List<MPhotoDirectory>>() {
            @Override
            public void accept(List<MPhotoDirectory> list) {
                // Clearing first means a repeated load replaces the folders instead of duplicating
                // them.
                directories.clear();
                directories.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtils.d("photo folders not read: " + throwable);
            }
        });
    }

    @Override
    protected void initLisener() {
        super.initLisener();
        adapter.setOnItemClickLisener(new DirsAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int postioncomment) {
                // The position counts the ad rows, one after every four folders.
                Intent intent = new Intent(PhotoDirListActivity.this, PhotoSelectActivity.class);
                // Example: positions 0 to 3 are folders 0 to 3 and position 4 is an ad. Position 6
                // gives 6 - 6 / 5 = 5, which is folder 5.
                intent.putExtra("data", directories.get(postioncomment - postioncomment / 5));
                startActivity(intent);
            }
        });
    }

    /**
     * The external images grouped by the folder that holds them, newest first, so that each
     * folder's first photo is its cover.
     */
    private List<MPhotoDirectory> queryDirectories() {
        // LinkedHashMap keeps folders in first-seen order, which with the DATE_ADDED DESC sort
        // puts the folder with the newest photo first.
        LinkedHashMap<String, MPhotoDirectory> byFolder = new LinkedHashMap<>();
        // Only the DATA column is requested, which is why the loop reads index 0. The loop
        // condition handles a null cursor, and try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                File folder = new File(path).getParentFile();
                // Folders are keyed by full path, so two folders with the same name in different
                // places stay separate.
                MPhotoDirectory directory = byFolder.get(folder.getPath());
                if (directory == null) {
                    directory = new MPhotoDirectory(folder.getName(), path);
                    byFolder.put(folder.getPath(), directory);
                }
                directory.getPhotos().add(new MPhoto(path));
            }
        }
        return new ArrayList<>(byFolder.values());
    }
}
