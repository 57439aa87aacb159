/*
 * Binds MalfunctionRepairActivity's title, back and right icons, list view, pull-to-refresh frame
 * and empty-data layout. It wires three debounced click targets: iv_left to goBack, iv_right to
 * submitRepair and tv_repair to repairMalfunction. None of these handlers receives the clicked
 * view. unbind nulls the six activity fields, detaches all three listeners and clears target, and
 * it throws if called again.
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

public class MalfunctionRepairActivity_ViewBinding<T extends MalfunctionRepairActivity>
  implements Unbinder
{
  private View view2131755211;
  private View view2131755214;
  private View view2131755447;
  protected T target;
  
  public MalfunctionRepairActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // iv_left is a field and a click target at once, so it is found as a View, cast for the field,
    // and kept privately for unbind.
    View view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    this.view2131755211 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.goBack();
      }
    });
    // The local view is reassigned for each click target, so each one is saved to its private
    // field before reuse. This keeps every clicked view reachable from unbind.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'submitRepair'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    this.view2131755214 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.submitRepair();
      }
    });
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // tv_repair has no activity field, so the private field set next is the only reference to it,
    // and unbind needs that reference to remove the listener.
    view = finder.findRequiredView(source, R.id.tv_repair, "method 'repairMalfunction'");
    this.view2131755447 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.repairMalfunction();
      }
    });
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call stops here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tv_center = null;
    target.iv_left = null;
    target.iv_right = null;
    target.lv = null;
    target.ptrClassicFrameLayout = null;
    target.ll_no_data = null;
    // Each listener is removed independently of the others, so detaching them in this order has no
    // effect on the result.
    this.view2131755211.setOnClickListener(null);
    this.view2131755211 = null;
    this.view2131755214.setOnClickListener(null);
    this.view2131755214 = null;
    this.view2131755447.setOnClickListener(null);
    this.view2131755447 = null;
    this.target = null;
  }
}
