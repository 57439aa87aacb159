/*
 * Binds a DoctorDutyListActivity by creating a DoctorDutyListActivity_ViewBinding, whose unbind
 * later clears what it set.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorDutyListActivity_ViewBinder implements ViewBinder<DoctorDutyListActivity> {
    public Unbinder bind(Finder finder, DoctorDutyListActivity target, Object source) {
        return new DoctorDutyListActivity_ViewBinding<>(target, finder, source);
    }
}
