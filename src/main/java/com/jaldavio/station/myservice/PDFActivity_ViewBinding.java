/*
 * Wires a PDFActivity's toolbar title and right-hand button to its layout, and routes clicks on
 * that button to clickBuy through a debouncing listener. The button view is kept in btnRightView
 * so that unbind can detach the listener. Unbind clears the activity's fields and its own
 * references, and it can run only once.
 */
package com.jaldavio.station.myservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class PDFActivity_ViewBinding<T extends PDFActivity> implements Unbinder {
  protected T target;

  private View btnRightView;

  public PDFActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_toolBar = finder.findRequiredViewAsType(source, R.id.TOOLBAR_TITLE, "field 'tv_toolBar'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'clickBuy'");
    // Calling findRequiredView and then castView lets one lookup both fill btn_right and receive
    // the click listener.
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuy();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_toolBar = null;
    target.btn_right = null;

    btnRightView.setOnClickListener(null);
    btnRightView = null;

    this.target = null;
  }
}
