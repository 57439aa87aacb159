/*
 * Binds six CollectionListActivity fields to views found in source, including a
 * PtrClassicFrameLayout and a SwipeMenuListView. Taps on iv_left go through a debounced listener
 * to the activity's CollectionClick. Only iv_left is clickable, so it is the only view also kept
 * here, in view2131755211, for unbind to detach.
 */
package com.jaldavio.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.jaldavio.station.R;

public class CollectionListActivity_ViewBinding<T extends CollectionListActivity> implements Unbinder {
  protected T target;

  private View view2131755211;

  public CollectionListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // iv_left is looked up once and used both for the field and for the listener; a missing view
    // or a non-ImageView aborts binding with the quoted description.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'CollectionClick'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CollectionClick(p0);
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.collection_listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.swipeMenuListView = finder.findRequiredViewAsType(source, R.id.collection_listView, "field 'swipeMenuListView'", SwipeMenuListView.class);
    target.my_collection_nodata_RL = finder.findRequiredViewAsType(source, R.id.my_collection_nodata_RL, "field 'my_collection_nodata_RL'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.iv_left = null;
    target.tv_center = null;
    target.ptrClassicFrameLayout = null;
    target.swipeMenuListView = null;
    target.my_collection_nodata_RL = null;

    // Removing the listener stops the view from referencing the activity through the anonymous
    // listener.
    view2131755211.setOnClickListener(null);
    view2131755211 = null;

    this.target = null;
  }
}
