/*
 * Swipe listener for the activity whose start and end callbacks are both empty, so swiping a row
 * triggers no extra work.
 */
package com.jaldavio.station.personalcenter.setting;

import com.baoyz.swipemenulistview.SwipeMenuListView;

class SimpleActivity$3 implements SwipeMenuListView.OnSwipeListener {
  final SimpleActivity activity;

  SimpleActivity$3(final SimpleActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onSwipeStart(int position) {}
  
  @Override
  public void onSwipeEnd(int position) {}
}
