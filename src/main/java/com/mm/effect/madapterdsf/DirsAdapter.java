/*
 * Shows a list of photo directories with a native ad slot after every fourth directory.
 * getItemViewType picks the slot kind from the position, getItemCount adds one slot per full group
 * of four, and onBindViewHolder maps a list position back to a directory index by removing the ads
 * before it. Ad views are filled by the shared banner when they are created. Directory rows get a
 * Glide-loaded cover, the name and the photo count, and report clicks to the listener set with
 * setOnItemClickLisener.
 */
package com.mm.effect.madapterdsf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.core.corelibrary_v2.ad.CoreBanner;
import com.mm.effect.R;
import com.mm.effect.mbeanKos.MPhotoDirectory;

import java.util.List;

/**
 * 适配器
 */

public class DirsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PIP_AD = 3002;
    private static final int TYPE_PIP_COMMENT = 3001;
    private RequestOptions options;
    private Context context;
    private List<MPhotoDirectory> datas;
    private onItemClickLisener onItemClickLisener;
    private CoreBanner banner;

    public DirsAdapter(Context context, List<MPhotoDirectory> datas, CoreBanner banner) {
        this.context = context;
        this.datas = datas;
        this.banner = banner;
        // Shared Glide options for every cover: no animation or transformation, images sized to
        // 800 by 800, and placeholder and error drawables.
        options = new RequestOptions()
                .dontAnimate()
                .dontTransform()
                .override(800, 800)
                .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                .error(R.drawable.__picker_ic_broken_image_black_48dp);
    }

    @Override
    public int getItemViewType(int position) {
        // Every fifth slot is an ad. Position 4 gives (4 + 1) % 5 == 0, so positions 4, 9, 14 and
        // so on are ads and all others are directories.
        if ((position + 1) % 5 == 0) {//每4条插入一次广告
            return TYPE_PIP_AD;
        } else {
            return TYPE_PIP_COMMENT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PIP_COMMENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.__picker_item_directory, parent, false);
            return new DirsHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
            // The ad is requested into the adRoot container once, when the holder is created;
            // onBindViewHolder does nothing for ad holders.
            banner.load("native_dir_list", 3, view.findViewById(R.id.adRoot));
            return new AdHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DirsHolder) {
            // Subtracts the ad slots before this position. Position 5 has one ad before it (5 / 5
            // == 1), so it shows directory 4, while position 3 shows directory 3.
            int mPosition = position - position / 5;
            DirsHolder mHolder = (DirsHolder) holder;

            final MPhotoDirectory directory = datas.get(mPosition);
            if (directory == null) {
                return;
            }
            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(directory.getCoverPath())
                    .thumbnail(0.1f)
                    .into(mHolder.ivCover);

            mHolder.tvName.setText(directory.getName());
            mHolder.tvCount.setText(String.format("%1$d", directory.getPhotos().size()));

            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisener != null) {
                        // Passes the adapter position, which still counts ad slots, not the
                        // directory index mPosition.
                        onItemClickLisener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is one ad slot per four directories: 8 directories give 8 + 2 = 10 slots, with ads
        // at positions 4 and 9.
        return datas.size() + datas.size() / 4;
    }

    static class AdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adRoot)
        LinearLayout adRoot;

        AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    static class DirsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_dir_cover)
        public ImageView ivCover;

        @BindView(R.id.tv_dir_name)
        public TextView tvName;

        @BindView(R.id.tv_dir_count)
        public TextView tvCount;

        public DirsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickLisener(DirsAdapter.onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface onItemClickLisener {
        void onItemClick(int postioncomment);
    }
}
