/*
 * Binds a DoctorServiceActivity by creating a DoctorServiceActivity_ViewBinding, whose unbind
 * later clears its views and listeners.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorServiceActivity_ViewBinder implements ViewBinder<DoctorServiceActivity> {
    public Unbinder bind(Finder finder, DoctorServiceActivity target, Object source) {
        return new DoctorServiceActivity_ViewBinding<>(target, finder, source);
    }
}
