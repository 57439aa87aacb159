/*
 * Request descriptions for online consultation. Each event's constructor fixes a method code, an
 * API path and a parameter map, and passes the listener to HttpEvent, whose type argument names
 * the expected result. The lookups set mReqMethod to 1; SubmitEvaluate and AddVideoConsult set 0.
 * Every parameter value is a string: ints become text through "" + n, so pageIndex 2 becomes "2".
 * Map keys are case-sensitive and must match the server exactly: lower camel case in the lookups,
 * capitalized in the two submitting events.
 */
package com.jaldavio.station.helper.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.helper.net.bean.Doctor;
import com.jaldavio.station.helper.net.bean.DoctorClinic;
import com.jaldavio.station.helper.net.bean.DoctorEvaluate;
import com.jaldavio.station.helper.net.bean.EvaluateTagBean;
import com.jaldavio.station.onlinediagnose.diagnose.model.DoctorScheduleItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 在线问诊：医生、科室和评价
 */
public class HttpDoctorService {

    // 医生列表（分页）；关键字、排序、出诊日期和科室为空时不筛选
    public static class GetDoctorList extends HttpEvent<ArrayList<Doctor.ListItem>> {
        /**
         * All four filters are put even when null; HashMap keeps null values, so the keys are
         * always present.
         */
        public GetDoctorList(int pageIndex, int pageSize, String keyword, String orderBy, String scheduleDate,
                             String departmentName, HttpListener<ArrayList<Doctor.ListItem>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Doctor/GetDoctorList";
            mReqParams = new HashMap<>();
            mReqParams.put("pageIndex", "" + pageIndex);
            mReqParams.put("pageSize", "" + pageSize);
            mReqParams.put("keyword", keyword);
            mReqParams.put("orderBy", orderBy);
            mReqParams.put("scheduleDate", scheduleDate);
            mReqParams.put("departmentName", departmentName);
        }
    }

    // 全部科室
    public static class GetDepartments extends HttpEvent<ArrayList<Doctor.Department>> {
        /**
         * Takes no parameters: mReqParams is not assigned here, unlike in the paged lookups.
         */
        public GetDepartments(HttpListener<ArrayList<Doctor.Department>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Doctor/GetDepartments";
        }
    }

    // 医生收到的评价（分页）
    public static class GetEvaluates extends HttpEvent<ArrayList<DoctorEvaluate>> {
        /**
         * Uses the same paging pair as GetDoctorList, scoped to one doctorID.
         */
        public GetEvaluates(String doctorID, int pageIndex, int pageSize, HttpListener<ArrayList<DoctorEvaluate>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Doctor/GetDoctorEvaluates";
            mReqParams = new HashMap<>();
            mReqParams.put("doctorID", doctorID);
            mReqParams.put("pageIndex", "" + pageIndex);
            mReqParams.put("pageSize", "" + pageSize);
        }
    }

    // 评价标签
    public static class GetTags extends HttpEvent<ArrayList<EvaluateTagBean>> {
        /**
         * Like GetDepartments, it takes only the listener and sets no parameters.
         */
        public GetTags(HttpListener<ArrayList<EvaluateTagBean>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Doctor/GetEvaluateTags";
        }
    }

    // 评价一次问诊：OuterID 问诊单号，score 1-5 星，tags 以 ; 分隔
    public static class SubmitEvaluate extends HttpEvent<Boolean> {
        /**
         * Score arrives already as text, so the caller formats it, for example "5"; the listener
         * receives a Boolean.
         */
        public SubmitEvaluate(String OuterID, String score, String tags, String content, HttpListener<Boolean> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Doctor/SubmitEvaluate";
            mReqParams = new HashMap<>();
            mReqParams.put("OuterID", OuterID);
            mReqParams.put("Score", score);
            mReqParams.put("Tags", tags);
            mReqParams.put("Content", content);
        }
    }

    // 医生的排班（日期、时段、剩余号数）
    public static class GetDoctorSchedules extends HttpEvent<ArrayList<DoctorScheduleItem>> {
        /**
         * Takes one doctorID and no paging parameters; the result is a single ArrayList.
         */
        public GetDoctorSchedules(String doctorID, HttpListener<ArrayList<DoctorScheduleItem>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Doctor/GetDoctorSchedules";
            mReqParams = new HashMap<>();
            mReqParams.put("doctorID", doctorID);
        }
    }

    // 预约一个排班号源：consultType 1 视频问诊，2 语音咨询
    public static class AddVideoConsult extends HttpEvent<String> {
        /**
         * consultType is stored as its decimal text, so 1 becomes "1"; the listener gets a String.
         */
        public AddVideoConsult(String doctorScheduleID, int consultType, String memberID, HttpListener<String> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Doctor/AddVideoConsult";
            mReqParams = new HashMap<>();
            mReqParams.put("DoctorScheduleID", doctorScheduleID);
            mReqParams.put("ConsultType", "" + consultType);
            mReqParams.put("MemberID", memberID);
        }
    }

    // 今天值班（出诊）的医生及接诊人数（分页）
    public static class GetDutyClinics extends HttpEvent<ArrayList<DoctorClinic>> {
        /**
         * Takes paging only, with no filter or doctor parameter.
         */
        public GetDutyClinics(int pageIndex, int pageSize, HttpListener<ArrayList<DoctorClinic>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/Doctor/GetDutyClinics";
            mReqParams = new HashMap<>();
            mReqParams.put("pageIndex", "" + pageIndex);
            mReqParams.put("pageSize", "" + pageSize);
        }
    }
}
