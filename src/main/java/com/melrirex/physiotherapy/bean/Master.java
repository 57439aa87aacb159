/*
 * Plain data holders for an order number, a free-massage check and listing records. Classes nested
 * in an interface are implicitly public and static, so each is created as new Master.ListItem()
 * without any enclosing instance. ListItem maps its fields to JSON keys through @SerializedName
 * for Gson, and AllTypeTEs groups ListItem records under one type id and name. Dates are kept as
 * strings and parsed on demand by the ListItem date accessors.
 */
package com.melrirex.physiotherapy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public interface Master {
   /**
    * Serializable, so an order number can be passed whole through Java serialization; it holds
    * nothing but one string.
    */
   public class OrderNo implements Serializable{

       private String OrderNo;

       public String getOrderNo() {
           return OrderNo;
       }

       public void setOrderNo(String OrderNo) {
           this.OrderNo = OrderNo;
       }
   }
   /**
    * Not Serializable, unlike the other holders here; ChairsSource starts at 99 until
    * setChairsSource assigns another value.
    */
   public class IsFreeMassage{

       private boolean isFree;
       private String productType;
       private int ChairsSource=99;

       public boolean isFree() {
           return isFree;
       }

       public void setFree(boolean free) {
           isFree = free;
       }

       public String getProductType() {
           return productType;
       }

       public void setProductType(String productType) {
           this.productType = productType;
       }

       public int getChairsSource() {
           return ChairsSource;
       }

       public void setChairsSource(int chairsSource) {
           ChairsSource = chairsSource;
       }
   }
   /**
    * One listing record; every field's JSON key equals its field name, so renaming a field keeps
    * the JSON mapping as long as its annotation stays.
    */
   public class ListItem implements Serializable{

       @SerializedName("MasterID")
       private String MasterID;
       @SerializedName("MasterName")
       private String MasterName;
       @SerializedName("Intro")
       private String Intro;
       @SerializedName("ConsumeCount")
       private int ConsumeCount;
       @SerializedName("TEID")
       private String TEID;
       @SerializedName("TEName")
       private String TEName;
       @SerializedName("TETypeID")
       private String TETypeID;
       @SerializedName("TETypeName")
       private String TETypeName;
       @SerializedName("MonthCount")
       private int MonthCount;
       @SerializedName("TEIntro")
       private String TEIntro;
       /**
        * Gson builds the object through its no-argument constructor, so a response without a Price
        * key leaves 0.0 here.
        */
       @SerializedName("Price")
       private float Price=0.0f;
       @SerializedName("State")
       private int State;
       @SerializedName("Command")
       private String Command;
       @SerializedName("StartDate")
       private String StartDate;
       @SerializedName("EndDate")
       private String EndDate;

       public String getMasterID() {
           return MasterID;
       }

       public void setMasterID(String MasterID) {
           this.MasterID = MasterID;
       }

       public String getMasterName() {
           return MasterName;
       }

       public void setMasterName(String MasterName) {
           this.MasterName = MasterName;
       }

       public String getIntro() {
           return Intro;
       }

       public void setIntro(String Intro) {
           this.Intro = Intro;
       }

       public int getConsumeCount() {
           return ConsumeCount;
       }

       public void setConsumeCount(int ConsumeCount) {
           this.ConsumeCount = ConsumeCount;
       }

       public String getTEID() {
           return TEID;
       }

       public void setTEID(String TEID) {
           this.TEID = TEID;
       }

       public String getTEName() {
           return TEName;
       }

       public void setTEName(String TEName) {
           this.TEName = TEName;
       }

       public String getTETypeID() {
           return TETypeID;
       }

       public void setTETypeID(String TETypeID) {
           this.TETypeID = TETypeID;
       }

       public String getTETypeName() {
           return TETypeName;
       }

       public void setTETypeName(String TETypeName) {
           this.TETypeName = TETypeName;
       }

       public int getMonthCount() {
           return MonthCount;
       }

       public void setMonthCount(int MonthCount) {
           this.MonthCount = MonthCount;
       }

       public String getTEIntro() {
           return TEIntro;
       }

       public void setTEIntro(String TEIntro) {
           this.TEIntro = TEIntro;
       }

       public float getPrice() {
           return Price;
       }

       public void setPrice(float Price) {
           this.Price = Price;
       }

       public int getState() {
           return State;
       }

       public void setState(int state) {
           State = state;
       }

       public String getCommand() {
           return Command;
       }

       public void setCommand(String command) {
           Command = command;
       }

       /**
        * Returns null when StartDate is null or can't be parsed as yyyy-MM-dd, the error only
        * being printed. The date is read at midnight in the device's default time zone, and text
        * after the date part, such as a time, is ignored because parse(String) need not consume
        * the whole string.
        */
       public Date getStartDateFormat(){
           Date date=null;
           if(StartDate!=null){
               // A new formatter per call avoids sharing one SimpleDateFormat, which isn't
               // thread-safe, across callers.
               SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
               try {
                   date=sdf.parse(StartDate);
               } catch (ParseException e) {
                   e.printStackTrace();
               }
           }
           return date;
       }
       public String getStartDate() {
           return StartDate;
       }

       public void setStartDate(String startDate) {
           StartDate = startDate;
       }

       /**
        * Same parsing as getStartDateFormat, applied to EndDate, with null for a missing or
        * malformed value.
        */
       public Date getEndDateFormat(){
           Date date=null;
           if(EndDate!=null){
               SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
               try {
                   date=sdf.parse(EndDate);
               } catch (ParseException e) {
                   e.printStackTrace();
               }
           }
           return date;
       }
       public String getEndDate() {
           return EndDate;
       }

       public void setEndDate(String endDate) {
           EndDate = endDate;
       }

       @Override
       public String toString() {
           // String fields are wrapped in quotes and numbers printed bare, so a null string
           // appears as 'null'.
           return "ListItem{" +
                   "MasterID='" + MasterID + '\'' +
                   ", MasterName='" + MasterName + '\'' +
                   ", Intro='" + Intro + '\'' +
                   ", ConsumeCount=" + ConsumeCount +
                   ", TEID='" + TEID + '\'' +
                   ", TEName='" + TEName + '\'' +
                   ", TETypeID='" + TETypeID + '\'' +
                   ", TETypeName='" + TETypeName + '\'' +
                   ", MonthCount=" + MonthCount +
                   ", TEIntro='" + TEIntro + '\'' +
                   ", Price=" + Price +
                   ", State=" + State +
                   ", Command='" + Command + '\'' +
                   ", StartDate='" + StartDate + '\'' +
                   ", EndDate='" + EndDate + '\'' +
                   '}';
       }
   }

    /**
     * Fields are public and read directly; each element under the JSON key TEs is deserialized as
     * a full ListItem, and mTEs stays null when the JSON has no TEs key.
     */
    public class AllTypeTEs implements Serializable{
        @SerializedName("TETypeID")
        public String mTETypeID;//TETypeID
        @SerializedName("TETypeName")
        public String mTETypeName;//TETypeName
        @SerializedName("TEs")
        public List<ListItem> mTEs;//masterItem

    }


}
