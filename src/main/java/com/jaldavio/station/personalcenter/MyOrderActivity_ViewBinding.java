/*
 * Wires the views of MyOrderActivity's layout into the activity's fields and click handlers, and
 * later undoes that wiring. The constructor looks up each view by resource id in source through
 * the Finder, stores it on target, and attaches debouncing click listeners to three of them.
 * unbind may then be called once to null those fields and detach the listeners.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.jaldavio.station.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  /**
   * References to the three clickable views are kept here so that unbind can still reach them to
   * remove listeners after it has nulled the target's fields.
   */
  private View ivLeftView;
  private View llCancelView;
  private View llDeleteView;

  public MyOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, quoting this description. castView then checks
    // the type, so a layout that drops or retypes iv_left fails at bind time rather than on first
    // use.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // The id listView_frame is bound to the field ptrClassicFrameLayout, so the id and field names
    // differ here. The cast requires a PtrClassicFrameLayout at that id.
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel' and method 'onMyClick'");
    target.ll_cancel = finder.castView(view, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ll_cancel and ll_delete both call onMyClick with the tapped view, so only that view's id
        // tells the two actions apart.
        target.onMyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onMyClick'");
    target.ll_delete = finder.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyClick(p0);
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.tv_right = null;
    target.iv_left = null;
    target.lv = null;
    target.ptrClassicFrameLayout = null;
    target.ll_bottom = null;
    target.ll_cancel = null;
    target.ll_delete = null;
    target.ll_no_data = null;

    // Each anonymous listener captures target. Removing them stops a view that outlives the
    // activity from keeping the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;

    this.target = null;
  }
}
