/*
 * Spaces a horizontal strip with 10dp above and below every item, 10dp at the strip's two ends and
 * 5dp on each side between items, so neighbours sit 10dp apart.
 */
package com.mm.effect.bviewdsa;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.nutils.DPUtils;

public class SucaiRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public SucaiRecyclerViewItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获取view的位置，从而判断是第几个item
        int position = parent.getChildLayoutPosition(view);
        outRect.top = DPUtils.dip2px(context, 10f);
        outRect.bottom = DPUtils.dip2px(context, 10f);
        //第一个
        if (position == 0) {
            // The first item takes the full 10dp on its left so the strip's start matches its end.
            outRect.left = DPUtils.dip2px(context, 10f);
        } else {
            outRect.left = DPUtils.dip2px(context, 5f);
        }
        //最后一个
        if (position == parent.getAdapter().getItemCount() - 1) {
            // With a single item, position 0 is both first and last, so it gets 10dp on both
            // sides.
            outRect.right = DPUtils.dip2px(context, 10f);
        } else {
            outRect.right = DPUtils.dip2px(context, 5f);
        }
    }
}
