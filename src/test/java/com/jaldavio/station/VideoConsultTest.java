package com.jaldavio.station;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonParser;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.helper.net.bean.Doctor;
import com.jaldavio.station.helper.net.event.HttpDoctorService;
import com.jaldavio.station.onlinediagnose.DoctorServiceActivity;
import com.jaldavio.station.onlinediagnose.OnlineVideoActivity;
import com.jaldavio.station.onlinediagnose.diagnose.model.DoctorScheduleItem;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.UserRecords;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

// a doctor of its own (the example doctors' list stays as DiagnoseTest counts it), whose slot runs
// from midnight to this minute today and tomorrow: ended today at any hour, open tomorrow
public class VideoConsultTest extends BackendTestBase {

    @Test
    public void aBookedSlotTakesOneOfItsPlacesAndTodaysEndedSlotIsNotOffered() throws Exception {
        Calendar day = Calendar.getInstance();
        String end = new SimpleDateFormat("HH:mm", Locale.CHINA).format(day.getTime());
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String today = date.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, 1);
        synchronized (sBackend) {
            UserRecords.of(sBackend, "13800000000", "/api/Doctor/GetDoctorList").add(JsonParser.parseString("{DoctorID: 'd3901', DoctorName: '吴伟', Schedules: ["
                + "{DoctorScheduleID: 's3901-today', ScheduleDate: '" + today + "', StartTime: '00:00', EndTime: '" + end + "', RegNum: 5},"
                + "{DoctorScheduleID: 's3901-tomorrow', ScheduleDate: '" + date.format(day.getTime()) + "', StartTime: '00:00', EndTime: '" + end + "', RegNum: 5}]}"));
        }
        login();
        Doctor.ListItem doctor = new Doctor.ListItem();
        doctor.mDoctorID = "d3901";
        doctor.mDoctorName = "吴伟";
        DoctorServiceActivity page = Robolectric.buildActivity(DoctorServiceActivity.class,
                new Intent().putExtra("doctor", doctor)).setup().get();
        page.findViewById(R.id.doctor_service_video).performClick();
        OnlineVideoActivity video = (OnlineVideoActivity) next(page);

        // the corner, seven dates, then the slot's row: its hours and a cell for each date
        GridView week = (GridView) video.findViewById(R.id.grid_day);
        waitFor(() -> week.getChildCount() == 8 * 2);
        assertEquals(View.GONE, week.getChildAt(8 + 1).findViewById(R.id.action_layout).getVisibility());
        View tomorrow = week.getChildAt(8 + 2).findViewById(R.id.action_layout);
        assertEquals(View.VISIBLE, tomorrow.getVisibility());
        tomorrow.performClick();
        video.findViewById(R.id.confirm).performClick();
        waitFor(video::isFinishing);
        assertEquals(4, places("s3901-tomorrow"));
    }

    private static int places(String scheduleId) throws Exception {
        final List<DoctorScheduleItem> schedules = new ArrayList<>();
        new HttpClient(PApplication.instance, new HttpDoctorService.GetDoctorSchedules("d3901",
                new HttpListener<ArrayList<DoctorScheduleItem>>() {
                    @Override
                    public void onSuccess(ArrayList<DoctorScheduleItem> response) {
                        schedules.addAll(response);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                })).start();
        waitFor(() -> !schedules.isEmpty());
        for (DoctorScheduleItem schedule : schedules) {
            if (scheduleId.equals(schedule.mDoctorScheduleID))
                return schedule.mRegNum;
        }
        return -1;
    }
}
