/*
 * Binds views looked up by id in the source to fields of a MainActivity and wires six clickable
 * views to target methods through debouncing listeners. The constructor does every lookup and
 * listener hookup at once. Each clickable view is also kept in a private field, so that unbind can
 * detach its listener after the target fields are cleared. unbind may run only once per binding. A
 * second call finds the target already null and throws.
 */
package com.jaldavio.station;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.views.CustomViewPager;
import com.jaldavio.station.views.RecommendProductView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * This field and the five like it keep the clickable views themselves, because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View ivCurrentMemberView;

  private View tvReportView;

  private View ivPersonView;

  private View reportIbView;

  private View tvPlanView;

  private View tvNewsView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string goes into the error that ButterKnife raises when the required id is
    // missing from the source, so a layout without this view fails during binding.
    view = finder.findRequiredView(source, R.id.iv_current_member, "field 'ivCurrentMember' and method 'onClick'");
    target.ivCurrentMember = finder.castView(view, R.id.iv_current_member, "field 'ivCurrentMember'", TextView.class);
    ivCurrentMemberView = view;
    // A debouncing listener keeps rapid repeat taps from each reaching the target method. onClick
    // takes no argument, so the clicked view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // This view has no click handler, so lookup and cast happen in one call and no View field is
    // kept for it.
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'selectReport'");
    target.tv_report = finder.castView(view, R.id.tv_report, "field 'tv_report'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReport();
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_person, "field 'iv_person' and method 'jumpPersonCenter'");
    target.iv_person = finder.castView(view, R.id.iv_person, "field 'iv_person'", ImageView.class);
    ivPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpPersonCenter();
      }
    });
    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = finder.findRequiredView(source, R.id.reportIb, "field 'reportIb' and method 'summaryReport'");
    target.reportIb = finder.castView(view, R.id.reportIb, "field 'reportIb'", ImageView.class);
    reportIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.summaryReport();
      }
    });
    target.mTabPage = finder.findRequiredViewAsType(source, R.id.tab_page, "field 'mTabPage'", CustomViewPager.class);
    target.mHome = finder.findRequiredViewAsType(source, R.id.home, "field 'mHome'", LinearLayout.class);
    target.mRegisterOrder = finder.findRequiredViewAsType(source, R.id.register_order, "field 'mRegisterOrder'", LinearLayout.class);
    target.mOnlineDiagnose = finder.findRequiredViewAsType(source, R.id.online_diagnose, "field 'mOnlineDiagnose'", LinearLayout.class);
    target.mMyService = finder.findRequiredViewAsType(source, R.id.my_service, "field 'mMyService'", LinearLayout.class);
    target.mProfile = finder.findRequiredViewAsType(source, R.id.profile, "field 'mProfile'", LinearLayout.class);
    target.ll_health_assistant = finder.findRequiredViewAsType(source, R.id.ll_health_assistant, "field 'll_health_assistant'", LinearLayout.class);
    // tv_plan and tv_news both route to assistantClick. Each passes the clicked view p0, so the
    // one handler receives which of the two was tapped.
    view = finder.findRequiredView(source, R.id.tv_plan, "field 'tv_plan' and method 'assistantClick'");
    target.tv_plan = finder.castView(view, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    tvPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assistantClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tv_news' and method 'assistantClick'");
    target.tv_news = finder.castView(view, R.id.tv_news, "field 'tv_news'", TextView.class);
    tvNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assistantClick(p0);
      }
    });
    target.fl_bottom = finder.findRequiredViewAsType(source, R.id.fl_bottom, "field 'fl_bottom'", FrameLayout.class);
    // The field rl_top is bound to the id layout_title, so the field name and the layout id differ
    // here.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'rl_top'", RelativeLayout.class);
    target.recommendV = finder.findRequiredViewAsType(source, R.id.recommendV, "field 'recommendV'", RecommendProductView.class);
  }
  
  @Override
  public void unbind() {
    // A local copy is taken so the null check and the clearing below act on one reference.
    T target = this.target;
    // A repeated unbind fails fast here instead of calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's references lets the views be released while the activity object
    // lives on.
    target.ivCurrentMember = null;
    target.tv_right = null;
    target.tv_report = null;
    target.tv_center = null;
    target.iv_person = null;
    target.iv_left = null;
    target.iv_right = null;
    target.reportIb = null;
    target.mTabPage = null;
    target.mHome = null;
    target.mRegisterOrder = null;
    target.mOnlineDiagnose = null;
    target.mMyService = null;
    target.mProfile = null;
    target.ll_health_assistant = null;
    target.tv_plan = null;
    target.tv_news = null;
    target.fl_bottom = null;
    target.rl_top = null;
    target.recommendV = null;

    // The listeners are removed through the saved views because the matching target fields were
    // nulled above. This also drops the listeners' hold on the target.
    ivCurrentMemberView.setOnClickListener(null);
    ivCurrentMemberView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    ivPersonView.setOnClickListener(null);
    ivPersonView = null;
    reportIbView.setOnClickListener(null);
    reportIbView = null;
    tvPlanView.setOnClickListener(null);
    tvPlanView = null;
    tvNewsView.setOnClickListener(null);
    tvNewsView = null;

    // Setting target to null last makes any later unbind call throw at the check above.
    this.target = null;
  }
}
