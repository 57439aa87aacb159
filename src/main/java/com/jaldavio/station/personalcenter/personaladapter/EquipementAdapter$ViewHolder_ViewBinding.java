/*
 * Fills the five view fields of an EquipementAdapter.ViewHolder from the row view in the
 * constructor. Unbind nulls the same five fields and then drops the target. A field added to the
 * holder needs a matching lookup here and a matching clear in unbind.
 */
package com.jaldavio.station.personalcenter.personaladapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class EquipementAdapter$ViewHolder_ViewBinding<T extends EquipementAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EquipementAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemEquipementName = finder.findRequiredViewAsType(source, R.id.item_equipement_name, "field 'itemEquipementName'", TextView.class);
    target.itemEquipementType = finder.findRequiredViewAsType(source, R.id.item_equipement_type, "field 'itemEquipementType'", TextView.class);
    target.itemEquipementIv = finder.findRequiredViewAsType(source, R.id.item_equipement_iv, "field 'itemEquipementIv'", ImageView.class);
    // All five ids must exist in the row layout with the stated view types, otherwise binding
    // fails with an error naming the quoted field.
    target.itemEquipementId = finder.findRequiredViewAsType(source, R.id.item_equipement_id, "field 'itemEquipementId'", TextView.class);
    target.itemEquipementbondTime = finder.findRequiredViewAsType(source, R.id.item_equipement_bondtime,"field 'itemEquipementbondTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when unbind runs after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemEquipementName = null;
    target.itemEquipementType = null;
    target.itemEquipementIv = null;
    target.itemEquipementId = null;
    target.itemEquipementbondTime = null;

    this.target = null;
  }
}
