/*
 * Fills the nine view fields of a TeacherTechniqueDetailsActivity from its layout and clears them
 * again on unbind. No click handlers are attached, so no views are kept apart from the target
 * itself.
 */
package com.jaldavio.station.shop;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class TeacherTechniqueDetailsActivity_ViewBinding<T extends TeacherTechniqueDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required and checked against its type. A missing id or a view of another class
   * stops the binding at that field, and the later fields stay unset.
   */
  public TeacherTechniqueDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_download_num = finder.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tv_download_num'", TextView.class);
    target.tv_master = finder.findRequiredViewAsType(source, R.id.tv_master, "field 'tv_master'", TextView.class);
    target.tv_skill = finder.findRequiredViewAsType(source, R.id.tv_skill, "field 'tv_skill'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_go_buy = finder.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tv_go_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling this.target at the end makes a repeated unbind throw here rather than clear the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_left = null;
    target.tv_center = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_download_num = null;
    target.tv_master = null;
    target.tv_skill = null;
    target.tv_money = null;
    target.tv_go_buy = null;

    this.target = null;
  }
}
