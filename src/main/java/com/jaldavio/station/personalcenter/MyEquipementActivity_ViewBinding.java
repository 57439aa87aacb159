/*
 * Binds MyEquipementActivity's swipe-menu list and no-data layout, and wires the
 * add_equipement_item view to onClick through a debouncing listener. unbind clears both fields,
 * detaches that listener and throws if it is called again.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.jaldavio.station.R;

public class MyEquipementActivity_ViewBinding<T extends MyEquipementActivity>
  implements Unbinder
{
  private View view2131755472;
  protected T target;
  
  public MyEquipementActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.equipementListview = finder.findRequiredViewAsType(source, R.id.equipement_Listview, "field 'equipementListview'", SwipeMenuListView.class);
    target.myequipementNodataRL = finder.findRequiredViewAsType(source, R.id.myequipement_nodata_RL, "field 'myequipementNodataRL'", RelativeLayout.class);
    // add_equipement_item has no activity field, so the private field below is its only reference,
    // and unbind relies on it to remove the listener.
    View view = finder.findRequiredView(source, R.id.add_equipement_item, "method 'onClick'");
    this.view2131755472 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // The clicked view is dropped because onClick takes no arguments. Fast repeat taps are
        // debounced.
        target.onClick();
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
    target.equipementListview = null;
    target.myequipementNodataRL = null;
    this.view2131755472.setOnClickListener(null);
    this.view2131755472 = null;
    this.target = null;
  }
}
