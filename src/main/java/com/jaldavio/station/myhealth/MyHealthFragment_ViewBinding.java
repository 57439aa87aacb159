/*
 * Binds views from a MyHealthFragment layout to the fragment's fields and attaches debounced click
 * listeners that call the fragment's handler methods. The constructor does all the lookups in one
 * pass. Any view that gets a listener is also kept in a private view* field, and unbind later uses
 * those fields to detach the listeners. Several views share one handler and pass themselves as the
 * argument: onMyClick, clickWeekReport and clickSuggest. unbind clears every field and listener,
 * and it can run only once for each binding.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.views.RecuperationView;
import com.winson.ui.widget.CircleViewPager;
import com.winson.ui.widget.PagerIndicator;

public class MyHealthFragment_ViewBinding<T extends MyHealthFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and cleared at the end of
   * unbind, so null here means the bindings were already released.
   */
  protected T target;

  /**
   * Each view* field keeps the one view that was given a click listener, so unbind can detach it.
   * The views bound only for clicks (rl_health_measure, the three *_v week views, suggestRl and
   * suggestFl) have no fragment field, so these fields are the only reference to them.
   */
  private View viewIvCalender;

  private View viewLlPlan;

  private View viewPreviousData;

  private View viewNextData;

  private View viewTvWeeklyYitijiC;

  private View viewTvWeeklySuantongC;

  private View viewTvWeeklyJingluoC;

  private View viewSuggestBt0;

  private View viewSuggestBt1;

  private View viewSuggestBt2;

  private View viewSuggestBt3;

  private View viewRlHealthMeasure;

  private View viewTvWeeklyYitijiV;

  private View viewTvWeeklySuantongV;

  private View viewTvWeeklyJingluoV;

  private View viewSuggestRl;

  private View viewSuggestFl;

  /**
   * target is final because every anonymous listener below captures it and calls its handler when
   * a click happens, not at bind time. source is the root that the Finder searches.
   */
  public MyHealthFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each click-bound lookup: it is found as a plain View, cast for the
    // fragment field if there is one, stored in its view* field, and then given its listener.
    View view;
    // findRequiredViewAsType throws an exception quoting the description if the id is missing from
    // the layout or the view has another type. A layout edit that drops any of these ids therefore
    // breaks binding instead of leaving a null field.
    target.rl_plan = finder.findRequiredViewAsType(source, R.id.rl_plan, "field 'rl_plan'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_calender, "field 'iv_calender' and method 'jumpPlan'");
    // The type is checked in a separate cast because the same View is also needed untyped to
    // attach the listener.
    target.iv_calender = finder.castView(view, R.id.iv_calender, "field 'iv_calender'", ImageView.class);
    viewIvCalender = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // handled click, so a double tap calls jumpPlan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpPlan();
      }
    });
    target.ll_run = finder.findRequiredViewAsType(source, R.id.ll_run, "field 'll_run'", LinearLayout.class);
    target.ll_medicine = finder.findRequiredViewAsType(source, R.id.ll_medicine, "field 'll_medicine'", LinearLayout.class);
    target.ll_zhenjiu = finder.findRequiredViewAsType(source, R.id.ll_zhenjiu, "field 'll_zhenjiu'", LinearLayout.class);
    target.ll_check = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_plan, "field 'll_plan' and method 'jumpAddPlan'");
    target.ll_plan = finder.castView(view, R.id.ll_plan, "field 'll_plan'", LinearLayout.class);
    viewLlPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpAddPlan();
      }
    });
    target.ll_yujia = finder.findRequiredViewAsType(source, R.id.ll_yujia, "field 'll_yujia'", LinearLayout.class);
    target.ll_yumaoqiu = finder.findRequiredViewAsType(source, R.id.ll_yumaoqiu, "field 'll_yumaoqiu'", LinearLayout.class);
    target.ll_taiji = finder.findRequiredViewAsType(source, R.id.ll_taiji, "field 'll_taiji'", LinearLayout.class);
    target.ll_manpao = finder.findRequiredViewAsType(source, R.id.ll_manpao, "field 'll_manpao'", LinearLayout.class);
    target.ll_point = finder.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", LinearLayout.class);
    target.mTopViewPager = finder.findRequiredViewAsType(source, R.id.top_viewpager, "field 'mTopViewPager'", CircleViewPager.class);
    target.mTopBannerIndicator = finder.findRequiredViewAsType(source, R.id.top_banner_indicator, "field 'mTopBannerIndicator'", PagerIndicator.class);
    target.ll_cycle = finder.findRequiredViewAsType(source, R.id.ll_cycle, "field 'll_cycle'", LinearLayout.class);
    target.ll_no_cycle = finder.findRequiredViewAsType(source, R.id.ll_no_cycle, "field 'll_no_cycle'", LinearLayout.class);
    target.tv_disease_suggest = finder.findRequiredViewAsType(source, R.id.tv_disease_suggest, "field 'tv_disease_suggest'", TextView.class);
    // previous_data and next_data share onMyClick and pass the clicked view as p0, so that handler
    // has to tell them apart by the view, for example by its id.
    view = finder.findRequiredView(source, R.id.previous_data, "field 'previous_data' and method 'onMyClick'");
    target.previous_data = finder.castView(view, R.id.previous_data, "field 'previous_data'", ImageView.class);
    viewPreviousData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_data, "field 'next_data' and method 'onMyClick'");
    target.next_data = finder.castView(view, R.id.next_data, "field 'next_data'", ImageView.class);
    viewNextData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    target.start_page = finder.findRequiredViewAsType(source, R.id.start_page, "field 'start_page'", TextView.class);
    target.end_page = finder.findRequiredViewAsType(source, R.id.end_page, "field 'end_page'", TextView.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.nosuggestTv = finder.findRequiredViewAsType(source, R.id.nosuggestTv, "field 'nosuggestTv'", TextView.class);
    target.iv4 = finder.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.iv5 = finder.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.iv6 = finder.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.tv6 = finder.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.iv7 = finder.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.tv7 = finder.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llPage = finder.findRequiredViewAsType(source, R.id.ll_page, "field 'llPage'", LinearLayout.class);
    target.tvWeekDate = finder.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tvWeekDate'", TextView.class);
    // clickWeekReport handles six views: these three *_c text views and the three *_v views bound
    // further down. It receives p0 so it can tell which one was clicked.
    view = finder.findRequiredView(source, R.id.tv_weekly_yitiji_c, "field 'tvYitijiC' and method 'clickWeekReport'");
    target.tvYitijiC = finder.castView(view, R.id.tv_weekly_yitiji_c, "field 'tvYitijiC'", TextView.class);
    viewTvWeeklyYitijiC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWeekReport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weekly_suantong_c, "field 'tvSuantongC' and method 'clickWeekReport'");
    target.tvSuantongC = finder.castView(view, R.id.tv_weekly_suantong_c, "field 'tvSuantongC'", TextView.class);
    viewTvWeeklySuantongC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWeekReport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weekly_jingluo_c, "field 'tvJingluoC' and method 'clickWeekReport'");
    target.tvJingluoC = finder.castView(view, R.id.tv_weekly_jingluo_c, "field 'tvJingluoC'", TextView.class);
    viewTvWeeklyJingluoC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWeekReport(p0);
      }
    });
    target.physicalTv = finder.findRequiredViewAsType(source, R.id.physicalTv, "field 'physicalTv'", TextView.class);
    target.psychicTv = finder.findRequiredViewAsType(source, R.id.psychicTv, "field 'psychicTv'", TextView.class);
    target.socialTv = finder.findRequiredViewAsType(source, R.id.socialTv, "field 'socialTv'", TextView.class);
    // clickSuggest also handles six views: suggestBt0 to suggestBt3, plus suggestRl and suggestFl.
    view = finder.findRequiredView(source, R.id.suggestBt0, "field 'suggestBt0' and method 'clickSuggest'");
    target.suggestBt0 = finder.castView(view, R.id.suggestBt0, "field 'suggestBt0'", Button.class);
    viewSuggestBt0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSuggest(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suggestBt1, "field 'suggestBt1' and method 'clickSuggest'");
    target.suggestBt1 = finder.castView(view, R.id.suggestBt1, "field 'suggestBt1'", Button.class);
    viewSuggestBt1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSuggest(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suggestBt2, "field 'suggestBt2' and method 'clickSuggest'");
    target.suggestBt2 = finder.castView(view, R.id.suggestBt2, "field 'suggestBt2'", Button.class);
    viewSuggestBt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSuggest(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suggestBt3, "field 'suggestBt3' and method 'clickSuggest'");
    target.suggestBt3 = finder.castView(view, R.id.suggestBt3, "field 'suggestBt3'", Button.class);
    viewSuggestBt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSuggest(p0);
      }
    });
    target.recuperationView = finder.findRequiredViewAsType(source, R.id.recuperationView, "field 'recuperationView'", RecuperationView.class);
    // From here on, views are bound only for clicks. No fragment field is set, so the description
    // names only the method, and the view is kept only in its view* field.
    view = finder.findRequiredView(source, R.id.rl_health_measure, "method 'jumpHelathMeasure'");
    viewRlHealthMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpHelathMeasure();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weekly_yitiji_v, "method 'clickWeekReport'");
    viewTvWeeklyYitijiV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWeekReport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weekly_suantong_v, "method 'clickWeekReport'");
    viewTvWeeklySuantongV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWeekReport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weekly_jingluo_v, "method 'clickWeekReport'");
    viewTvWeeklyJingluoV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWeekReport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suggestRl, "method 'clickSuggest'");
    viewSuggestRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSuggest(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.suggestFl, "method 'clickSuggest'");
    viewSuggestFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSuggest(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because this.target is cleared only as the very
    // last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the fragment from holding on to views from a layout that has
    // been released.
    target.rl_plan = null;
    target.iv_calender = null;
    target.ll_run = null;
    target.ll_medicine = null;
    target.ll_zhenjiu = null;
    target.ll_check = null;
    target.ll_plan = null;
    target.ll_yujia = null;
    target.ll_yumaoqiu = null;
    target.ll_taiji = null;
    target.ll_manpao = null;
    target.ll_point = null;
    target.mTopViewPager = null;
    target.mTopBannerIndicator = null;
    target.ll_cycle = null;
    target.ll_no_cycle = null;
    target.tv_disease_suggest = null;
    target.previous_data = null;
    target.next_data = null;
    target.start_page = null;
    target.end_page = null;
    target.ll_content = null;
    target.ll_no_data = null;
    target.nosuggestTv = null;
    target.iv4 = null;
    target.tv4 = null;
    target.iv5 = null;
    target.tv5 = null;
    target.iv6 = null;
    target.tv6 = null;
    target.iv7 = null;
    target.tv7 = null;
    target.tvName = null;
    target.llPage = null;
    target.tvWeekDate = null;
    target.tvYitijiC = null;
    target.tvSuantongC = null;
    target.tvJingluoC = null;
    target.physicalTv = null;
    target.psychicTv = null;
    target.socialTv = null;
    target.suggestBt0 = null;
    target.suggestBt1 = null;
    target.suggestBt2 = null;
    target.suggestBt3 = null;
    target.recuperationView = null;

    // Listeners are detached because each anonymous listener holds target. A view that outlived
    // the binding would otherwise keep the fragment reachable and still call its handlers when
    // clicked.
    viewIvCalender.setOnClickListener(null);
    viewIvCalender = null;
    viewLlPlan.setOnClickListener(null);
    viewLlPlan = null;
    viewPreviousData.setOnClickListener(null);
    viewPreviousData = null;
    viewNextData.setOnClickListener(null);
    viewNextData = null;
    viewTvWeeklyYitijiC.setOnClickListener(null);
    viewTvWeeklyYitijiC = null;
    viewTvWeeklySuantongC.setOnClickListener(null);
    viewTvWeeklySuantongC = null;
    viewTvWeeklyJingluoC.setOnClickListener(null);
    viewTvWeeklyJingluoC = null;
    viewSuggestBt0.setOnClickListener(null);
    viewSuggestBt0 = null;
    viewSuggestBt1.setOnClickListener(null);
    viewSuggestBt1 = null;
    viewSuggestBt2.setOnClickListener(null);
    viewSuggestBt2 = null;
    viewSuggestBt3.setOnClickListener(null);
    viewSuggestBt3 = null;
    viewRlHealthMeasure.setOnClickListener(null);
    viewRlHealthMeasure = null;
    viewTvWeeklyYitijiV.setOnClickListener(null);
    viewTvWeeklyYitijiV = null;
    viewTvWeeklySuantongV.setOnClickListener(null);
    viewTvWeeklySuantongV = null;
    viewTvWeeklyJingluoV.setOnClickListener(null);
    viewTvWeeklyJingluoV = null;
    viewSuggestRl.setOnClickListener(null);
    viewSuggestRl = null;
    viewSuggestFl.setOnClickListener(null);
    viewSuggestFl = null;

    // This is set to null last, after every field and listener has been cleared, which is what
    // makes the guard at the top reject a repeat call.
    this.target = null;
  }
}
