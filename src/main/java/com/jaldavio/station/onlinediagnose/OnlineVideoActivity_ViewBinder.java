/*
 * Creates the view binding for an OnlineVideoActivity from a finder and a source, and returns it
 * as the Unbinder the caller later uses to release the views.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineVideoActivity_ViewBinder implements ViewBinder<OnlineVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, OnlineVideoActivity target, Object source) {
    return new OnlineVideoActivity_ViewBinding<>(target, finder, source);
  }
}
