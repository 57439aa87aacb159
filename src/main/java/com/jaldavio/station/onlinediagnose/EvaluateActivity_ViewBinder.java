/*
 * Binds an EvaluateActivity by creating an EvaluateActivity_ViewBinding, which the returned
 * Unbinder later uses to release it.
 */
package com.jaldavio.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateActivity_ViewBinder implements ViewBinder<EvaluateActivity> {
    public Unbinder bind(Finder finder, EvaluateActivity target, Object source) {
        return new EvaluateActivity_ViewBinding<>(target, finder, source);
    }
}
