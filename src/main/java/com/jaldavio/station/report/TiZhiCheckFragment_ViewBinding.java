/*
 * Connects TiZhiCheckFragment's annotated fields to views in an inflated layout and routes clicks
 * on four of them to the fragment's onClick. The constructor looks up each view by id through the
 * Finder and casts it to the field's type. unbind later nulls every field, detaches the listeners
 * and clears target, so the fragment no longer holds the views.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.widget.ClipViewPager.TiZhiViewPager;
import com.jaldavio.station.widget.FloatTextView;
import com.winson.ui.widget.PagerIndicator;

public class TiZhiCheckFragment_ViewBinding<T extends TiZhiCheckFragment> implements Unbinder {
  /**
   * Null after unbind, which is why a second unbind call throws IllegalStateException.
   */
  protected T target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131756049;

  private View view2131756054;

  private View view2131756052;

  private View view2131756053;

  public TiZhiCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with an exception, naming the field in its message, when the id is
    // missing from the source layout.
    target.tizhiCheckBodyTypeCharacteristic = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_characteristic, "field 'tizhiCheckBodyTypeCharacteristic'", TextView.class);
    target.tizhiCheckBannerIndicator = finder.findRequiredViewAsType(source, R.id.tizhi_check_banner_indicator, "field 'tizhiCheckBannerIndicator'", PagerIndicator.class);
    target.tizhiCheckBodyTypeCause = finder.findRequiredViewAsType(source, R.id.tizhi_check_bodyType_cause, "field 'tizhiCheckBodyTypeCause'", TextView.class);
    target.fragmentTizhiNodata = finder.findRequiredViewAsType(source, R.id.fragment_tizhi_nodata, "field 'fragmentTizhiNodata'", LinearLayout.class);
    // Looked up once as a plain View so the same instance can be cast into the field, stored for
    // unbind and given a listener.
    View view = finder.findRequiredView(source, R.id.tizhi_check_again_gone, "field 'tizhiCheckAgainGone' and method 'onClick'");
    target.tizhiCheckAgainGone = finder.castView(view, R.id.tizhi_check_again_gone, "field 'tizhiCheckAgainGone'", TextView.class);
    view2131756049 = view;
    // The debouncing listener drops a repeat click that lands before its reset is posted back on
    // the main thread. Otherwise it forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", TiZhiViewPager.class);
    target.scrollviewTizhiCheck = finder.findRequiredViewAsType(source, R.id.scrollview_tizhiCheck, "field 'scrollviewTizhiCheck'", ScrollView.class);
    // The fragment's onCreateView calls setOnClickListener again after binding, which replaces the
    // listener set here.
    view = finder.findRequiredView(source, R.id.tizhi_float_btn, "field 'tizhiFloatBtn' and method 'onClick'");
    target.tizhiFloatBtn = finder.castView(view, R.id.tizhi_float_btn, "field 'tizhiFloatBtn'", FloatTextView.class);
    view2131756054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tizhi_check_futizhi_one, "field 'tizhiCheckFutizhiOne' and method 'onClick'");
    target.tizhiCheckFutizhiOne = finder.castView(view, R.id.tizhi_check_futizhi_one, "field 'tizhiCheckFutizhiOne'", TextView.class);
    view2131756052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tizhi_check_futizhi_two, "field 'tizhiCheckFutizhiTwo' and method 'onClick'");
    target.tizhiCheckFutizhiTwo = finder.castView(view, R.id.tizhi_check_futizhi_two, "field 'tizhiCheckFutizhiTwo'", TextView.class);
    view2131756053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tizhiCheckNoSencondResult = finder.findRequiredViewAsType(source, R.id.tizhi_check_futizhi, "field 'tizhiCheckNoSencondResult'", LinearLayout.class);
    target.tizhiBodytype = finder.findRequiredViewAsType(source, R.id.tizhi_bodytype, "field 'tizhiBodytype'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tizhiCheckBodyTypeCharacteristic = null;
    target.tizhiCheckBannerIndicator = null;
    target.tizhiCheckBodyTypeCause = null;
    target.fragmentTizhiNodata = null;
    target.tizhiCheckAgainGone = null;
    target.viewpager = null;
    target.scrollviewTizhiCheck = null;
    target.tizhiFloatBtn = null;
    target.tizhiCheckFutizhiOne = null;
    target.tizhiCheckFutizhiTwo = null;
    target.tizhiCheckNoSencondResult = null;
    target.tizhiBodytype = null;

    // Detaching the listeners removes the views' references to target held through the anonymous
    // listeners.
    view2131756049.setOnClickListener(null);
    view2131756049 = null;
    view2131756054.setOnClickListener(null);
    view2131756054 = null;
    view2131756052.setOnClickListener(null);
    view2131756052 = null;
    view2131756053.setOnClickListener(null);
    view2131756053 = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
