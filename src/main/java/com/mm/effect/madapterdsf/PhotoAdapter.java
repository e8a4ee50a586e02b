/*
 * Shows a scrolling list of photos with a native ad slot after every eighth photo. getItemViewType
 * picks the slot kind from the position, getItemCount adds one slot per full group of eight, and
 * onBindViewHolder maps a list position back to a photo index by removing the ads before it. Ad
 * views are filled by the banner when they are created. Photo cells load their image through Glide
 * when the lifecycle check allows it, and report taps to the listener set with
 * setOnItemClickLisener.
 */
package com.mm.effect.madapterdsf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.core.corelibrary_v2.ad.CoreBanner;
import com.mm.effect.R;
import com.mm.effect.mbeanKos.MPhoto;
import com.mm.effect.nutils.LifecycleUtils;
import com.mm.effect.nutils.LogUtils;

import java.util.List;

/**
 * 适配器
 */

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PIP_AD = 3002;
    private static final int TYPE_PIP_COMMENT = 3001;
    private onItemClickLisener onItemClickLisener;
    private Context context;
    private List<MPhoto> photos;
    /**
     * One options object is shared by all binds. Each photo bind applies center crop, no
     * animation, and the placeholder and error drawables to it again before use.
     */
    private RequestOptions options = new RequestOptions();
    private CoreBanner banner;

    public PhotoAdapter(Context context, List<MPhoto> photos, CoreBanner banner) {
        this.context = context;
        this.photos = photos;
        this.banner = banner;
    }

    @Override
    public int getItemViewType(int position) {
        // Every ninth slot is an ad: positions 8, 17, 26 and so on satisfy (position + 1) % 9 ==
        // 0.
        if ((position + 1) % 9 == 0) {//每8条插入一次广告
            return TYPE_PIP_AD;
        } else {
            return TYPE_PIP_COMMENT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PIP_COMMENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
            return new PhotoHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
            // The ad is requested into adRoot once, at holder creation, and ad holders are left
            // untouched on bind.
            banner.load("native_photo_list", 3, view.findViewById(R.id.adRoot));
            return new AdHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoHolder) {
            // Removes the ad slots before this position: position 9 has one ad before it (9 / 9 ==
            // 1), so it shows photo 8.
            int mPosition = position - position / 9;
            PhotoHolder mHolder = (PhotoHolder) holder;
            LogUtils.d("---onBindViewHolder---" + photos.size());
            final MPhoto photo = photos.get(mPosition);
            // The image loads only when LifecycleUtils.canLoadImage allows it for the view's
            // context. Otherwise the view keeps whatever it showed last.
            if (LifecycleUtils.canLoadImage(mHolder.ivItemPhoto.getContext())) {
                options.centerCrop()
                        .dontAnimate()
                        .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp);
                Glide.with(context)
                        .setDefaultRequestOptions(options)
                        .load(photo.getPath())
                        .thumbnail(0.5f)
                        .into(mHolder.ivItemPhoto);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisener != null) {
                        // Reports the adapter position, which includes ad slots, rather than the
                        // photo index mPosition.
                        onItemClickLisener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is one extra slot per eight photos. 16 photos give 16 + 2 = 18 slots, with ads at
        // 8 and 17, while 7 photos give 7 slots and no ad.
        return photos.size() + photos.size() / 8;
    }

    static class AdHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adRoot)
        LinearLayout adRoot;

        AdHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    static class PhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_photo)
        ImageView ivItemPhoto;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onItemClickLisener {
        void onItemClick(int position);
    }

    public void setOnItemClickLisener(PhotoAdapter.onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }
}
