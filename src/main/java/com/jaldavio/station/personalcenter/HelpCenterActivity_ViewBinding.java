/*
 * Binds HelpCenterActivity's title, back icon and three row layouts. Debounced clicks on each row
 * go to the single method myOnclick with the tapped view, so the activity can tell the rows apart.
 * Each row is also kept in its own private field, which unbind uses to detach that row's listener
 * before clearing target. unbind may run only once.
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

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity>
  implements Unbinder
{
  private View view2131755347;
  private View view2131755348;
  private View view2131755349;
  protected T target;
  
  public HelpCenterActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // Each row uses the same steps on one reused local: found as a View, cast to LinearLayout for
    // the activity field, stored privately for unbind, then given a listener.
    View view = finder.findRequiredView(source, R.id.ll_common_problem, "field 'll_common_problem' and method 'myOnclick'");
    target.ll_common_problem = finder.castView(view, R.id.ll_common_problem, "field 'll_common_problem'", LinearLayout.class);
    this.view2131755349 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.myOnclick(clicked);
      }
    });
    // The local is reassigned here, but the previous row is already saved in its private field, so
    // unbind can still reach it.
    view = finder.findRequiredView(source, R.id.ll_faultRepair, "field 'll_faultRepair' and method 'myOnclick'");
    target.ll_faultRepair = finder.castView(view, R.id.ll_faultRepair, "field 'll_faultRepair'", LinearLayout.class);
    this.view2131755347 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.myOnclick(clicked);
      }
    });
    // The layout id ll_service_point fills the field ll_map_serivce, so renaming either side must
    // keep that pairing and the description string in step.
    view = finder.findRequiredView(source, R.id.ll_service_point, "field 'll_map_serivce' and method 'myOnclick'");
    target.ll_map_serivce = finder.castView(view, R.id.ll_service_point, "field 'll_map_serivce'", LinearLayout.class);
    this.view2131755348 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.myOnclick(clicked);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tv_center = null;
    target.iv_left = null;
    target.ll_common_problem = null;
    target.ll_faultRepair = null;
    target.ll_map_serivce = null;
    // The activity's row fields were nulled above, which is why the private copies are needed to
    // clear each row's listener before its reference is dropped.
    this.view2131755349.setOnClickListener(null);
    this.view2131755349 = null;
    this.view2131755347.setOnClickListener(null);
    this.view2131755347 = null;
    this.view2131755348.setOnClickListener(null);
    this.view2131755348 = null;
    this.target = null;
  }
}
