/*
 * Fills three SportsSuggestFragment view fields from the layout when constructed and sets them
 * back to null in unbind; no click handlers are attached.
 */
package com.jaldavio.station.myhealth;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class SportsSuggestFragment_ViewBinding<T extends SportsSuggestFragment> implements Unbinder {
  protected T target;

  public SportsSuggestFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, quoting its description, if the id is missing or the view has a
    // different type.
    target.rl0 = finder.findRequiredViewAsType(source, R.id.rl0, "field 'rl0'", LinearLayout.class);
    target.tv_sports = finder.findRequiredViewAsType(source, R.id.tv_sports, "field 'tv_sports'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl0 = null;
    target.tv_sports = null;
    target.ll_no_data = null;

    this.target = null;
  }
}
