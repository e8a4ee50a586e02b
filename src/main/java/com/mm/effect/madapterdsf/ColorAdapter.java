/*
 * Shows a fixed palette of twelve colour swatches and reports the tapped one, as its hex string,
 * to one optional listener.
 */
package com.mm.effect.madapterdsf;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.R;

/**
 * 文字颜色的适配器: one swatch per colour string, each in a form Color.parseColor takes.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
    /**
     * The array order is the row order, and getItemCount and both lookups in onBindViewHolder
     * index this array, so a new entry adds a swatch.
     */
    private static final String[] COLORS = {
            "#FFFFFF", "#000000", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50",
            "#00BCD4", "#2196F3", "#3F51B5", "#9C27B0", "#E91E63", "#795548"};
    private Context context;
    private onItemClickLisener onItemClickLisener;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, final int position) {
        // parseColor throws on a malformed string, so every entry must be in a form it accepts,
        // such as #RRGGBB.
        holder.itemView.setBackgroundColor(Color.parseColor(COLORS[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before a listener is set are dropped.
                if (onItemClickLisener != null) {
                    // Sends the string, not the position. For example, position 2 sends "#F44336".
                    onItemClickLisener.onItemClick(COLORS[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        ColorHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces any earlier listener, and null stops callbacks.
     */
    public void setOnItemClickLisener(ColorAdapter.onItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface onItemClickLisener {
        void onItemClick(String color);
    }
}
