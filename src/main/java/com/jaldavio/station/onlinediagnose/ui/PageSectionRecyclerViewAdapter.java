package com.jaldavio.station.onlinediagnose.ui;

import android.support.v7.widget.RecyclerView;

/**
 * 分组列表的适配器基类
 * T 分组数据类型
 * H 分组项数据类型
 */
public abstract class PageSectionRecyclerViewAdapter<T, H>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PageSectionRecyclerViewHelper.IAdapter<T, H>{

    //虚基类
}
