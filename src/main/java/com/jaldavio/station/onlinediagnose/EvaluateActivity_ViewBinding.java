/*
 * Connects EvaluateActivity's views. The constructor looks up required views through the Finder
 * and stores them in the activity's fields. It also routes navigation-icon clicks through a
 * debouncing listener to goBack. unbind undoes all of this and can succeed only once.
 */
package com.jaldavio.station.onlinediagnose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.listview.PageListView;

public class EvaluateActivity_ViewBinding<T extends EvaluateActivity> implements Unbinder {
    protected T target;

    private View navigationIconView;

    public EvaluateActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mEvaluatePageListView = finder.findRequiredViewAsType(source, R.id.evaluate_page_listview, "field 'mEvaluatePageListView'", PageListView.class);
        View view = finder.findRequiredView(source, R.id.navigation_icon, "method 'goBack'");
        navigationIconView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so goBack is not fired twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second unbind always reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbarTitle = null;
        target.mEvaluatePageListView = null;

        // Removing the listener keeps the view from holding the activity through the anonymous
        // listener after unbinding.
        navigationIconView.setOnClickListener(null);
        navigationIconView = null;

        this.target = null;
    }
}
