/*
 * Lists font files from the assets folder, rendering the same sample text in each font and
 * highlighting one selected row. The caller marks the selection through setSelectPhoto, which
 * redraws the previous and the new row. Taps reach the caller through the listener set with
 * setOnItemClickLisener.
 */
package com.mm.effect.madapterdsf;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mm.effect.R;

import java.util.List;

/**
 * 字体列表的recyclerview适配器
 */

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {
    private List<String> datas;
    private Context context;
    /**
     * Position of the highlighted row; -1 means no row is selected yet.
     */
    private int oldpostion = -1;
    private FontAdapter.onItemClickLisener onItemClickLisener;

    public FontAdapter(Context context, List<String> list) {
        this.context = context;
        this.datas = list;
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, final int position) {
        String fontName = datas.get(position);
        // An empty name returns before anything is set, so a recycled row keeps its earlier text,
        // font and click listener.
        if (TextUtils.isEmpty(fontName)) {
            return;
        }
        holder.tvFont.setText("abcdef");
        // The typeface is created from the assets file font/<name> on every bind rather than
        // cached.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + fontName);
        holder.tvFont.setTypeface(typeface);
        if (position == oldpostion) {
            holder.tvFont.setBackground(context.getResources().getDrawable(R.drawable.iv_tv_select_font));
        } else {
            holder.tvFont.setBackground(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLisener != null) {
                    // Reports the bound position. The adapter does not change the selection on a
                    // tap, so the highlight moves only when setSelectPhoto is called.
                    onItemClickLisener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class FontHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_font)
        TextView tvFont;

        public FontHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setSelectPhoto(int postion) {
        int oldTemp = oldpostion;
        // Repeating the current selection does nothing. Otherwise both the old and the new row
        // rebind, so onBindViewHolder moves the highlight from one to the other.
        if (postion != oldTemp) {
            notifyItemChanged(oldTemp);
            oldpostion = postion;
            notifyItemChanged(postion);
        }
    }

    public void setOnItemClickLisener(FontAdapter.onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface onItemClickLisener {
        void onItemClick(int postioncomment);
    }
}
