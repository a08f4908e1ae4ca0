package com.obrinia.ui.behavior;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnedor.utils.DensityUtils;

/**
 * Spacing for a vertical grid, all values in dp: sideDp at the left and right edges,
 * horizontalSpaceDp between columns, verticalSpaceDp between rows and topSpaceDp above the first
 * row. Every cell gets the same share of the horizontal spacing, so all columns keep equal
 * widths. E.g. (3, 8, 16, 20, 0): 8dp edges, 16dp column gaps, 20dp row gaps.
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int side;
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int topSpace;

    public GridLayoutItemDecoration(int spanCount, int sideDp, int horizontalSpaceDp, int verticalSpaceDp, int topSpaceDp) {
        this.spanCount = Math.max(1, spanCount);
        this.side = DensityUtils.dp2px(sideDp);
        this.horizontalSpace = DensityUtils.dp2px(horizontalSpaceDp);
        this.verticalSpace = DensityUtils.dp2px(verticalSpaceDp);
        this.topSpace = DensityUtils.dp2px(topSpaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int row = position / spanCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        // Each cell's left + right offsets are the same share of the row's total spacing.
        int share = (2 * side + (spanCount - 1) * horizontalSpace) / spanCount;
        outRect.left = side + column * (horizontalSpace - share);
        outRect.right = share - outRect.left;
        outRect.top = row == 0 ? topSpace : verticalSpace;
        outRect.bottom = 0;
    }
}
