/*
 * Fills the three view fields of a CollectoAdapter.ViewHolder from the row view, and clears them
 * again on unbind. The constructor does every lookup at once. Unbind nulls the same fields and
 * then drops the target, so a binding can be unbound only once.
 */
package com.jaldavio.station.personalcenter.personaladapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class CollectoAdapter$ViewHolder_ViewBinding<T extends CollectoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CollectoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.itemEquipementName = finder.findRequiredViewAsType(source, R.id.item_equipement_name, "field 'itemEquipementName'", TextView.class);
    target.itemEquipementType = finder.findRequiredViewAsType(source, R.id.item_equipement_type, "field 'itemEquipementType'", TextView.class);
    target.itemEquipementIv = finder.findRequiredViewAsType(source, R.id.item_equipement_iv, "field 'itemEquipementIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemEquipementName = null;
    target.itemEquipementType = null;
    target.itemEquipementIv = null;

    this.target = null;
  }
}
