/*
 * Wires up the doctor service screen. The constructor looks up each view in the source and stores
 * nineteen of them on the activity's fields. It also attaches a debouncing click listener to seven
 * views, and every one of them calls the activity's onViewClicked with the clicked view. Views
 * that carry a listener are also kept in this binding's own fields so unbind can detach the
 * listener. unbind reverses both steps and nulls the target, so it can run only once.
 */
package com.jaldavio.station.onlinediagnose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaldavio.station.R;
import com.jaldavio.station.views.MyListview;
import com.winson.ui.widget.RateLayout;

public class DoctorServiceActivity_ViewBinding<T extends DoctorServiceActivity> implements Unbinder {
    /**
     * These view fields exist only so unbind can remove each click listener. Four of these views
     * (more evaluate, more introduction, video, private doc) have no matching field on the
     * activity.
     */
    private View buyImageWordConsultView;
    private View moreEvaluateView;
    private View moreIntroductionView;
    private View navigationBtnView;
    private View noDataView;
    private View privateDocView;
    /**
     * This is the activity being bound. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;
    private View videoView;

    /**
     * target is final so the anonymous listeners below can call back into it.
     */
    public DoctorServiceActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.mDoctorServiceSpeciality = finder.findRequiredViewAsType(source, R.id.doctor_service_speciality, "field 'mDoctorServiceSpeciality'", TextView.class);
        target.mEvaluateCounts = finder.findRequiredViewAsType(source, R.id.evaluate_counts, "field 'mEvaluateCounts'", TextView.class);
        target.mDoctorServiceImPrice = finder.findRequiredViewAsType(source, R.id.doctor_service_im_price, "field 'mDoctorServiceImPrice'", TextView.class);
        target.mDoctorServiceVideoPrice = finder.findRequiredViewAsType(source, R.id.doctor_service_video_price, "field 'mDoctorServiceVideoPrice'", TextView.class);
        target.mDoctorPrivateDocPrice = finder.findRequiredViewAsType(source, R.id.doctor_private_doc_price, "field 'mDoctorPrivateDocPrice'", TextView.class);
        target.mDoctorAvatar = finder.findRequiredViewAsType(source, R.id.doctor_avatar, "field 'mDoctorAvatar'", ImageView.class);
        target.mDoctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'mDoctorName'", TextView.class);
        target.mDepartment = finder.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", TextView.class);
        target.mHospitalName = finder.findRequiredViewAsType(source, R.id.hospital_name, "field 'mHospitalName'", TextView.class);
        // A view that needs both a field and a listener is fetched as a plain View first, then
        // cast for the field and kept raw for the listener. Its description names both uses.
        View view = finder.findRequiredView(source, R.id.doctor_service_im, "field 'mBuyImageWordConsult' and method 'onViewClicked'");
        target.mBuyImageWordConsult = finder.castView(view, R.id.doctor_service_im, "field 'mBuyImageWordConsult'", LinearLayout.class);
        this.buyImageWordConsultView = view;
        // A DebouncingOnClickListener is used instead of a plain one so rapid repeat taps are
        // filtered before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
        // The local view is reused for each listener-bearing view, so each one is saved to its own
        // binding field before the variable is reassigned.
        view = finder.findRequiredView(source, R.id.navigation_btn, "field 'mNavigationBtn' and method 'onViewClicked'");
        target.mNavigationBtn = finder.castView(view, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
        this.navigationBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mToolbarTitle = finder.findRequiredViewAsType(source, 2131755456, "field 'mToolbarTitle'", TextView.class);
        target.mDoctorTitle = finder.findRequiredViewAsType(source, R.id.doctor_title, "field 'mDoctorTitle'", TextView.class);
        target.mDoctorServiceIntroduction = finder.findRequiredViewAsType(source, R.id.doctor_service_introduction, "field 'mDoctorServiceIntroduction'", TextView.class);
        // The no-data label is both shown as text and clickable, so it gets the same
        // field-plus-listener treatment.
        view = finder.findRequiredView(source, R.id.doctor_service_evaluate_no_data, "field 'mNoData' and method 'onViewClicked'");
        target.mNoData = finder.castView(view, R.id.doctor_service_evaluate_no_data, "field 'mNoData'", TextView.class);
        this.noDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEvaluateListView = finder.findRequiredViewAsType(source, R.id.doctor_service_evaluate, "field 'mEvaluateListView'", MyListview.class);
        target.mServiceRatingBar = finder.findRequiredViewAsType(source, R.id.service_ratingBar, "field 'mServiceRatingBar'", RatingBar.class);
        target.mDoctorScrollview = finder.findRequiredViewAsType(source, R.id.doctor_scrollview, "field 'mDoctorScrollview'", ScrollView.class);
        // This view is only a click target. The activity keeps no field for it, so the description
        // names just the method.
        view = finder.findRequiredView(source, R.id.doctor_service_more_evaluate, "method 'onViewClicked'");
        this.moreEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.doctor_service_more_introduction, "method 'onViewClicked'");
        this.moreIntroductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.doctor_service_video, "method 'onViewClicked'");
        this.videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.doctor_service_private_doc, "method 'onViewClicked'");
        this.privateDocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public void unbind() {
        T target = this.target;
        // A repeated call throws here instead of going on to the listener views, which are already
        // null by then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // These lines drop the activity's references to every bound view; the order among them
        // does not matter.
        target.mDoctorServiceSpeciality = null;
        target.mEvaluateCounts = null;
        target.mDoctorServiceImPrice = null;
        target.mDoctorServiceVideoPrice = null;
        target.mDoctorPrivateDocPrice = null;
        target.mDoctorAvatar = null;
        target.mDoctorName = null;
        target.mDepartment = null;
        target.mHospitalName = null;
        target.mBuyImageWordConsult = null;
        target.mNavigationIcon = null;
        target.mNavigationBtn = null;
        target.mToolbarTitle = null;
        target.mDoctorTitle = null;
        target.mDoctorServiceIntroduction = null;
        target.mNoData = null;
        target.mEvaluateListView = null;
        target.mServiceRatingBar = null;
        target.mDoctorScrollview = null;
        // Each listener is removed before its field is nulled, because the anonymous listener
        // captures target and would otherwise keep the activity reachable from the view.
        this.buyImageWordConsultView.setOnClickListener(null);
        this.buyImageWordConsultView = null;
        this.navigationBtnView.setOnClickListener(null);
        this.navigationBtnView = null;
        this.noDataView.setOnClickListener(null);
        this.noDataView = null;
        this.moreEvaluateView.setOnClickListener(null);
        this.moreEvaluateView = null;
        this.moreIntroductionView.setOnClickListener(null);
        this.moreIntroductionView = null;
        this.videoView.setOnClickListener(null);
        this.videoView = null;
        this.privateDocView.setOnClickListener(null);
        this.privateDocView = null;
        // target is nulled last, after everything else is cleared, and this marks the binding as
        // unbound for the guard above.
        this.target = null;
    }
}
