/*
 * Looks up the page's progress web view, back icon and two title texts in source and stores them
 * on the activity. Taps on iv_left call goBack through a debouncing listener. unbind clears all
 * four fields and the listener, and it may be called only once.
 */
package com.jaldavio.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.myhealth.ProgressWebView;

public class DisplayH5PageActivity_ViewBinding<T extends DisplayH5PageActivity>
  implements Unbinder
{
  private View view2131755211;
  protected T target;
  
  public DisplayH5PageActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.mWebview = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", ProgressWebView.class);
    // iv_left is both a field and a click target, so it is found once as a plain View, kept for
    // unbind, and then cast to ImageView for the field.
    View view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    this.view2131755211 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // goBack takes no arguments, so the clicked view is dropped.
        target.goBack();
      }
    });
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A repeated unbind throws here. Without this check it would fail on the null target one line
    // later.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mWebview = null;
    target.iv_left = null;
    target.tv_left = null;
    target.tv_center = null;
    this.view2131755211.setOnClickListener(null);
    this.view2131755211 = null;
    this.target = null;
  }
}
