/*
 * Stores the activity's web view and centre title text on its fields, and routes debounced clicks
 * on tv_left to ActivityOnClick with the tapped view. unbind sets both fields to null, detaches
 * the listener and clears target, and it can run only once.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class CommonProblemsActivity_ViewBinding<T extends CommonProblemsActivity>
  implements Unbinder
{
  /**
   * Keeps tv_left, the one view with a listener, so unbind can detach it after the activity's
   * fields are gone.
   */
  private View view2131755210;
  protected T target;
  
  public CommonProblemsActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.commom_webview = finder.findRequiredViewAsType(source, R.id.common_problems_webview, "field 'commom_webview'", WebView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // tv_left has no activity field, so this private copy is the only reference to it that unbind
    // can use.
    View view = finder.findRequiredView(source, R.id.tv_left, "method 'ActivityOnClick'");
    this.view2131755210 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.ActivityOnClick(clicked);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of failing on a null
    // target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.commom_webview = null;
    target.tv_center = null;
    this.view2131755210.setOnClickListener(null);
    this.view2131755210 = null;
    this.target = null;
  }
}
