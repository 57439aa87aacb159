// Stand-in for the swipemenulistview library's SwipeMenuListView: a ListView whose rows show their menu buttons after a left swipe or a long press.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import java.lang.reflect.Method;

public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /**
         * Returning false closes the menu.
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);

        void onMenuClose(int position);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnSwipeListener mOnSwipeListener;
    private OnMenuStateChangeListener mOnMenuStateChangeListener;
    private MenuAdapter mMenuAdapter;
    private GestureDetector mGestureDetector;
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Adapter position under the current touch, or -1.
     */
    private int mTouchPosition = -1;
    /**
     * Adapter position whose menu is shown, or -1.
     */
    private int mOpenPosition = -1;
    private boolean mDirectionDecided;
    private boolean mSwiping;
    private boolean mLongPressOpened;

    public SwipeMenuListView(Context context) {
        super(context);
        init(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (mSwiping || !canSwipe(mTouchPosition)) {
                    return;
                }
                openMenu(mTouchPosition);
                mLongPressOpened = true;
                // The rest of this touch only ends the long press; it must not click the row.
                cancelListTouch();
            }
        });
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    public void setOnMenuStateChangeListener(OnMenuStateChangeListener listener) {
        mOnMenuStateChangeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mOpenPosition = -1;
        mMenuAdapter = adapter != null ? new MenuAdapter(adapter) : null;
        super.setAdapter(mMenuAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDirectionDecided = false;
                mSwiping = false;
                mLongPressOpened = false;
                mTouchPosition = toAdapterPosition(pointToPosition((int) mDownX, (int) mDownY));
                // Touching another row closes the open menu.
                if (mOpenPosition != -1 && mOpenPosition != mTouchPosition) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mDirectionDecided && !mLongPressOpened
                        && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                    mDirectionDecided = true;
                    if (Math.abs(dx) > Math.abs(dy) && canSwipe(mTouchPosition)) {
                        mSwiping = true;
                        if (mOnSwipeListener != null) {
                            mOnSwipeListener.onSwipeStart(mTouchPosition);
                        }
                        cancelListTouch();
                    }
                }
                if (mSwiping || mLongPressOpened) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        // Left opens the menu, right closes it.
                        if (ev.getX() < mDownX) {
                            openMenu(mTouchPosition);
                        } else {
                            closeMenu();
                        }
                    }
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onSwipeEnd(mTouchPosition);
                    }
                    return true;
                }
                if (mLongPressOpened) {
                    mLongPressOpened = false;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ends the list's own handling of the current touch (pressed row, scrolling, click).
     */
    private void cancelListTouch() {
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, mDownX, mDownY, 0);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private int toAdapterPosition(int flatPosition) {
        if (flatPosition == INVALID_POSITION || mMenuAdapter == null) {
            return -1;
        }
        int position = flatPosition - getHeaderViewsCount();
        return position >= 0 && position < mMenuAdapter.getCount() ? position : -1;
    }

    private SwipeMenuLayout getRow(int position) {
        if (position < 0) {
            return null;
        }
        View child = getChildAt(position + getHeaderViewsCount() - getFirstVisiblePosition());
        return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
    }

    private boolean canSwipe(int position) {
        SwipeMenuLayout row = getRow(position);
        return row != null && row.hasMenuItems() && isSwipeEnabled(position);
    }

    /**
     * Asks the adapter's getSwipEnableByPosition(int) when it has one; other adapters let every row swipe.
     */
    private boolean isSwipeEnabled(int position) {
        ListAdapter adapter = mMenuAdapter.getWrappedAdapter();
        try {
            Method method = adapter.getClass().getMethod("getSwipEnableByPosition", int.class);
            method.setAccessible(true);
            return Boolean.TRUE.equals(method.invoke(adapter, position));
        } catch (NoSuchMethodException e) {
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void openMenu(int position) {
        if (position == mOpenPosition) {
            return;
        }
        closeMenu();
        SwipeMenuLayout row = getRow(position);
        if (row == null) {
            return;
        }
        row.setMenuShown(true);
        mOpenPosition = position;
        if (mOnMenuStateChangeListener != null) {
            mOnMenuStateChangeListener.onMenuOpen(position);
        }
    }

    private void closeMenu() {
        if (mOpenPosition == -1) {
            return;
        }
        int position = mOpenPosition;
        mOpenPosition = -1;
        SwipeMenuLayout row = getRow(position);
        if (row != null) {
            row.setMenuShown(false);
        }
        if (mOnMenuStateChangeListener != null) {
            mOnMenuStateChangeListener.onMenuClose(position);
        }
    }

    void onMenuItemClick(SwipeMenuLayout row, int index) {
        boolean keepOpen = mOnMenuItemClickListener != null
                && mOnMenuItemClickListener.onMenuItemClick(row.getPosition(), row.getMenu(), index);
        if (!keepOpen) {
            closeMenu();
        }
    }

    /**
     * Wraps each row view of the app's adapter in a SwipeMenuLayout with the menu its creator makes for the row's view type.
     */
    private class MenuAdapter implements WrapperListAdapter {
        private ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeMenuLayout row;
            View content;
            if (convertView instanceof SwipeMenuLayout) {
                row = (SwipeMenuLayout) convertView;
                content = mAdapter.getView(position, row.getContentView(), parent);
            } else {
                content = mAdapter.getView(position, null, parent);
                SwipeMenu menu = new SwipeMenu(getContext());
                menu.setViewType(mAdapter.getItemViewType(position));
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new SwipeMenuLayout(SwipeMenuListView.this, menu);
            }
            row.setContentView(content);
            row.setPosition(position);
            row.setMenuShown(position == mOpenPosition);
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
