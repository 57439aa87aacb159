/*
 * Builds the swipe menu for a row from its view type. Type 0 gets one item with the first title
 * and type 1 gets one item with the second. Both items have a red background, a width of 90
 * converted by the activity's dp2px, and size-18 white titles. Type 3 adds a null item, and any
 * other type adds nothing.
 */
package com.jaldavio.station.personalcenter.setting;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

class SimpleActivity$1 implements SwipeMenuCreator {
  final SimpleActivity activity;

  SimpleActivity$1(final SimpleActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void create(SwipeMenu menu) {
      Log.i("SwipeMenuCreator", "SwipeMenuCreator: "+menu.getViewType());
    switch(menu.getViewType()) {
      case 0 :
          createMenu1(menu);
          break;
      case 1 :
          createMenu2(menu);
          break;
      case 3 :
          menu.addMenuItem(null);
          break;
    }
  }
  
  private void createMenu1(SwipeMenu menu) {
    // The item is built with the application context rather than the activity itself.
    SwipeMenuItem openItem = new SwipeMenuItem(this.activity.getApplicationContext());
    openItem.setBackground(new ColorDrawable(Color.rgb(255, 0, 0)));
    openItem.setWidth(this.activity.dp2px(90));
    openItem.setTitle("解绑");
    openItem.setTitleSize(18);
    // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
    openItem.setTitleColor(-1);
    menu.addMenuItem(openItem);
  }
  
  private void createMenu2(SwipeMenu menu) {
    SwipeMenuItem openItem = new SwipeMenuItem(this.activity.getApplicationContext());
    openItem.setBackground(new ColorDrawable(Color.rgb(255, 0, 0)));
    openItem.setWidth(this.activity.dp2px(90));
    openItem.setTitle("编辑");
    openItem.setTitleSize(18);
    openItem.setTitleColor(-1);
    menu.addMenuItem(openItem);
  }
}
