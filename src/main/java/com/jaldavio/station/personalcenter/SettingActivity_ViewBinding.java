/*
 * Binds SettingActivity's toolbar, settings rows, version display and logout button to the
 * activity's fields, and sends taps on six views to the activity's single onClick. The constructor
 * sets fields and listeners in lookup order. unbind, allowed once, nulls all eleven fields,
 * detaches the six listeners through the references held here, and finally drops target.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.RateLayout;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * There is one reference per clicked view. menuLeftAddressLLView is held only here because that
   * view has no activity field.
   */
  private View llEditPersonaldataView;
  private View llUpdateLoginPasswordView;
  private View llSuggestionView;
  private View llAboutView;
  private View logoutView;
  private View menuLeftAddressLLView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    // navigationBtn is cast to RateLayout. If the layout has a different type at that id, binding
    // throws at once.
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // Clickable rows use findRequiredView and then castView, rather than one typed lookup, because
    // the untyped View is also needed for the listener and kept for unbind.
    view = finder.findRequiredView(source, R.id.ll_edit_personaldata, "field 'llEditPersonaldata' and method 'onClick'");
    target.llEditPersonaldata = finder.castView(view, R.id.ll_edit_personaldata, "field 'llEditPersonaldata'", LinearLayout.class);
    llEditPersonaldataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call onClick with the tapped view, so the rows, logout and the address
        // item are told apart only by id.
        target.onClick(p0);
      }
    });
    target.tvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_update_login_password, "field 'llUpdateLoginPassword' and method 'onClick'");
    target.llUpdateLoginPassword = finder.castView(view, R.id.ll_update_login_password, "field 'llUpdateLoginPassword'", LinearLayout.class);
    llUpdateLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_suggestion, "field 'llSuggestion' and method 'onClick'");
    target.llSuggestion = finder.castView(view, R.id.ll_suggestion, "field 'llSuggestion'", LinearLayout.class);
    llSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
    target.llAbout = finder.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llVersionNum and tvVersionNum are display-only: they are bound as fields with no listener.
    target.llVersionNum = finder.findRequiredViewAsType(source, R.id.ll_versionNum, "field 'llVersionNum'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersionNum = finder.findRequiredViewAsType(source, R.id.tv_versionNum, "field 'tvVersionNum'", TextView.class);
    // This view is bound for its click only. The description names just the method, since no field
    // is assigned.
    view = finder.findRequiredView(source, R.id.menu_left_address_LL, "method 'onClick'");
    menuLeftAddressLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigationIcon = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.llEditPersonaldata = null;
    target.tvNameTitle = null;
    target.llUpdateLoginPassword = null;
    target.llSuggestion = null;
    target.llAbout = null;
    target.llVersionNum = null;
    target.logout = null;
    target.tvVersionNum = null;

    // Listeners capture target, so they are removed here. A view that survives unbind can then no
    // longer call into a released activity.
    llEditPersonaldataView.setOnClickListener(null);
    llEditPersonaldataView = null;
    llUpdateLoginPasswordView.setOnClickListener(null);
    llUpdateLoginPasswordView = null;
    llSuggestionView.setOnClickListener(null);
    llSuggestionView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    menuLeftAddressLLView.setOnClickListener(null);
    menuLeftAddressLLView = null;

    // Nulling target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
