/*
 * Builds the binding for a VideoSurveyActivity and returns it as an Unbinder for later release of
 * the bound views.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoSurveyActivity_ViewBinder implements ViewBinder<VideoSurveyActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoSurveyActivity target, Object source) {
    return new VideoSurveyActivity_ViewBinding<>(target, finder, source);
  }
}
