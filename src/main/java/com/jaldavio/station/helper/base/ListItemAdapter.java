/*
 * Supplies the count, item and id from a single list, which PageListViewHelper edits in place
 * through mList.
 */
package com.jaldavio.station.helper.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：子类只写 getView。
 */
public abstract class ListItemAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> mList;

    public ListItemAdapter(Context context, List<T> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list reads as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever items are inserted or removed.
        return position;
    }
}
