/*
 * Butter Knife binding whose constructor looks up two TextViews and two ImageViews in the source
 * and assigns them to ShowResultActivity fields. unbind nulls those fields and the stored target,
 * so a second unbind call throws IllegalStateException.
 */
package com.melrirex.massagecenter.intelligentmode;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class ShowResultActivity_ViewBinding<T extends ShowResultActivity> implements Unbinder {
  protected T target;

  public ShowResultActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.paramsPain = finder.findRequiredViewAsType(source, R.id.painshow_text, "field 'paramsPain'", TextView.class);
    target.painShow1 = finder.findRequiredViewAsType(source, R.id.painshow1, "field 'painShow1'", ImageView.class);
    target.paramsTired = finder.findRequiredViewAsType(source, R.id.tiredshow_text, "field 'paramsTired'", TextView.class);
    target.tiredShow1 = finder.findRequiredViewAsType(source, R.id.tiredshow1, "field 'tiredShow1'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paramsPain = null;
    target.painShow1 = null;
    target.paramsTired = null;
    target.tiredShow1 = null;

    this.target = null;
  }
}
