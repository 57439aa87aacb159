/*
 * Binds a UserMemberListActivity to its layout. The constructor finds four required views by id
 * and stores them in the target's fields. unbind nulls those same four fields and drops the
 * target, after which a further unbind throws IllegalStateException.
 */
package com.jaldavio.usermember;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.winson.ui.widget.RateLayout;

public class UserMemberListActivity_ViewBinding<T extends UserMemberListActivity> implements Unbinder {
    protected T target;

    public UserMemberListActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mNavigationIcon = (ImageView) finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
        target.mNavigationBtn = (RateLayout) finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
        target.mToolbarTitle = (TextView) finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // mAdd is bound as a FrameLayout, so the layout's view with id add must be of that type or
        // the required lookup fails.
        target.mAdd = (FrameLayout) finder.findRequiredViewAsType(source, R.id.add, "field 'mAdd'", FrameLayout.class);
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mNavigationIcon = null;
        target.mNavigationBtn = null;
        target.mToolbarTitle = null;
        target.mAdd = null;
        // Clearing the target makes any later unbind throw.
        this.target = null;
    }
}
