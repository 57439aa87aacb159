/*
 * Looks up the feedback screen's views in source, stores them in the activity's fields, and wires
 * the submit view so a click calls submitFeedback. The constructor does all of this work. unbind
 * reverses it, nulling those fields and removing the click listener so the views no longer
 * reference the activity. unbind may run only once.
 */
package com.jaldavio.station.personalcenter.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class FeedBookActivity_ViewBinding<T extends FeedBookActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit view so unbind can still reach it after target.submit has been nulled.
   */
  private View submitView;

  public FeedBookActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type. The
    // quoted text names the field in that error.
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.repair_content, "field 'et_content'", EditText.class);
    target.tv_content_length = finder.findRequiredViewAsType(source, R.id.repair_content_tv_length, "field 'tv_content_length'", TextView.class);
    target.gv = finder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submitFeedback'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener collapses rapid repeat taps into a single submitFeedback call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFeedback();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.et_content = null;
    target.tv_content_length = null;
    target.gv = null;
    target.et_phone = null;
    target.submit = null;

    // Removing the listener drops the anonymous listener's hold on target, so a view that outlives
    // the activity does not keep the activity reachable.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
