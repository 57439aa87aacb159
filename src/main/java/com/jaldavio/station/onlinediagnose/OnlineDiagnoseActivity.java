/*
 * Lists doctors page by page, with filters for sort order, schedule date and department. The four
 * filter fields are the shared state. getDoctorList overwrites all four and then either refreshes
 * or loads the next page. onLoadPageData builds the GetDoctorList request from those fields plus
 * the helper's page index and size. Sort options come from two parallel arrays and dates from a
 * horizontal row of eight entries. Departments are fetched on the first tap and then offered
 * through the same choice dialog.
 */
package com.jaldavio.station.onlinediagnose;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.jaldavio.station.helper.base.PageListViewHelper;
import com.jaldavio.station.helper.net.bean.Doctor;
import com.jaldavio.station.helper.net.event.HttpDoctorService;
import com.jaldavio.station.helper.utils.LibUtils;
import com.jaldavio.station.helper.utils.PUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.winson.ui.widget.listview.PageListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 在线问诊：医生列表（分页），关键字搜索、排序、出诊日期和科室筛选
 */
public class OnlineDiagnoseActivity extends BaseActivity implements PageListView.OnPageLoadListener {

    /**
     * SORT_NAMES and SORT_KEYS are parallel by index, so one dialog position picks both. Index 0
     * sends a null orderBy.
     */
    private static final String[] SORT_NAMES = {"综合排序", "好评优先", "问诊量优先"};
    private static final String[] SORT_KEYS = {null, "Score", "ConsultCount"};

    @BindView(R.id.doctor_page_listview)
    PageListView mDoctorPageListView;
    @BindView(R.id.et_search)
    EditText mSearchEditText;
    @BindView(R.id.navigation_icon)
    ImageView iv_back;
    @BindView(R.id.pop_show_index)
    ImageView popShowIndex;
    @BindView(R.id.online_diagnose_recyclerView)
    RecyclerView onlineDiagnoseRecyclerView;
    @BindView(R.id.online_diagnose_sort)
    LinearLayout mOnlineDiagnoseSort;
    @BindView(R.id.online_diagnose_sort_department)
    LinearLayout mOnlineDiagnoseSortDepartment;
    @BindView(R.id.online_diagnose_sort_tv)
    TextView mOnlineDiagnoseSort_tv;
    @BindView(R.id.online_diagnose_sort_department_tv)
    TextView mOnlineDiagnoseSortDepartment_tv;

    PageListViewHelper<Doctor.ListItem> mPageListViewHelper;
    /**
     * Last applied filter values, reused by every page request. The "all" choices for date and
     * department store null here.
     */
    String mKeyword;
    String mOrderBy;
    String mScheduleDate;
    String mDepartmentName;
    /**
     * Stays null until GetDepartments succeeds. Once filled, index 0 is always the "全部科室" entry.
     */
    private List<String> mDepartments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_diagnose);
        ButterKnife.bind(this);
        mPageListViewHelper = new PageListViewHelper<>(mDoctorPageListView,
                new DoctorAdapter(this, new ArrayList<Doctor.ListItem>()), this);
        mDoctorPageListView.setOnItemClickListener(new OnlineDiagnoseItemClickListener(this));
        mSearchEditText.setOnEditorActionListener(new OnlineDiagnoseEditorActionListener(this));
        onlineDiagnoseRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        onlineDiagnoseRecyclerView.setAdapter(new DateAdapter());
        // The first load runs with every filter null.
        getDoctorList(true, null, null, null, null);
    }

    /**
     * 按条件加载医生列表：refresh 从第一页重新加载，否则加载下一页
     */
    void getDoctorList(boolean refresh, String keyword, String orderBy, String scheduleDate, String departmentName) {
        // Every call replaces all four filters. A caller that changes one filter has to pass the
        // current values of the others, as the click handlers below do.
        mKeyword = keyword;
        mOrderBy = orderBy;
        mScheduleDate = scheduleDate;
        mDepartmentName = departmentName;
        // A refresh goes through the list view, which calls back into onRefreshData. Otherwise the
        // helper's current page is requested directly.
        if (refresh) {
            mDoctorPageListView.refresh();
        } else {
            onLoadPageData();
        }
    }

    @Override
    public void onRefreshData() {
        onLoadPageData();
    }

    @Override
    public void onLoadPageData() {
        new HttpClient(this, new HttpDoctorService.GetDoctorList(mPageListViewHelper.getPageIndex(), mPageListViewHelper.getPageSize(),
                mKeyword, mOrderBy, mScheduleDate, mDepartmentName, mPageListViewHelper.pageListener())).start();
    }

    void goBack() {
        finish();
    }

    @OnClick({R.id.online_diagnose_sort, R.id.online_diagnose_sort_department})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.online_diagnose_sort:
                showChoice(SORT_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mOnlineDiagnoseSort_tv.setText(SORT_NAMES[which]);
                        // which is the dialog position. For example, choosing "好评优先" (index 1)
                        // shows that label and sends orderBy "Score".
                        getDoctorList(true, mKeyword, SORT_KEYS[which], mScheduleDate, mDepartmentName);
                    }
                });
                break;
            case R.id.online_diagnose_sort_department:
                // The first tap only fetches departments. The success callback calls this method
                // again, and the list is then non-null, so the dialog opens. After a failed fetch,
                // the next tap retries.
                if (mDepartments == null) {
                    getDepartments();
                } else {
                    // The listener captures this array, so later changes to mDepartments do not
                    // shift the meaning of which.
                    final String[] names = mDepartments.toArray(new String[0]);
                    showChoice(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mOnlineDiagnoseSortDepartment_tv.setText(names[which]);
                            // Index 0 is "全部科室", which clears the department filter by passing
                            // null. Any other index passes the department name.
                            getDoctorList(true, mKeyword, mOrderBy, mScheduleDate, which == 0 ? null : names[which]);
                        }
                    });
                }
                break;
        }
    }

    /**
     * popShowIndex stays selected while the dialog is showing. The dismiss listener clears it
     * whether an item was picked or the dialog was cancelled.
     */
    private void showChoice(String[] items, android.content.DialogInterface.OnClickListener listener) {
        popShowIndex.setSelected(true);
        new AlertDialog.Builder(this).setItems(items, listener)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        popShowIndex.setSelected(false);
                    }
                }).show();
    }

    // 科室列表取到后再弹出选择
    private void getDepartments() {
        new HttpClient(this, new HttpDoctorService.GetDepartments(new HttpListener<ArrayList<Doctor.Department>>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(ArrayList<Doctor.Department> departments) {
                // The list is rebuilt with the "all" entry first so that dialog index 0 means
                // every department. A null response leaves only that entry.
                mDepartments = new ArrayList<>();
                mDepartments.add("全部科室");
                if (departments != null) {
                    for (Doctor.Department department : departments)
                        mDepartments.add(department.mDepartmentName);
                }
                // Passing the department view back into the click handler takes the non-null
                // branch and shows the choice dialog.
                onViewClicked(mOnlineDiagnoseSortDepartment);
            }
        })).start();
    }

    static class DoctorAdapter extends ListItemAdapter<Doctor.ListItem> {

        DoctorAdapter(Context context, List<Doctor.ListItem> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when offered. Its child views are still looked up on every
            // bind.
            if (convertView == null)
                convertView = LayoutInflater.from(context).inflate(R.layout.item_online_doctor, parent, false);
            Doctor.ListItem doctor = getItem(position);
            // The photo URL goes through PUtils.convertUrl and is shown in a circle, with the
            // default doctor avatar as the placeholder.
            ImageLoader.getInstance().displayImage(PUtils.convertUrl(doctor.mPhotoUrl), (ImageView) convertView.findViewById(R.id.doctor_avatar),
                    LibUtils.getCircleDisplayOptions(R.drawable.default_avatar_doctor));
            ((TextView) convertView.findViewById(R.id.doctor_name)).setText(doctor.mDoctorName + "  " + doctor.mTitle);
            ((TextView) convertView.findViewById(R.id.hospital_name)).setText(doctor.mHospitalName + "  " + doctor.mDepartmentName);
            ((TextView) convertView.findViewById(R.id.doctor_service_speciality)).setText("擅长：" + doctor.mSpeciality);
            ((TextView) convertView.findViewById(R.id.evaluate_counts)).setText(
                    String.format(Locale.CHINA, "好评 %.1f  问诊 %d", doctor.mScore, doctor.mConsultCount));
            return convertView;
        }
    }

    // 出诊日期：全部和今天起的七天
    class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Index 0 is null, meaning all dates. It is followed by seven yyyy-MM-dd strings starting
         * today.
         */
        private final List<String> mDates = new ArrayList<>();

        DateAdapter() {
            mDates.add(null);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // The calendar moves forward one day after each format, so the entries are today and
            // the next six days.
            for (int i = 0; i < 7; i++) {
                mDates.add(format.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_date, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // hold the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String date = mDates.get(position);
            // The root of item_schedule_date has to be a TextView for this cast to work.
            TextView text = (TextView) holder.itemView;
            // substring(5) drops the "yyyy-" prefix and shows just MM-dd.
            text.setText(date == null ? "全部" : date.substring(5));
            // The null entry is highlighted when no date filter is set. Any other entry is
            // highlighted when it equals the current filter.
            text.setSelected(date == null ? mScheduleDate == null : date.equals(mScheduleDate));
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getDoctorList updates mScheduleDate before notifyDataSetChanged rebinds
                    // every item, so the highlight moves to the tapped date.
                    getDoctorList(true, mKeyword, mOrderBy, date, mDepartmentName);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }
    }
}
