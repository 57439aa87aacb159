/*
 * Binds SetMealDetailActivity's header views, five item_setmeal text views and its list view by
 * id, all through findRequiredViewAsType, so any absent or mistyped view throws during
 * construction. unbind() clears the same eleven fields and then the target. The null check at its
 * start makes a second call throw.
 */
package com.jaldavio.personinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.winson.ui.widget.RateLayout;

public class SetMealDetailActivity_ViewBinding<T extends SetMealDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes; it is protected, so subclasses can read
   * it.
   */
  protected T target;

  public SetMealDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in order, so if one throws, the fields before it are already set on the target
    // and the rest keep their prior values.
    target.navigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'navigationIcon'", ImageView.class);
    target.backText = finder.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    target.backGroup = finder.findRequiredViewAsType(source, R.id.back_group, "field 'backGroup'", LinearLayout.class);
    target.navigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'navigationBtn'", RateLayout.class);
    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.itemSetmealNum = finder.findRequiredViewAsType(source, R.id.item_setmeal_num, "field 'itemSetmealNum'", TextView.class);
    target.itemSetmealType = finder.findRequiredViewAsType(source, R.id.item_setmeal_type, "field 'itemSetmealType'", TextView.class);
    target.itemSetmealBuyDate = finder.findRequiredViewAsType(source, R.id.item_setmeal_buy_date, "field 'itemSetmealBuyDate'", TextView.class);
    target.itemSetmealMature = finder.findRequiredViewAsType(source, R.id.item_setmeal_mature, "field 'itemSetmealMature'", TextView.class);
    target.itemSetmealIsOverdue = finder.findRequiredViewAsType(source, R.id.item_setmeal_is_overdue, "field 'itemSetmealIsOverdue'", TextView.class);
    // The field setmealdetail_lv takes the set_meal_detail_lv id. The view must be a ListView or a
    // subclass for the type check to pass.
    target.setmealdetail_lv = finder.findRequiredViewAsType(source, R.id.set_meal_detail_lv, "field 'setmealdetail_lv'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigationIcon = null;
    target.backText = null;
    target.backGroup = null;
    target.navigationBtn = null;
    target.toolbarTitle = null;
    target.itemSetmealNum = null;
    target.itemSetmealType = null;
    target.itemSetmealBuyDate = null;
    target.itemSetmealMature = null;
    target.itemSetmealIsOverdue = null;
    target.setmealdetail_lv = null;

    this.target = null;
  }
}
