/*
 * Spaces a grid of four items per row by 5.5dp on each side. The first row gets no top gap and the
 * last row no bottom gap, so the grid sits flush with the list's edges.
 */
package com.mm.effect.bviewdsa;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.nutils.DPUtils;

public class ReyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public ReyclerViewItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        outRect.left = DPUtils.dip2px(context, 5.5f);
        outRect.right = DPUtils.dip2px(context, 5.5f);
        // Assumes 4 items per row. Positions 0 to 3 form the first row and get no top gap.
        if (position < 4) {
            outRect.top = 0;
        } else {
            outRect.top = DPUtils.dip2px(context, 5.5f);
        }
        //最后一行
        if (position / 4 == (parent.getAdapter().getItemCount() - 1) / 4) {
            // Example with 10 items: (10 - 1) / 4 = 2, so positions 8 and 9, where 8 / 4 = 2, get
            // no bottom gap, while position 7 gives 1 and keeps it.
            outRect.bottom = 0;
        } else {
            outRect.bottom = DPUtils.dip2px(context, 5.5f);
        }
    }
}
