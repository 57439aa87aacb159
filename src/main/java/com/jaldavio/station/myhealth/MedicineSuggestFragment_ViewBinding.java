/*
 * Binds a medicine suggestion fragment's clickable row, content text and no-data layout, and sends
 * row clicks to jumpHealthDetails without the clicked view. Unbind clears the three fields,
 * detaches the row listener through its stored view and drops the target; a second unbind throws.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class MedicineSuggestFragment_ViewBinding<T extends MedicineSuggestFragment> implements Unbinder {
  protected T target;

  private View view2131755356;

  public MedicineSuggestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl0, "field 'rl0' and method 'jumpHealthDetails'");
    // castView throws unless the view under rl0 is a LinearLayout, so changing its layout type
    // breaks binding.
    target.rl0 = finder.castView(view, R.id.rl0, "field 'rl0'", LinearLayout.class);
    view2131755356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpHealthDetails();
      }
    });
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl0 = null;
    target.tv_content = null;
    target.ll_no_data = null;

    // Uses the stored view because target.rl0 was already nulled above.
    view2131755356.setOnClickListener(null);
    view2131755356 = null;

    this.target = null;
  }
}
