/*
 * Fills a four-column grid from one MPhoto list that PhotoAdapter holds directly, so onResume
 * refills that same list in place and then notifies the adapter instead of giving it a new list.
 * Clicks arrive as adapter positions and are turned into list indices before PhotoPreActivity is
 * started with the file path.
 */
package com.mm.effect.mactivityds.newactivitysadf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mm.effect.R;
import com.mm.effect.mactivityds.MBaseActivity;
import com.mm.effect.mactivityds.PhotoPreActivity;
import com.mm.effect.madapterdsf.PhotoAdapter;
import com.mm.effect.mbeanKos.MPhoto;
import com.mm.effect.nutils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The pictures saved under Constants.MYPATH, newest first, read again each time the screen comes
 * to the front. A tap previews the picture, from where it can be shared or deleted.
 */
public class MyPicActivity extends MBaseActivity {

    @BindView(R.id.rv_pic)
    RecyclerView rvPic;

    private List<MPhoto> pictures = new ArrayList<>();
    private PhotoAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_pic;
    }

    @Override
    protected void initDate() {
        super.initDate();
        adapter = new PhotoAdapter(this, pictures, nativeManager);
        rvPic.setLayoutManager(new GridLayoutManager(this, 4));
        rvPic.setAdapter(adapter);
    }

    @Override
    protected void initLisener() {
        super.initLisener();
        adapter.setOnItemClickLisener(new PhotoAdapter.onItemClickLisener() {
            @Override
            public void onItemClick(int position) {
                // The position counts the ad rows, one after every eight pictures.
                Intent intent = new Intent(MyPicActivity.this, PhotoPreActivity.class);
                // For example, position 10 minus 10 / 9 = 1 gives picture 9. PhotoAdapter sets no
                // click listener on ad rows, so an ad position never reaches here.
                intent.putExtra("path", pictures.get(position - position / 9).getPath());
                intent.putExtra("flag", false);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first drops files removed since the last visit. A missing or unreadable
        // directory makes listFiles return null, which leaves the grid empty.
        pictures.clear();
        File[] files = new File(Constants.MYPATH).listFiles();
        if (files != null) {
            // Reversing the ascending lastModified order puts the newest file first. Files with
            // equal times keep their listed order because Arrays.sort on objects is stable.
            Arrays.sort(files, Collections.reverseOrder(new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            }));
            for (File file : files) {
                pictures.add(new MPhoto(file.getPath()));
            }
        }
        // This notifies even when the list stayed empty, so rows from an earlier visit go away.
        adapter.notifyDataSetChanged();
    }
}
