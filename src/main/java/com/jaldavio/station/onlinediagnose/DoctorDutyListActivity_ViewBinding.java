/*
 * Looks up the toolbar title and the paging list view in the source and stores them on the
 * activity's fields. unbind nulls both fields and drops the target.
 */
package com.jaldavio.station.onlinediagnose;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.winson.ui.widget.listview.PageListView;

public class DoctorDutyListActivity_ViewBinding<T extends DoctorDutyListActivity> implements Unbinder {
    protected T target;

    public DoctorDutyListActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mNoolbarTitle = finder.findRequiredViewAsType(source, 2131755456, "field 'mNoolbarTitle'", TextView.class);
        target.mDoctorPageListview = finder.findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'mDoctorPageListview'", PageListView.class);
    }

    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mNoolbarTitle = null;
        target.mDoctorPageListview = null;
        // Nulling target is what arms the guard above for any later call.
        this.target = null;
    }
}
