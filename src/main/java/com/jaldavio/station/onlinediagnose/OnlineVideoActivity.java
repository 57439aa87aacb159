/*
 * Books a video or voice consultation with one doctor from a weekly schedule grid. The doctor
 * arrives as a serializable extra. onCreate wires the buttons, selects video and loads the
 * doctor's schedules once. showWeek rebuilds the grid for the current week offset from the stored
 * schedules. The grid adapter reports the tapped cell through onScheduleSelected, and confirm
 * books that cell's schedule ID with the chosen consult type and the current member. A failed
 * booking reloads the schedules; a successful one closes the screen.
 */
package com.jaldavio.station.onlinediagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.net.bean.Doctor;
import com.jaldavio.station.helper.net.event.HttpDoctorService;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.onlinediagnose.diagnose.adapter.DoctorScheduleGridAdapter;
import com.jaldavio.station.onlinediagnose.diagnose.model.DoctorScheduleItem;
import com.winson.ui.widget.NoScrollGridView;
import com.winson.ui.widget.RateLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * 视频问诊 / 语音咨询预约：按周显示医生的排班，选一个号源后确认预约
 */
public class OnlineVideoActivity extends BaseActivity implements DoctorScheduleGridAdapter.OnScheduleSelectListener {

    /**
     * Indexed by DAY_OF_WEEK - 1, because Calendar counts Sunday as 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @BindView(R.id.video_indicator)
    ImageView mVideoIndicator;
    @BindView(R.id.voice_indicator)
    ImageView mVoiceIndicator;
    @BindView(R.id.grid_day)
    NoScrollGridView mGridDay;
    @BindView(R.id.rate_layout)
    RateLayout mRateLayout;
    @BindView(R.id.confirm)
    Button mConfirm;
    @BindView(R.id.navigation_icon)
    ImageView mNavigationIcon;
    @BindView(R.id.navigation_btn)
    RateLayout mNavigationBtn;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.previous_date)
    ImageView mPreviousDate;
    @BindView(R.id.start_data)
    TextView mStartDate;
    @BindView(R.id.end_date)
    TextView mEndDate;
    @BindView(R.id.next_date)
    ImageView mNextDate;
    @BindView(R.id.video_diagnose)
    TextView mVideoDiagnose;
    @BindView(R.id.voice_consult)
    TextView mVoiceConsult;

    /**
     * Grid dates are formatted with this pattern and matched to schedule mDateStr by string
     * equality, so both have to use the same form.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private Doctor.ListItem mDoctor;
    /**
     * Starts empty so that showWeek can run before the schedules arrive.
     */
    private List<DoctorScheduleItem> mSchedules = new ArrayList<>();
    private DoctorScheduleItem mSelectItem;
    /**
     * Week offset from today. showWeek keeps it at zero or above.
     */
    private int mWeek;
    /**
     * 1 means video and 2 means voice. The value is sent as the consult type when booking.
     */
    private int mConsultType = 1;

    public static void startOnlineVideoActivity(Activity activity, Doctor.ListItem doctor) {
        Intent intent = new Intent(activity, OnlineVideoActivity.class);
        intent.putExtra(DoctorServiceActivity.EXTRA_DOCTOR, doctor);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_video);
        ButterKnife.bind(this);
        // The doctor extra is a precondition. The next line dereferences it without a check.
        mDoctor = (Doctor.ListItem) getIntent().getSerializableExtra(DoctorServiceActivity.EXTRA_DOCTOR);
        mToolbarTitle.setText(mDoctor.mDoctorName);
        mNavigationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVideoDiagnose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setConsultType(1);
            }
        });
        mVoiceConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setConsultType(2);
            }
        });
        mPreviousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeek(mWeek - 1);
            }
        });
        mNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWeek(mWeek + 1);
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        setConsultType(1);
        loadSchedules();
    }

    private void loadSchedules() {
        new HttpClient(this, new HttpDoctorService.GetDoctorSchedules(mDoctor.mDoctorID, new HttpListener<ArrayList<DoctorScheduleItem>>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(ArrayList<DoctorScheduleItem> schedules) {
                // A null response becomes an empty list, so the grid then shows only the date
                // header row.
                mSchedules = schedules == null ? new ArrayList<DoctorScheduleItem>() : schedules;
                // Redraws at the current offset, so a reload after a failed booking keeps the user
                // on the same week.
                showWeek(mWeek);
            }
        })).start();
    }

    private void setConsultType(int type) {
        mConsultType = type;
        mVideoIndicator.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        mVoiceIndicator.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    // 第 week 周（0 为从今天起的七天）：表头一行日期，之后每个时段一行
    private void showWeek(int week) {
        // Clamps the offset. For example, going back from week 0 gives -1, which becomes 0, and
        // the previous button is also disabled there.
        mWeek = Math.max(0, week);
        mPreviousDate.setEnabled(mWeek > 0);
        // The grid is rebuilt, so any earlier selection is dropped and confirm requires a new
        // pick.
        mSelectItem = null;
        Calendar calendar = Calendar.getInstance();
        // Week 2, for example, starts 14 days after today.
        calendar.add(Calendar.DAY_OF_MONTH, mWeek * 7);
        String[] dates = new String[7];
        List<DoctorScheduleItem> cells = new ArrayList<>();
        // Blank corner cell. Each grid row is eight cells: the header row is the corner plus seven
        // dates, and each time row is a time cell plus seven day cells.
        cells.add(new DoctorScheduleItem());
        for (int i = 0; i < 7; i++) {
            DoctorScheduleItem head = new DoctorScheduleItem();
            head.mType = 1;
            head.mDateStr = dates[i] = mFormat.format(calendar.getTime());
            head.mWeekStr = WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            cells.add(head);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        mStartDate.setText(dates[0]);
        mEndDate.setText(dates[6]);
        // 今天已结束的时段不再可约
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Calendar.getInstance().getTime());
        // The TreeSet removes duplicate ranges and sorts them as strings, so "08:00-09:00" comes
        // before "14:00-15:00".
        TreeSet<String> times = new TreeSet<>();
        for (DoctorScheduleItem schedule : mSchedules)
            times.add(schedule.mStartTime + "-" + schedule.mEndTime);
        // Rows come from the ranges of all loaded schedules, not just this week's, so a week can
        // show rows with no bookable cells.
        for (String time : times) {
            DoctorScheduleItem row = new DoctorScheduleItem();
            row.mType = 2;
            // Splits at the first '-'. This assumes the start time itself contains no '-'.
            row.mStartTime = time.substring(0, time.indexOf('-'));
            row.mEndTime = time.substring(time.indexOf('-') + 1);
            cells.add(row);
            for (String date : dates) {
                // The default cell is empty with a null schedule ID. It is replaced only by a
                // schedule on the same date and range that has a positive mRegNum and has not
                // ended yet; if several match, the last one wins.
                DoctorScheduleItem cell = new DoctorScheduleItem();
                for (DoctorScheduleItem schedule : mSchedules) {
                    if (date.equals(schedule.mDateStr) && time.equals(schedule.mStartTime + "-" + schedule.mEndTime) && schedule.mRegNum > 0
                            && (date + " " + schedule.mEndTime).compareTo(now) > 0)
                        cell = schedule;
                }
                // For a matched cell, this sets mType on the stored schedule object itself.
                cell.mType = 3;
                cells.add(cell);
            }
        }
        // A new adapter is built on every redraw. It is given today's date string and this
        // activity as the selection listener.
        mGridDay.setAdapter(new DoctorScheduleGridAdapter(this, cells, mFormat.format(Calendar.getInstance().getTime()), this));
    }

    @Override
    public void onScheduleSelected(DoctorScheduleItem item) {
        mSelectItem = item;
    }

    private void confirm() {
        if (mSelectItem == null) {
            ToastUtils.showShort("请选择预约时段");
            return;
        }
        if (!PUtils.checkHaveUser(this))
            return;
        // memberID is null when there is no current member.
        String memberID = MainActivity.getCurrentMember() == null ? null : MainActivity.getCurrentMember().mMemberID;
        new HttpClient(this, new HttpDoctorService.AddVideoConsult(mSelectItem.mDoctorScheduleID, mConsultType, memberID, new HttpListener<String>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                // Reloading after an error refreshes availability. showWeek also clears the
                // selection, so the user has to pick again.
                loadSchedules();
            }

            @Override
            public void onSuccess(String id) {
                ToastUtils.showShort("预约成功");
                finish();
            }
        })).start();
    }
}
