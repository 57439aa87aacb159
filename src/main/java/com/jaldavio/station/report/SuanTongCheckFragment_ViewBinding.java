/*
 * Binds the fragment's layout views to its fields, routes clicks on five views to the fragment's
 * single onClick handler, and undoes both on unbind. The constructor looks up each id in source
 * through the Finder and writes the typed view into the matching target field. It also keeps its
 * own reference to every clickable view so that unbind can detach the listeners, including the two
 * check-again views that have no field on the target. unbind is meant to run once after
 * construction; a second call throws because target is cleared at its end.
 */
package com.jaldavio.station.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.widget.ObservableScrollView;

public class SuanTongCheckFragment_ViewBinding<T extends SuanTongCheckFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value is how unbind detects
     * that bindings were already cleared.
     */
    protected T target;

    /**
     * The clickable views are held here rather than read back from the target, so listeners can be
     * removed even for views the target never stores.
     */
    private View checkAgainGoneView;
    private View checkAgainView;
    private View previousDateView;
    private View nextDateView;
    private View ivDateView;

    /**
     * Every lookup is a required one: a missing id or a view of the wrong class throws during
     * construction, so the layout behind source must contain all these ids.
     */
    public SuanTongCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error message when the lookup fails; it has
        // no effect on a successful bind.
        target.neck = finder.findRequiredViewAsType(source, R.id.check_ok_neck, "field 'neck'", ImageView.class);
        target.shoulderIn1 = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_in1, "field 'shoulderIn1'", ImageView.class);
        target.shoulderOut1 = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_out1, "field 'shoulderOut1'", ImageView.class);
        target.shoulderBelow = finder.findRequiredViewAsType(source, R.id.check_ok_shoulder_below, "field 'shoulderBelow'", ImageView.class);
        target.shoulderBack = finder.findRequiredViewAsType(source, R.id.check_ok_back, "field 'shoulderBack'", ImageView.class);
        target.shoulderWaist = finder.findRequiredViewAsType(source, R.id.check_ok_waist, "field 'shoulderWaist'", ImageView.class);
        target.fatigueLevel = finder.findRequiredViewAsType(source, R.id.fatigueLevel, "field 'fatigueLevel'", TextView.class);
        target.painLevel = finder.findRequiredViewAsType(source, R.id.painLevel, "field 'painLevel'", TextView.class);
        target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_data, "field 'mStartDate'", TextView.class);
        target.tvTired1 = finder.findRequiredViewAsType(source, R.id.tv_tired1, "field 'tvTired1'", ImageView.class);
        target.tvTired2 = finder.findRequiredViewAsType(source, R.id.tv_tired2, "field 'tvTired2'", ImageView.class);
        target.tvTired3 = finder.findRequiredViewAsType(source, R.id.tv_tired3, "field 'tvTired3'", ImageView.class);
        target.tvTired4 = finder.findRequiredViewAsType(source, R.id.tv_tired4, "field 'tvTired4'", ImageView.class);
        target.tvTired5 = finder.findRequiredViewAsType(source, R.id.tv_tired5, "field 'tvTired5'", ImageView.class);
        target.tvAche1 = finder.findRequiredViewAsType(source, R.id.tv_ache1, "field 'tvAche1'", ImageView.class);
        target.tvAche2 = finder.findRequiredViewAsType(source, R.id.tv_ache2, "field 'tvAche2'", ImageView.class);
        target.tvAche3 = finder.findRequiredViewAsType(source, R.id.tv_ache3, "field 'tvAche3'", ImageView.class);
        target.tvAche4 = finder.findRequiredViewAsType(source, R.id.tv_ache4, "field 'tvAche4'", ImageView.class);
        target.tvAche5 = finder.findRequiredViewAsType(source, R.id.tv_ache5, "field 'tvAche5'", ImageView.class);
        // Clickable views are fetched once as a plain View and then cast. The uncast View is kept
        // so the listener can be attached now and removed later.
        view = finder.findRequiredView(source, R.id.previous_date, "field 'mPreviousDate' and method 'onClick'");
        target.mPreviousDate = finder.castView(view, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
        previousDateView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onClick once. All five listeners pass the clicked
        // view to the same target.onClick, so that method must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.next_date, "field 'mNextDate' and method 'onClick'");
        target.mNextDate = finder.castView(view, R.id.next_date, "field 'mNextDate'", ImageView.class);
        nextDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fragmentSuantongHead = finder.findRequiredViewAsType(source, R.id.fragment_suantong_head, "field 'fragmentSuantongHead'", RelativeLayout.class);
        target.fragmentSuantongScrollview = finder.findRequiredViewAsType(source, R.id.fragment_suantong_scrollview, "field 'fragmentSuantongScrollview'", ObservableScrollView.class);
        target.fragmentSuantongNodata = finder.findRequiredViewAsType(source, R.id.fragment_suantong_nodata, "field 'fragmentSuantongNodata'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onClick'");
        target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'", ImageView.class);
        ivDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.resultLayout = finder.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", RelativeLayout.class);
        // This view and suantong_check_again are wired only for clicks; checkAgainGoneView and
        // checkAgainView are the only references kept to them.
        view = finder.findRequiredView(source, R.id.suantong_check_again_gone, "method 'onClick'");
        checkAgainGoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.suantong_check_again, "method 'onClick'");
        checkAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Order matters: target fields are cleared first, then listeners are detached, and this.target
     * is nulled last so the guard catches any later call.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Running unbind twice would otherwise dereference the listener views that were nulled by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.neck = null;
        target.shoulderIn1 = null;
        target.shoulderOut1 = null;
        target.shoulderBelow = null;
        target.shoulderBack = null;
        target.shoulderWaist = null;
        target.fatigueLevel = null;
        target.painLevel = null;
        target.mStartDate = null;
        target.tvTired1 = null;
        target.tvTired2 = null;
        target.tvTired3 = null;
        target.tvTired4 = null;
        target.tvTired5 = null;
        target.tvAche1 = null;
        target.tvAche2 = null;
        target.tvAche3 = null;
        target.tvAche4 = null;
        target.tvAche5 = null;
        target.mPreviousDate = null;
        target.mNextDate = null;
        target.fragmentSuantongHead = null;
        target.fragmentSuantongScrollview = null;
        target.fragmentSuantongNodata = null;
        target.ivDate = null;
        target.resultLayout = null;

        // Each anonymous listener captures target, so detaching it stops the views from keeping
        // the fragment reachable after unbind.
        previousDateView.setOnClickListener(null);
        previousDateView = null;
        nextDateView.setOnClickListener(null);
        nextDateView = null;
        ivDateView.setOnClickListener(null);
        ivDateView = null;
        checkAgainGoneView.setOnClickListener(null);
        checkAgainGoneView = null;
        checkAgainView.setOnClickListener(null);
        checkAgainView = null;

        this.target = null;
    }
}
