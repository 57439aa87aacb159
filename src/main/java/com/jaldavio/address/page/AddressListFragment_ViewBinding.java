/*
 * Binds AddressListFragment's list, empty text and add button by id, routes the button to onAdd,
 * and releases all three on unbind.
 */
package com.jaldavio.address.page;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.address.R;

public class AddressListFragment_ViewBinding<T extends AddressListFragment> implements Unbinder {
  protected T target;

  private View addView;

  public AddressListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_address, "field 'mListView'", ListView.class);
    target.mEmptyText = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyText'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onAdd'");
    addView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap opens one form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so each binding may be unbound only once; the fragment does this in
    // onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mEmptyText = null;

    // The listener is removed too, because it holds the target and would otherwise keep the
    // fragment reachable through the view.
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
