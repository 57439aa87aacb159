/*
 * Binds three views of a SetMealDetailActivity.ViewHolder by id in the constructor, searching
 * whatever source object the finder is given, and nulls them in unbind(), which throws if called
 * twice.
 */
package com.jaldavio.personinfo;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SetMealDetailActivity$ViewHolder_ViewBinding<T extends SetMealDetailActivity.ViewHolder> implements Unbinder {
  protected T target;

  public SetMealDetailActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist in every source passed in; a source lacking it fails here with the quoted
    // field name in the error.
    target.itemSetMealDetailJinLuoCheckTitel = finder.findRequiredViewAsType(source, R.id.item_set_meal_detail_jinLuoCheck_titel, "field 'itemSetMealDetailJinLuoCheckTitel'", TextView.class);
    target.itemSetMealDetailJinLuoCheck = finder.findRequiredViewAsType(source, R.id.item_set_meal_detail_jinLuoCheck, "field 'itemSetMealDetailJinLuoCheck'", TextView.class);
    target.rl_root = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSetMealDetailJinLuoCheckTitel = null;
    target.itemSetMealDetailJinLuoCheck = null;
    target.rl_root = null;

    this.target = null;
  }
}
