/*
 * Wires the add-plan activity's views through Butterknife: the constructor looks up each required
 * view in the source and stores it in the matching activity field. It also attaches a debounced
 * click handler to the left icon that calls goBack. The binding keeps the target and the left icon
 * view so unbind can later null every bound field and detach that listener. Unbind works once,
 * because it clears target and a second call throws.
 */
package com.jaldavio.station.views.addPlanCalendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class AddPlanActivity_ViewBinding<T extends AddPlanActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.iv_left so unbind can still detach the click listener after that field
   * is nulled.
   */
  private View ivLeftView;

  public AddPlanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.img_yoga = finder.findRequiredViewAsType(source, R.id.id_img_src_yoga, "field 'img_yoga'", ImageView.class);
    target.img_taijiquan = finder.findRequiredViewAsType(source, R.id.id_img_src_taijiaquan, "field 'img_taijiquan'", ImageView.class);
    target.img_manpao = finder.findRequiredViewAsType(source, R.id.id_img_src_manpao, "field 'img_manpao'", ImageView.class);
    target.img_yumaoqiu = finder.findRequiredViewAsType(source, R.id.id_img_src_yumaoqiu, "field 'img_yumaoqiu'", ImageView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    // Looked up once as a plain View because it feeds both the iv_left field and the goBack click
    // handler; the typed cast follows.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Butterknife's debouncing listener ignores taps that arrive while a previous click is still
    // being handled, so a fast double tap does not call goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBack();
      }
    });
    target.weekCalendar = finder.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", WeekCalendar.class);
    target.tv_fuyao = finder.findRequiredViewAsType(source, R.id.tv_fuyao, "field 'tv_fuyao'", TextView.class);
    target.tv_zhenjiu = finder.findRequiredViewAsType(source, R.id.tv_zhenjiu, "field 'tv_zhenjiu'", TextView.class);
    target.tv_paobu = finder.findRequiredViewAsType(source, R.id.tv_paobu, "field 'tv_paobu'", TextView.class);
    target.tv_tijian = finder.findRequiredViewAsType(source, R.id.tv_tijian, "field 'tv_tijian'", TextView.class);
    target.tv_no_plan = finder.findRequiredViewAsType(source, R.id.tv_no_plan, "field 'tv_no_plan'", TextView.class);
    target.ll_manpao = finder.findRequiredViewAsType(source, R.id.ll_id_img_src_manpao, "field 'll_manpao'", LinearLayout.class);
    target.ll_tjq = finder.findRequiredViewAsType(source, R.id.ll_id_img_src_taijiaquan, "field 'll_tjq'", LinearLayout.class);
    target.ll_yoga = finder.findRequiredViewAsType(source, R.id.ll_id_img_src_yoga, "field 'll_yoga'", LinearLayout.class);
    target.ll_yumaoqiu = finder.findRequiredViewAsType(source, R.id.ll_id_img_src_yumaoqiu, "field 'll_yumaoqiu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released, so a second unbind fails here
    // instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_yoga = null;
    target.img_taijiquan = null;
    target.img_manpao = null;
    target.img_yumaoqiu = null;
    target.tv_center = null;
    target.iv_left = null;
    target.weekCalendar = null;
    target.tv_fuyao = null;
    target.tv_zhenjiu = null;
    target.tv_paobu = null;
    target.tv_tijian = null;
    target.tv_no_plan = null;
    target.ll_manpao = null;
    target.ll_tjq = null;
    target.ll_yoga = null;
    target.ll_yumaoqiu = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
