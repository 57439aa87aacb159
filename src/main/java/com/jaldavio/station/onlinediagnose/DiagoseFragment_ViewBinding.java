/*
 * Connects DiagoseFragment to its layout. The constructor looks up home_goto_room,
 * diagose_tv_online and my_technician, stores the first in mHomeGotoRoom, and attaches click
 * listeners that call onClickGotoRoom or click. unbind reverses this by clearing that field, the
 * three listeners and its own references.
 */
package com.jaldavio.station.onlinediagnose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class DiagoseFragment_ViewBinding<T extends DiagoseFragment> implements Unbinder {
  protected T target;

  private View homeGotoRoomView;

  private View diagoseTvOnlineView;

  private View myTechnicianView;

  public DiagoseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.home_goto_room, "field 'mHomeGotoRoom' and method 'onClickGotoRoom'");
    target.mHomeGotoRoom = finder.castView(view, R.id.home_goto_room, "field 'mHomeGotoRoom'", TextView.class);
    homeGotoRoomView = view;
    // DebouncingOnClickListener ignores clicks arriving right after one it has just handled, so a
    // quick double tap runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGotoRoom(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.diagose_tv_online, "method 'click'");
    diagoseTvOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_technician, "method 'click'");
    myTechnicianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeGotoRoom = null;

    homeGotoRoomView.setOnClickListener(null);
    homeGotoRoomView = null;
    diagoseTvOnlineView.setOnClickListener(null);
    diagoseTvOnlineView = null;
    myTechnicianView.setOnClickListener(null);
    myTechnicianView = null;

    this.target = null;
  }
}
