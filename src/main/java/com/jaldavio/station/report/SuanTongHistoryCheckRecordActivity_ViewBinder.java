/*
 * Creates the binding for the history record activity: bind builds a new binding object, which
 * does all lookups and click wiring at once, and returns it as the Unbinder.
 */
package com.jaldavio.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuanTongHistoryCheckRecordActivity_ViewBinder implements ViewBinder<SuanTongHistoryCheckRecordActivity> {
    @Override
    public Unbinder bind(Finder finder, SuanTongHistoryCheckRecordActivity target, Object source) {
        return new SuanTongHistoryCheckRecordActivity_ViewBinding<>(target, finder, source);
    }
}
