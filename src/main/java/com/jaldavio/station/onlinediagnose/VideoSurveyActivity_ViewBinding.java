/*
 * Sets the toolbar title and web view fields of a VideoSurveyActivity from a source, and clears
 * them again in unbind(). Both lookups are required and typed, so a missing or mismatched view
 * throws during construction.
 */
package com.jaldavio.station.onlinediagnose;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class VideoSurveyActivity_ViewBinding<T extends VideoSurveyActivity> implements Unbinder {
  protected T target;

  public VideoSurveyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind(), since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mWebview = null;

    this.target = null;
  }
}
