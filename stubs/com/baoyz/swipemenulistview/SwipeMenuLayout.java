// Stand-in for the swipemenulistview library's row layout: the adapter's row view followed by its menu buttons.
package com.baoyz.swipemenulistview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

class SwipeMenuLayout extends LinearLayout {
    private SwipeMenuListView mListView;
    private SwipeMenu mMenu;
    private View mContentView;
    private LinearLayout mMenuView;
    private int mPosition;

    SwipeMenuLayout(SwipeMenuListView listView, SwipeMenu menu) {
        super(listView.getContext());
        mListView = listView;
        mMenu = menu;
        setOrientation(HORIZONTAL);
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mMenuView = new LinearLayout(getContext());
        mMenuView.setOrientation(HORIZONTAL);
        mMenuView.setVisibility(GONE);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            // A creator may add null; it gets no button but keeps the indexes of the others.
            if (item == null) {
                continue;
            }
            int width = item.getWidth() > 0 ? item.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            mMenuView.addView(createButton(item, i), new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addView(mMenuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView createButton(SwipeMenuItem item, final int index) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setText(item.getTitle());
        if (item.getTitleSize() > 0) {
            button.setTextSize(item.getTitleSize());
        }
        button.setTextColor(item.getTitleColor());
        button.setBackground(item.getBackground());
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListView.onMenuItemClick(SwipeMenuLayout.this, index);
            }
        });
        return button;
    }

    void setContentView(View contentView) {
        if (contentView == mContentView) {
            return;
        }
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        int height = lp != null && lp.height >= 0 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(contentView, 0, new LinearLayout.LayoutParams(0, height, 1f));
    }

    View getContentView() {
        return mContentView;
    }

    SwipeMenu getMenu() {
        return mMenu;
    }

    void setPosition(int position) {
        mPosition = position;
    }

    int getPosition() {
        return mPosition;
    }

    boolean hasMenuItems() {
        return mMenuView.getChildCount() > 0;
    }

    void setMenuShown(boolean shown) {
        mMenuView.setVisibility(shown ? VISIBLE : GONE);
    }
}
