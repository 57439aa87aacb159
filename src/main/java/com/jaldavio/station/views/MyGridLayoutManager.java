/*
 * Lays out a RecyclerView as a horizontally scrolling grid. The first screen holds colCount
 * columns filled row by row, and the items after it go into extra columns of row items each,
 * filled top to bottom. onLayoutChildren sizes the cells and the total content width; both it and
 * scrollHorizontallyBy scrap all views, rebuild them through fillItems and then shift them left by
 * horizontalScrollOffset, the only scroll state. fillItems asks getDisplayPosition for candidate
 * positions around the offset, getDisplayFrames turns them into content-space rectangles, and only
 * those meeting the visible window are attached. The three compute methods report the same width
 * and offset to the scroll bar.
 */
package com.jaldavio.station.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGridLayoutManager extends RecyclerView.LayoutManager {

    private Context context;
    private int horizontalScrollOffset = 0;//当前左偏移值,决定了显示哪部分的内容
    private int totalWidth = 0;//内容的总长度
    /**
     * colCount and row are never reassigned here, so the grid always has 3 columns with 2 items
     * per extra column.
     */
    private int colCount = 3;//列数(默认值为3)
    private int row = 2;//每个横向可滑动控件上的纵向可点击控件个数(默认值为2)
    private int realRow = 0;//真实的行数，根据item个数动态设置
    private int widthStep = 0;//单个item的宽度
    private int heightStep = 0;//单个item的高度

    public MyGridLayoutManager(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    //计算真实行数以及单个item的宽高
    private void measureCount() {
        // realRow is row unless the items can't fill the first screen; then it is the ceiling of
        // itemCount / colCount, e.g. 4 items in 3 columns give 4/3 + 1 = 2 rows and 2 items give
        // 1. Only onLayoutChildren calls this, after it has returned on zero items, so realRow is
        // at least 1 in the division below.
        int itemCount = getItemCount();
        realRow = row;
        if (itemCount < colCount * row) {
            realRow = itemCount / colCount + (itemCount % colCount == 0 ? 0 : 1);
        }
        widthStep = getHorizontalSpace() / colCount;
        // Dividing by realRow stretches the rows to fill the height, so a single short row takes
        // the full vertical space.
        heightStep = getVerticalSpace() / realRow;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 如果没有 item，直接返回
        // 跳过 preLayout，preLayout主要用于支持动画
        if (getItemCount() <= 0 || state.isPreLayout()) return;
        detachAndScrapAttachedViews(recycler);//将所有可见的view移除，加入到废弃缓存中
        measureCount();// 动态设置realRow,widthStep,heightStep
        totalWidth = 0;//内容总宽度，不能少于屏幕的宽
        int itemCount = getItemCount();
        if (itemCount < colCount * row) {
            totalWidth = getHorizontalSpace();
        } else {
            // Example with 3 columns and 2 rows: 9 items leave tempCount 3, giving 3/2 = 1 full
            // extra column plus one more for the odd item, so totalWidth is the visible width plus
            // 2 * widthStep; positions 6 and 7 share the first extra column and 8 starts the
            // second.
            int tempCount = itemCount - colCount * row;//第一屏之外的item个数
            totalWidth = getHorizontalSpace() + tempCount / row * widthStep;
            if (tempCount % row != 0) {
                totalWidth += widthStep;
            }
        }

        //如果选中最右边一屏，总宽度改变后，要调整偏移值
        if (horizontalScrollOffset > totalWidth - getHorizontalSpace()) {
            // Needed when the item count drops while scrolled right; with fewer items than one
            // screen, totalWidth equals the visible width and the offset is pulled back to 0.
            horizontalScrollOffset = totalWidth - getHorizontalSpace();//最大偏移量为内容总宽度减去可见宽度
        }
        //回收之后进行填充item
        fillItems(recycler, state);
        // fillItems places children at content coordinates, so this single shift by the offset
        // moves them to their on-screen places.
        offsetChildrenHorizontal(-horizontalScrollOffset);//这时要偏移整个布局，达到滚动的效果，将内容全部移动回去
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // Range, extent and offset are all in pixels, so RecyclerView can size the scroll bar
        // thumb as visible width over totalWidth.
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getHorizontalSpace();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return horizontalScrollOffset;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //越界检测
        int travel = dx;
        // Clamps the move so the offset stays between 0 and totalWidth minus the visible width;
        // e.g. at offset 100 a dx of -150 travels only -100. Returning the clamped travel tells
        // RecyclerView how much of dx was consumed.
        if (horizontalScrollOffset + dx < 0) {
            travel = -horizontalScrollOffset;
        } else if (horizontalScrollOffset + dx > totalWidth - getHorizontalSpace()) {
            travel = totalWidth - getHorizontalSpace() - horizontalScrollOffset;
        }

        horizontalScrollOffset += travel;
        // Views are scrapped and refilled using the offset after this scroll.
        detachAndScrapAttachedViews(recycler);//将所有的view移除到废弃缓存里
        fillItems(recycler, state);//将废弃的view重新填充到布局中
        offsetChildrenHorizontal(-horizontalScrollOffset);
        Log.d("--->", " childView count:" + getChildCount());
        return travel;
    }

    //根据手机的滚动位置，确定显示的区域
    private void fillItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return; // 跳过preLayout，preLayout主要用于支持动画
        List<Integer> displayPositions = getDisplayPosition();
        Map<Integer, Rect> displayFrames = getDisplayFrames(displayPositions);
        // The visible window in content coordinates, matching the frame rectangles, which carry no
        // scroll offset.
        Rect displayFrame = new Rect(horizontalScrollOffset, getPaddingTop(), horizontalScrollOffset + getHorizontalSpace(), getPaddingTop() + getVerticalSpace());
        for (Integer position : displayFrames.keySet()) {
            Rect rect = displayFrames.get(position);
            if (rect != null) {
                // A view is fetched for every candidate frame; those outside the window go
                // straight back to the recycler instead of being attached.
                View scrap = recycler.getViewForPosition(position);
                if (Rect.intersects(displayFrame, rect)) {//在屏幕可视范围内显示view
                    // Counting colCount - 1 cells as used leaves the child widthStep plus any
                    // remainder of the width division; the height is handled the same way with
                    // realRow.
                    measureChildWithMargins(scrap, widthStep * (colCount - 1), heightStep * (realRow - 1));
                    addView(scrap);
                    layoutDecorated(scrap, rect.left, rect.top, rect.right, rect.bottom);
                } else {//移除并回收不在显示范围内的view
                    removeAndRecycleView(scrap, recycler);
                }
            }
        }
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only horizontal scrolling is enabled; the vertical check keeps the default, which
        // reports none.
        return true;
    }

    private int getScreenWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // This is the device display width, not this RecyclerView's width; getDisplayPosition uses
        // it to size its scan margin.
        return dm.widthPixels;
    }

    //根据偏移量得到当前显示范围内的position集合
    private List<Integer> getDisplayPosition() {
        int screenWidth = getScreenWidth();
        // Candidates run from one screen left of the offset (clamped at 0) to two screens right of
        // it, so views just off screen are checked too and recycled by fillItems.
        int leftOffset = horizontalScrollOffset - screenWidth;
        int rightOffset = horizontalScrollOffset + screenWidth * 2;
        int itemCount = getItemCount();
        if (leftOffset < 0) {
            leftOffset = 0;
        }

        List<Integer> result = new ArrayList<>();

        for (int i = leftOffset; i < rightOffset; i += widthStep) {
            // i / widthStep is a column index. Columns below colCount belong to the first screen
            // and hold position + colCount * j, so column 0 gives 0 and 3. Later columns hold row
            // * column + j, so column 3 gives 6 and 7.
            int position = i / widthStep;
            if (position >= colCount) {
                for (int j = 0; j < row; j++) {
                    if (row * position + j >= itemCount) break;
                    result.add(row * position + j);
                }
            } else {
                for (int j = 0; j < realRow; j++) {
                    if (position + colCount * j < itemCount) {
                        result.add(position + colCount * j);
                    }
                }
            }

        }
        return result;
    }

    //根据当前显示范围内, 确定上下左右
    private Map<Integer, Rect> getDisplayFrames(List<Integer> displayPositions) {
        Map<Integer, Rect> maps = new HashMap<>();
        int itemCount = getItemCount();
        if (displayPositions != null && !displayPositions.isEmpty()) {
            // firstCounts marks where the row-by-row first screen ends and the column-by-column
            // layout of later items begins.
            int firstCounts = colCount * realRow;
            for (Integer displayPosition : displayPositions) {
                if (displayPosition < itemCount) {
                    Rect rect = new Rect();
                    if (displayPosition < firstCounts) {
                        // Example with 3 columns and 2 rows: position 4 lands in column 1, row 1;
                        // position 7 lands in column 7 / 2 = 3, row 1.
                        rect.left = displayPosition % colCount * widthStep;
                        rect.top = displayPosition / colCount * heightStep;
                    } else {
                        rect.left = displayPosition / realRow * widthStep;
                        rect.top = displayPosition % realRow * heightStep;
                    }
                    // Padding is added last so the frames sit inside the padded area, matching the
                    // visible window built in fillItems.
                    rect.left = rect.left + getPaddingLeft();
                    rect.top = rect.top + getPaddingTop();
                    rect.right = rect.left + widthStep;
                    rect.bottom = rect.top + heightStep;
                    maps.put(displayPosition, rect);
                }
            }
        }

        return maps;
    }

}
