/*
 * Shows one guide image whose drawable id is passed through the fragment's arguments.
 */
package com.jaldavio.station.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaldavio.station.R;

/**
 * 引导页的一页：一张图
 */
public class GuideFragment extends Fragment {

    ImageView mGuideImage;

    public static GuideFragment newInstance(int imageRes) {
        GuideFragment fragment = new GuideFragment();
        Bundle args = new Bundle();
        // The framework keeps arguments when it recreates the fragment, so the image survives a
        // state restore.
        args.putInt("image", imageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        // Bind after inflating so that mGuideImage is found in this view.
        ButterKnife.bind(this, view);
        mGuideImage.setImageResource(getArguments().getInt("image"));
        return view;
    }
}
