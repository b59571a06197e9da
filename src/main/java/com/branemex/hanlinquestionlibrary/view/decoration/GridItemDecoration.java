package com.branemex.hanlinquestionlibrary.view.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers for a grid. Inner lines separate rows and columns; the four outer lines (above the
 * first row, below the last row, left of the first column, right of the last column) are drawn
 * only when switched on. Every cell keeps the same width, because the column space is shared out
 * evenly. Sizes are in pixels, colors are color ints.
 * <p>
 * Rows run across the span direction: with a VERTICAL (1) grid a row is one line of cells from
 * left to right; with HORIZONTAL (0) rows and columns swap.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;

    /** Height of the line between two rows and width of the line between two columns. */
    private int mRowDividerHeight;
    private int mColDividerWidth;
    private int mRowColor;
    private int mColColor;

    /** Height of the outer lines above the first and below the last row, width of the side ones. */
    private int mEdgeRowHeight;
    private int mEdgeColWidth;

    private boolean mDrawFirstRowBefore;
    private int mFirstRowBeforeColor;
    private boolean mDrawLastRowAfter;
    private int mLastRowAfterColor;
    private boolean mDrawFirstColBefore;
    private int mFirstColBeforeColor;
    private boolean mDrawLastColAfter;
    private int mLastColAfterColor;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();

    /**
     * @param orientation the grid's orientation, LinearLayout/RecyclerView VERTICAL (1) or
     *                    HORIZONTAL (0)
     */
    public GridItemDecoration(int orientation) {
        mOrientation = orientation;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Thickness of the inner lines: between rows, between columns.
     */
    public GridItemDecoration dividerHeight(int rowDividerHeight, int colDividerWidth) {
        mRowDividerHeight = rowDividerHeight;
        mColDividerWidth = colDividerWidth;
        return this;
    }

    /**
     * Colors of the inner lines: between rows, between columns.
     */
    public GridItemDecoration dividerColor(int rowColor, int colColor) {
        mRowColor = rowColor;
        mColColor = colColor;
        return this;
    }

    /**
     * Thickness of the outer lines: above the first and below the last row, left of the first and
     * right of the last column.
     */
    public GridItemDecoration dividerRowAndColHeight(int edgeRowHeight, int edgeColWidth) {
        mEdgeRowHeight = edgeRowHeight;
        mEdgeColWidth = edgeColWidth;
        return this;
    }

    public GridItemDecoration drawFirstRowBefore(boolean draw, int color) {
        mDrawFirstRowBefore = draw;
        mFirstRowBeforeColor = color;
        return this;
    }

    public GridItemDecoration drawLastRowAfter(boolean draw, int color) {
        mDrawLastRowAfter = draw;
        mLastRowAfterColor = color;
        return this;
    }

    public GridItemDecoration drawFirstColBefore(boolean draw, int color) {
        mDrawFirstColBefore = draw;
        mFirstColBeforeColor = color;
        return this;
    }

    public GridItemDecoration drawLastColAfter(boolean draw, int color) {
        mDrawLastColAfter = draw;
        mLastColAfterColor = color;
        return this;
    }

    /**
     * Where one item sits: its row, the first column it covers and how many columns it covers.
     */
    private static class Cell {
        int row;
        int col;
        int colSpan;
        boolean lastRow;
        int spanCount;
    }

    private Cell cellOf(RecyclerView parent, int position, int itemCount) {
        Cell cell = new Cell();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            cell.spanCount = gridLayoutManager.getSpanCount();
            cell.row = lookup.getSpanGroupIndex(position, cell.spanCount);
            cell.col = lookup.getSpanIndex(position, cell.spanCount);
            cell.colSpan = lookup.getSpanSize(position);
            cell.lastRow = cell.row == lookup.getSpanGroupIndex(itemCount - 1, cell.spanCount);
        } else {
            // A plain linear list is a grid of one column.
            cell.spanCount = 1;
            cell.row = position;
            cell.col = 0;
            cell.colSpan = 1;
            cell.lastRow = position == itemCount - 1;
        }
        return cell;
    }

    /**
     * Offsets as {before row, after row, before column, after column}. The column space of a row
     * (outer lines plus inner lines) is split evenly over the spans, so all cells get the same
     * size.
     */
    private int[] offsetsOf(Cell cell) {
        int edgeBefore = mDrawFirstColBefore ? mEdgeColWidth : 0;
        int edgeAfter = mDrawLastColAfter ? mEdgeColWidth : 0;
        float total = edgeBefore + edgeAfter + (cell.spanCount - 1) * mColDividerWidth;
        float share = total / cell.spanCount;
        int colBefore = Math.round(edgeBefore + cell.col * (mColDividerWidth - share));
        int lastCol = cell.col + cell.colSpan - 1;
        int colAfter = Math.round(share - (edgeBefore + lastCol * (mColDividerWidth - share)));

        int rowBefore;
        if (cell.row == 0) {
            rowBefore = mDrawFirstRowBefore ? mEdgeRowHeight : 0;
        } else {
            rowBefore = mRowDividerHeight;
        }
        int rowAfter = cell.lastRow && mDrawLastRowAfter ? mEdgeRowHeight : 0;
        return new int[]{rowBefore, rowAfter, colBefore, colAfter};
    }

    private boolean isVertical() {
        return mOrientation != LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || itemCount == 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int[] o = offsetsOf(cellOf(parent, position, itemCount));
        if (isVertical()) {
            outRect.set(o[2], o[0], o[3], o[1]);
        } else {
            outRect.set(o[0], o[2], o[1], o[3]);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemCount = state.getItemCount();
        if (layoutManager == null || itemCount == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Cell cell = cellOf(parent, position, itemCount);
            int[] o = offsetsOf(cell);
            // Outer bounds of the item including its offsets; the offsets are the strips drawn.
            layoutManager.getDecoratedBoundsWithMargins(child, mBounds);
            int left = mBounds.left + Math.round(child.getTranslationX());
            int top = mBounds.top + Math.round(child.getTranslationY());
            int right = mBounds.right + Math.round(child.getTranslationX());
            int bottom = mBounds.bottom + Math.round(child.getTranslationY());

            int rowBeforeColor = cell.row == 0 ? mFirstRowBeforeColor : mRowColor;
            int colBeforeColor = cell.col == 0 ? mFirstColBeforeColor : mColColor;
            boolean lastCol = cell.col + cell.colSpan >= cell.spanCount;
            int colAfterColor = lastCol ? mLastColAfterColor : mColColor;

            if (isVertical()) {
                drawRect(c, left, top, right, top + o[0], rowBeforeColor);
                drawRect(c, left, bottom - o[1], right, bottom, mLastRowAfterColor);
                drawRect(c, left, top + o[0], left + o[2], bottom - o[1], colBeforeColor);
                drawRect(c, right - o[3], top + o[0], right, bottom - o[1], colAfterColor);
            } else {
                drawRect(c, left, top, left + o[0], bottom, rowBeforeColor);
                drawRect(c, right - o[1], top, right, bottom, mLastRowAfterColor);
                drawRect(c, left + o[0], top, right - o[1], top + o[2], colBeforeColor);
                drawRect(c, left + o[0], bottom - o[3], right - o[1], bottom, colAfterColor);
            }
        }
    }

    private void drawRect(Canvas c, int left, int top, int right, int bottom, int color) {
        if (right <= left || bottom <= top) {
            return;
        }
        mPaint.setColor(color);
        c.drawRect(left, top, right, bottom, mPaint);
    }
}
