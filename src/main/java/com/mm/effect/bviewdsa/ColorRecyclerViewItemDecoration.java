/*
 * Gives every cell of a RecyclerView the same fixed padding, converted from dp to pixels with the
 * Context kept at construction, so the spacing scales with screen density.
 */
package com.mm.effect.bviewdsa;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.nutils.DPUtils;

public class ColorRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public ColorRecyclerViewItemDecoration(Context context) {
        this.context = context;
    }

    /**
     * Every item gets 10dp on all sides, so neighbours end up 20dp apart while list edges get
     * 10dp.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, and all four sides are then overwritten, so the base
        // result has no effect here.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = DPUtils.dip2px(context, 10f);
        outRect.bottom = DPUtils.dip2px(context, 10f);
        outRect.left = DPUtils.dip2px(context, 10f);
        outRect.right = DPUtils.dip2px(context, 10f);
    }
}
