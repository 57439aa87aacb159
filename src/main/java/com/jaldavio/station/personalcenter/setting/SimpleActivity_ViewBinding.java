/*
 * Finds the four views of the SimpleActivity layout and stores them in the activity's fields. It
 * wires the add view's clicks to the activity's no-argument onClick. unbind clears those fields
 * and the listener and may be called only once.
 */
package com.jaldavio.station.personalcenter.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class SimpleActivity_ViewBinding<T extends SimpleActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the add view so unbind can detach its listener after target.add has been nulled.
   */
  private View addView;

  public SimpleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or wrong type throws here and leaves the later fields unset.
    target.editUserIDNodata = finder.findRequiredViewAsType(source, R.id.edit_userID_nodata, "field 'editUserIDNodata'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings, this one does not pass the clicked view on.
        target.onClick();
      }
    });
    target.noData = finder.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.noWifi = finder.findRequiredViewAsType(source, R.id.no_wifi, "field 'noWifi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editUserIDNodata = null;
    target.add = null;
    target.noData = null;
    target.noWifi = null;

    // Removing the listener drops its hold on target.
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
