/*
 * Holds one consultation or video-consultation record, as returned by the record list and detail
 * requests. The screens map its State and Sex codes to labels.
 */
package com.jaldavio.station.myservice.bean;

/**
 * 问诊、视频咨询记录
 */
public class ServiceRecordBean {
    public String ID;
    public String OrderNo;
    public int OPDType;// 1 问诊 2 视频咨询
    public int State;// 0 待就诊 1 已完成
    public String DoctorName;
    public String PatientName;
    public int Sex;// 0 男 1 女
    public int Age;
    public String Expense;
    public String CreateTime;
    public String Demand;
    public String MedicalHistory;
    public String AllergyHistory;
    public String Diagnosed;
    public int PrescriptionCount;
    public String PdfUrl;// 诊断书（处方单）
}
