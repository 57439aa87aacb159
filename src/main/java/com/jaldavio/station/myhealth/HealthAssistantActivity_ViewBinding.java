/*
 * Binds HealthAssistantActivity's title, back button, call-doctor button and two order text views
 * by id. It wires three clicks through DebouncingOnClickListener: back to goBack, the call button
 * to callDoctor and the add icon to To_Add. The add icon is assigned to no field and is kept only
 * so its listener can be removed. unbind nulls the fields, detaches all three listeners and drops
 * the target, and it throws if called again.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class HealthAssistantActivity_ViewBinding<T extends HealthAssistantActivity> implements Unbinder {
  protected T target;

  private View ivLeftView;
  private View btCallDoctorView;
  private View ivRightAddView;

  public HealthAssistantActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The tv_title field is filled from the tv_center id, so the field name and the layout id
    // differ.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The call button's id is bt_calendar_call_doctor, although the field is named bt_call_doctor.
    view = finder.findRequiredView(source, R.id.bt_calendar_call_doctor, "field 'bt_call_doctor' and method 'callDoctor'");
    target.bt_call_doctor = finder.castView(view, R.id.bt_calendar_call_doctor, "field 'bt_call_doctor'", TextView.class);
    btCallDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDoctor();
      }
    });
    target.tv_doctor_order = finder.findRequiredViewAsType(source, R.id.tv_calendar_orders, "field 'tv_doctor_order'", TextView.class);
    target.tv_no_order = finder.findRequiredViewAsType(source, R.id.tv_calendar_no_orders, "field 'tv_no_order'", TextView.class);
    // Only the listener matters for this view; keeping it in ivRightAddView lets unbind detach it
    // later.
    view = finder.findRequiredView(source, R.id.iv_right_add, "method 'To_Add'");
    ivRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.To_Add();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.iv_left = null;
    target.bt_call_doctor = null;
    target.tv_doctor_order = null;
    target.tv_no_order = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btCallDoctorView.setOnClickListener(null);
    btCallDoctorView = null;
    ivRightAddView.setOnClickListener(null);
    ivRightAddView = null;

    this.target = null;
  }
}
