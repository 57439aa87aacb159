/*
 * Binds ComprehensiveSuggestFragment's no-data panel, summary text and rl0 container. Taps on
 * three text views go to its click(View) method through debounced listeners, and unbind undoes all
 * of it.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class ComprehensiveSuggestFragment_ViewBinding<T extends ComprehensiveSuggestFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the same three views it listened to.
   */
  private View[] clickViews;

  public ComprehensiveSuggestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_summary = finder.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.rl0 = finder.findRequiredViewAsType(source, R.id.rl0, "field 'rl0'", LinearLayout.class);
    // Each lookup throws if its id is absent, so all three views must exist in the layout.
    clickViews = new View[] {
        finder.findRequiredView(source, R.id.tv_zhtiaoli, "method 'click'"),
        finder.findRequiredView(source, R.id.tv_zhongchengyao, "method 'click'"),
        finder.findRequiredView(source, R.id.tv_jlliliao, "method 'click'")};
    for (View view : clickViews) {
      // Every listener forwards the tapped view, so click receives the view that was pressed.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_no_data = null;
    target.tv_summary = null;
    target.rl0 = null;

    for (View view : clickViews) {
      // Detaching stops the views from calling click on a fragment whose fields are now null.
      view.setOnClickListener(null);
    }
    clickViews = null;

    this.target = null;
  }
}
