/*
 * Binds FoodSuggestFragment's tv_food text, rl0 container and no-data panel. Taps on four text
 * views go to its click(View) method through debounced listeners, and unbind clears both the
 * fields and the listeners.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class FoodSuggestFragment_ViewBinding<T extends FoodSuggestFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the four clickable views so unbind can take their listeners off again.
   */
  private View[] clickViews;

  public FoodSuggestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_food = finder.findRequiredViewAsType(source, R.id.tv_food, "field 'tv_food'", TextView.class);
    target.rl0 = finder.findRequiredViewAsType(source, R.id.rl0, "field 'rl0'", LinearLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // A missing id throws during binding, so every one of these four views must be in the layout.
    clickViews = new View[] {
        finder.findRequiredView(source, R.id.tv_richang, "method 'click'"),
        finder.findRequiredView(source, R.id.tv_yishi, "method 'click'"),
        finder.findRequiredView(source, R.id.tv_jishi, "method 'click'"),
        finder.findRequiredView(source, R.id.tv_zyshiliao, "method 'click'")};
    for (View view : clickViews) {
      // Each listener hands the tapped view to click.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target left by an earlier unbind makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_food = null;
    target.rl0 = null;
    target.ll_no_data = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    this.target = null;
  }
}
