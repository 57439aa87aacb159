/*
 * Fills the row holder's four TextView fields from the item layout when constructed, and clears
 * them again on unbind. The target reference it keeps is what lets unbind run only once.
 */
package com.jaldavio.station.report.onemachine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jaldavio.station.R;

public class SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinding<T extends SuanTongHistoryCheckRecordAdpter.ViewHolder>
        implements Unbinder {
    protected T target;

    public SuanTongHistoryCheckRecordAdpter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required: a missing id makes Butter Knife throw, naming the field given
        // in the quoted string.
        target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.suantongcheckXiangmuFatigue = finder.findRequiredViewAsType(source, R.id.suantongcheck_xiangmu_fatigue, "field 'suantongcheckXiangmuFatigue'", TextView.class);
        target.suantongcheckXiangmuPain = finder.findRequiredViewAsType(source, R.id.suantongcheck_xiangmu_pain, "field 'suantongcheckXiangmuPain'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already nulled at the end of the first call and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDay = null;
        target.tvMonth = null;
        target.suantongcheckXiangmuFatigue = null;
        target.suantongcheckXiangmuPain = null;

        this.target = null;
    }
}
