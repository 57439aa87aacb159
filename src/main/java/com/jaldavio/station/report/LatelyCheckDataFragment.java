/*
 * Inflates a scrolling layout whose root row opens CheckChartActivity when tapped. The Unbinder
 * returned by ButterKnife.bind is held from onCreateView until onDestroyView, where it is released
 * and cleared so the fragment does not keep views from a destroyed layout.
 */
package com.jaldavio.station.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;

public class LatelyCheckDataFragment extends BaseFragment {
    @BindView(R.id.sv)
    ScrollView scrollView;
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lately_check, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset make a second onDestroyView without a new onCreateView do
        // nothing, instead of raising the unbinder's already-cleared exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * Triggered through the binding's debounced listener on ll_root; each tap starts a new
     * CheckChartActivity.
     */
    @OnClick(R.id.ll_root)
    public void jumpChart() {
        Intent intent = new Intent(getActivity(), CheckChartActivity.class);
        startActivity(intent);
    }
}
