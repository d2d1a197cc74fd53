/*
 * A RecyclerView whose horizontal scrollbar metrics are rescaled: the offset reported by the base
 * class is multiplied by the size_90 pixel size over eight, and the range is tied to the number of
 * product items.
 */
package com.torlavio.unfold.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.torlavio.unfold.R;
import com.torlavio.unfold.models.ProductItem;

public class UnfoldRecyclerView extends RecyclerView {

    public UnfoldRecyclerView(Context context) {
        super(context);
    }

    public UnfoldRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnfoldRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Scales the default offset by the size_90 dimension over eight.
    @Override
    public int computeHorizontalScrollOffset() {
        // The math is done in float and then truncated toward zero, e.g. an offset of 16 with
        // size_90 at 90px gives 16*90/8 = 180.
        return (int) ((float) super.computeHorizontalScrollOffset()
                *
                getContext().getResources().getDimensionPixelOffset(R.dimen.size_90)
                /
                (float) 8);
    }

    // Fixed range: the size_90 dimension times four for every product item.
    @Override
    public int computeHorizontalScrollRange() {
        // This is integer arithmetic, e.g. 90px with 5 items gives 1800.
        return getContext().getResources().getDimensionPixelOffset(R.dimen.size_90) * ProductItem.values().length * 4;
    }
}
