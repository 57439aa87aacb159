/*
 * Binds the history record activity's views to its fields, sends clicks on the previous and next
 * date arrows to onClickDate and on iv_left to goBack, and reverses this on unbind. Each view is
 * looked up by id in source; the pull-to-refresh container is of a class from the com.chanven cptr
 * library.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.jaldavio.station.R;

/**
 * The three private View fields keep the clickable views so unbind can detach their listeners;
 * iv_left has no field on the target.
 */
public class SuanTongHistoryCheckRecordActivity_ViewBinding<T extends SuanTongHistoryCheckRecordActivity> implements Unbinder {
    protected T target;

    private View previousDateView;
    private View nextDateView;
    private View ivLeftView;

    /**
     * All lookups are required, so a missing id or a mismatched view class throws here, before any
     * listener is attached to a later view.
     */
    public SuanTongHistoryCheckRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_select_year = finder.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tv_select_year'", TextView.class);
        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.fragmentSuantongNodata = finder.findRequiredViewAsType(source, R.id.fragment_suantong_record_nodata, "field 'fragmentSuantongNodata'", RelativeLayout.class);
        target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", HorizontalScrollView.class);
        view = finder.findRequiredView(source, R.id.previous_date, "field 'previousDate' and method 'onClickDate'");
        target.previousDate = finder.castView(view, R.id.previous_date, "field 'previousDate'", ImageView.class);
        previousDateView = view;
        // Both date arrows call the same onClickDate with the clicked view, so the activity must
        // branch on the view id. The debouncing listener drops a click that arrives before the
        // previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDate(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.next_date, "field 'nextDate' and method 'onClickDate'");
        target.nextDate = finder.castView(view, R.id.next_date, "field 'nextDate'", ImageView.class);
        nextDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDate(p0);
            }
        });
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_left, "method 'goBack'");
        ivLeftView = view;
        // goBack takes no arguments, so the clicked view is dropped here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    /**
     * Fields are nulled, then listeners removed, then target cleared last; a second call fails at
     * the guard instead of on the nulled listener views.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_center = null;
        target.tv_select_year = null;
        target.lv = null;
        target.ptrClassicFrameLayout = null;
        target.fragmentSuantongNodata = null;
        target.mScrollView = null;
        target.previousDate = null;
        target.nextDate = null;
        target.tvTitle = null;

        // Removing the listeners releases their captured reference to the activity.
        previousDateView.setOnClickListener(null);
        previousDateView = null;
        nextDateView.setOnClickListener(null);
        nextDateView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        this.target = null;
    }
}
