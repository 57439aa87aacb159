/*
 * Menu open and close listener for the activity. Both callbacks are empty, so opening or closing a
 * row's menu has no side effect.
 */
package com.jaldavio.station.personalcenter.setting;

import com.baoyz.swipemenulistview.SwipeMenuListView;

class SimpleActivity$4 implements SwipeMenuListView.OnMenuStateChangeListener {
  final SimpleActivity activity;

  SimpleActivity$4(final SimpleActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onMenuOpen(int position) {}
  
  @Override
  public void onMenuClose(int position) {}
}
