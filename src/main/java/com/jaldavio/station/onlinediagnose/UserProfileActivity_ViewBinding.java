/*
 * Binds the user profile screen: a head image, text fields for the name, sex, number and content,
 * and two back controls. Both back controls route to the same clickBack handler. The two views
 * that receive listeners are kept so unbind() can detach them before it drops the field
 * references.
 */
package com.jaldavio.station.onlinediagnose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class UserProfileActivity_ViewBinding<T extends UserProfileActivity> implements Unbinder {
  protected T target;

  private View view2131755455;

  private View view2131755663;

  public UserProfileActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.headImageView = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'headImageView'", HeadImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Both the navigation button and the back button call clickBack with the clicked view. Neither
    // view is stored in the activity, so these private fields are the only references kept for
    // cleanup.
    View view = finder.findRequiredView(source, R.id.navigation_btn, "method 'clickBack'");
    view2131755455 = view;
    // Debouncing drops a click that follows another too closely, which avoids running clickBack
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'clickBack'");
    view2131755663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headImageView = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvNumber = null;
    target.tvContent = null;

    // Detaching the listeners breaks the link from the views back to the target held by the
    // anonymous handlers.
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
    view2131755663.setOnClickListener(null);
    view2131755663 = null;

    this.target = null;
  }
}
