/*
 * Shows one secondary constitution result passed in the intent under
 * TiZhiCheckFragment.FUTIZHI_START. Its name, characteristics and cause appear as text, and its
 * advice entries appear as pages of a view pager. Without that extra, onCreate returns after the
 * toolbar setup, so the texts stay empty and no adapter is set. The pager adapter builds one
 * TextView per advice entry when a page is needed and removes it when the page is dropped.
 */
package com.jaldavio.station.report;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.bean.TCMConstitutionalBean;
import com.jaldavio.station.widget.ClipViewPager.TiZhiViewPager;
import com.melrirex.utils.DensityUtil;
import com.winson.ui.widget.PagerIndicator;
import com.winson.ui.widget.RateLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼有体质详情：体质特征、形成原因和调养建议，数据是体质报告页传来的 SecondResultBean
 */
public class FuTiZhiActivity extends BaseActivity {

    ImageView navigationIcon;
    TextView backText;
    LinearLayout backGroup;
    RateLayout navigationBtn;
    TextView toolbarTitle;
    TextView tizhiCheckBodyTypeCharacteristic;
    TextView tizhiCheckBodyTypeCause;
    TiZhiViewPager viewpager;
    PagerIndicator tizhiCheckBannerIndicator;
    TextView tizhiCheckFutizhiBody;

    private List<TCMConstitutionalBean.CdListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_futizhi);
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.rs_futizhi_title);
        navigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar button and the back group both close the screen.
        backGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TCMConstitutionalBean.DataBean.SecondResultBean secondResult =
                (TCMConstitutionalBean.DataBean.SecondResultBean) getIntent().getSerializableExtra(TiZhiCheckFragment.FUTIZHI_START);
        if (secondResult == null)
            return;
        tizhiCheckFutizhiBody.setText(secondResult.getPhysicalName());
        // Two ideographic spaces (U+3000) indent the first line, as in a Chinese paragraph. The
        // advice pages use the same prefix.
        tizhiCheckBodyTypeCharacteristic.setText("\u3000\u3000" + secondResult.getPhysicalCharacteristics());
        tizhiCheckBodyTypeCause.setText("\u3000\u3000" + secondResult.getPhysicalReason());
        // A null advice list leaves the pager with zero pages.
        if (secondResult.getCdList() != null)
            list.addAll(secondResult.getCdList());
        // 只有一页时不显示指示点
        tizhiCheckBannerIndicator.setVisibility(list.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Keeps up to three pages on each side of the current one instead of destroying them.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setPagerIndicator(tizhiCheckBannerIndicator);
        // The adapter holds this same list object, so the list is filled before this call.
        viewpager.setAdapter(new MyPagerAdapter(list));
    }

    /**
     * 每页一个 TextView，显示一条调养建议
     */
    class MyPagerAdapter extends PagerAdapter {
        List<TCMConstitutionalBean.CdListBean> list;

        public MyPagerAdapter(List<TCMConstitutionalBean.CdListBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the TextView returned from instantiateItem, so comparing
            // identity is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView mTextView = new TextView(FuTiZhiActivity.this);
            mTextView.setText("\u3000\u3000" + list.get(position).getDescription());
            mTextView.setTextColor(ContextCompat.getColor(FuTiZhiActivity.this, R.color.tizhi_text_bg_color));
            // Adds 3 dp, converted to pixels, between lines and leaves the multiplier at 1.
            mTextView.setLineSpacing(DensityUtil.dip2px(FuTiZhiActivity.this, 3), 1);
            container.addView(mTextView);
            return mTextView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem; a page that comes back is rebuilt from
            // scratch.
            container.removeView((View) object);
        }
    }
}
