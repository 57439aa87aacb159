/*
 * Handles taps on swipe menu items by view type. Type 0 calls the activity's Unbundling and type 1
 * calls its editUserIDdata, each with the row position; other types do nothing.
 */
package com.jaldavio.station.personalcenter.setting;

import android.util.Log;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

class SimpleActivity$2 implements SwipeMenuListView.OnMenuItemClickListener {
  final SimpleActivity activity;

  SimpleActivity$2(final SimpleActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
      Log.i("SwipeMenuCreator", "onMenuItemClick: "+menu.getViewType());
    switch(menu.getViewType()) {
      case 0 :
          this.activity.Unbundling(position);
          break;
      case 1 :
          this.activity.editUserIDdata(position);
          break;
    }
    // Returns false for every view type, including those that trigger no action.
    return false;
  }
}
