/*
 * One page of the body composition pager. It reads its category bean from the fragment arguments
 * and adds a CompositionItemView for each entry of that bean's data list to mItemLayout.
 * newInstance is the way to create the fragment, so that the bean is stored under "bean" where
 * onCreateView looks for it.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.BodyCompositionBean;
import com.jaldavio.station.utils.Utils;
import com.jaldavio.station.views.CompositionItemView;

/**
 * 体成分详情的一页：一个分类下各项的名称和结果
 */
public class CompositionDetailFragment extends BaseFragment {

    LinearLayout mItemLayout;

    private BodyCompositionBean mBean;

    public static CompositionDetailFragment newInstance(BodyCompositionBean bean) {
        CompositionDetailFragment fragment = new CompositionDetailFragment();
        Bundle args = new Bundle();
        // Keeping the bean in the arguments bundle means it is still there when the system
        // re-creates the fragment.
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_composition_detail, container, false);
        // Binding must come before the loop, which adds rows to mItemLayout.
        ButterKnife.bind(this, rootView);
        mBean = (BodyCompositionBean) getArguments().getSerializable("bean");
        // Data 可能为 null
        if (mBean != null && mBean.getData() != null) {
            // Worked out once before the loop and used on all four sides of every row.
            int padding = Utils.dip2px(getContext(), 12);
            for (BodyCompositionBean.Data data : mBean.getData()) {
                CompositionItemView itemView = new CompositionItemView(getContext());
                itemView.setData(data);
                itemView.setBackgroundResource(R.drawable.menu_row);
                itemView.setPadding(padding, padding, padding, padding);
                // Rows appear in the order of the bean's data list.
                mItemLayout.addView(itemView);
            }
        }
        return rootView;
    }
}
