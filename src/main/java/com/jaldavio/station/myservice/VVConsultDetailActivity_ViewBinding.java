/*
 * Binds a VVConsultDetailActivity's detail screen: the toolbar title, a right-hand button whose
 * debounced clicks call jumpRecode, a SwipeRefreshLayout, and the consult texts for title, state,
 * name, doctor, sex, age, expense, time, demand, two medical-history lines, prescribed and
 * diagnosed. It also binds the show-diagnose button, its RelativeLayout and the goto_room text.
 * The right button is the only view given a listener, and btnRightView keeps it so that unbind can
 * detach it. Unbind nulls all nineteen fields, then removes the listener, then drops the activity
 * reference; a second call throws.
 */
package com.jaldavio.station.myservice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class VVConsultDetailActivity_ViewBinding<T extends VVConsultDetailActivity> implements Unbinder {
  protected T target;

  private View btnRightView;

  public VVConsultDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_toolBar = finder.findRequiredViewAsType(source, R.id.TOOLBAR_TITLE, "field 'tv_toolBar'", TextView.class);
    View view;
    // A single findRequiredView call serves both the btn_right field and the click hook, and the
    // description string names both uses so an error for a missing view reports them.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'jumpRecode'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpRecode();
      }
    });
    // These lookups still run inside the constructor, so a missing view here throws after the
    // listener is already attached to btn_right.
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_doctor = finder.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tv_doctor'", TextView.class);
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_expense = finder.findRequiredViewAsType(source, R.id.tv_expense, "field 'tv_expense'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_demand = finder.findRequiredViewAsType(source, R.id.tv_demand, "field 'tv_demand'", TextView.class);
    target.tv_medical_history = finder.findRequiredViewAsType(source, R.id.tv_medical_history, "field 'tv_medical_history'", TextView.class);
    target.tv_medical_history2 = finder.findRequiredViewAsType(source, R.id.tv_medical_history2, "field 'tv_medical_history2'", TextView.class);
    target.tv_prescribed = finder.findRequiredViewAsType(source, R.id.tv_prescribed, "field 'tv_prescribed'", TextView.class);
    target.tv_diagnosed = finder.findRequiredViewAsType(source, R.id.tv_diagnosed, "field 'tv_diagnosed'", TextView.class);
    // btn_show_diagnose and goto_room are bound as plain TextViews with no listener in this
    // binding.
    target.btn_show_diagnose = finder.findRequiredViewAsType(source, R.id.btn_show_diagnose, "field 'btn_show_diagnose'", TextView.class);
    target.rl_show_diagnose = finder.findRequiredViewAsType(source, R.id.rl_show_diagnose, "field 'rl_show_diagnose'", RelativeLayout.class);
    target.goto_room = finder.findRequiredViewAsType(source, R.id.goto_room, "field 'goto_room'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that is already unbound, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_toolBar = null;
    target.btn_right = null;
    target.swipeRefresh = null;
    target.tv_title = null;
    target.tv_state = null;
    target.tv_name = null;
    target.tv_doctor = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_expense = null;
    target.tv_time = null;
    target.tv_demand = null;
    target.tv_medical_history = null;
    target.tv_medical_history2 = null;
    target.tv_prescribed = null;
    target.tv_diagnosed = null;
    target.btn_show_diagnose = null;
    target.rl_show_diagnose = null;
    target.goto_room = null;

    btnRightView.setOnClickListener(null);
    btnRightView = null;

    this.target = null;
  }
}
