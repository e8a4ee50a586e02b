/*
 * Lists background material images by path, loading each with Glide and showing a marker on the
 * one selected cell. The caller sets the selection with setSelectPhoto, which rebinds the old and
 * new cells so the marker moves. Taps reach the caller through the listener set with
 * setOnItemClickLisener.
 */
package com.mm.effect.madapterdsf;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mm.effect.R;

import java.util.List;

/**
 * 素材背景的适配器
 */

public class SucaiAdapter extends RecyclerView.Adapter<SucaiAdapter.SucaiHolder> {
    private List<String> datas;
    private Context context;
    /**
     * Index of the marked cell, -1 while none is selected.
     */
    private int oldpostion = -1;
    private onItemClickLisener onItemClickLisener;

    public SucaiAdapter(Context context, List<String> list){
        this.context = context;
        this.datas = list;
    }

    @NonNull
    @Override
    public SucaiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_sucai,parent,false);
        return new SucaiHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SucaiHolder holder, final int position) {
        String imagePath = datas.get(position);
        // An empty path returns before the image, marker or listener are set, so a recycled cell
        // keeps what it showed.
        if(TextUtils.isEmpty(imagePath)){
            return;
        }
        Glide.with(context).load(imagePath).into(holder.ivItemSuCai);
        if(position == oldpostion){
            holder.ivItemSelect.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the marker's space reserved in the layout while it
            // is hidden.
            holder.ivItemSelect.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickLisener != null){
                    onItemClickLisener.onItemClick(position);
                }
            }
        });
    }

    public void setSelectPhoto(int postion){
        int oldTemp = oldpostion;
        // Selecting the current index again does nothing. Otherwise the previous cell rebinds
        // without the marker and the new one rebinds with it. A tap does not select on its own;
        // the listener decides.
        if(postion != oldTemp){
            notifyItemChanged(oldTemp);
            oldpostion = postion;
            notifyItemChanged(postion);
        }
    }

    public void setOnItemClickLisener(SucaiAdapter.onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class SucaiHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_item_sucai)
        ImageView ivItemSuCai;
        @BindView(R.id.iv_item_select)
        ImageView ivItemSelect;


        public SucaiHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface onItemClickLisener{
        void onItemClick(int postioncomment);
    }
}
