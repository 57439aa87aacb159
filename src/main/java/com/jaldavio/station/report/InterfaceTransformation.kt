/*
 * Turns server responses shaped as InterfaceTransformationBean into the CheckHistoryBean and
 * ReportRecordBean shapes that callers expect. Each function wraps the caller's listener in an
 * adapter listener. It passes that adapter, along with the request parameters, into an event
 * object and then starts an HttpClient with that event. Errors are forwarded to the caller
 * unchanged. Successful replies are converted field by field first, then delivered through the
 * caller's onSuccess.
 */
package com.jaldavio.station.report

import android.content.Context
import com.jaldavio.core.net.HttpClient
import com.jaldavio.core.net.HttpListener
import com.jaldavio.station.report.bean.CheckHistoryBean
import com.jaldavio.station.report.bean.InterfaceTransformationBean
import com.jaldavio.station.report.bean.ReportRecordBean
import com.jaldavio.station.report.event.Http_getAllCheckRecord_Event
import com.jaldavio.station.report.event.Http_getCheckHistoryRecord_Event

object InterfaceTransformation {
    /**
     * 获取历史检查记录
     */
    fun getHistoryRecord(context: Context, year: String, month: String, listener: HttpListener<CheckHistoryBean.DataBeanX>) {
        // The year and month become the request parameters, and the adapter listener receives the
        // raw list of daily records.
        val event = Http_getCheckHistoryRecord_Event(year, month, object : HttpListener<List<InterfaceTransformationBean.HistoryDataBeanX>> {
            override fun onError(code: Int, msg: String) {
                listener.onError(code, msg)
            }

            override fun onSuccess(records: List<InterfaceTransformationBean.HistoryDataBeanX>) {
                val historyData = CheckHistoryBean.DataBeanX()
                // The list is created up front, so an empty records list still delivers a
                // DataBeanX whose data list is empty.
                historyData.data = ArrayList()
                for (body in records) {
                    val data = CheckHistoryBean.DataBeanX.DataBean()
                    data.createDate = body.dateDay
                    // When a day has a null categoryList, examTypeList is never assigned, but the
                    // day is still added below.
                    if (body.categoryList != null) {
                        data.examTypeList = ArrayList()
                        for (category in body.categoryList!!) {
                            // Categories whose data is null or empty are skipped. For example,
                            // three categories with one empty one give two exam types.
                            if (category.data != null && category.data.size > 0) {
                                val examType = CheckHistoryBean.DataBeanX.DataBean.ExamTypeListBean()
                                examType.reportItem = category.categoryType
                                examType.reportItemName = category.categoryName
                                data.examTypeList.add(examType)
                            }
                        }
                    }
                    // Every day in the reply is appended, even one with no exam types.
                    historyData.data.add(data)
                }
                listener.onSuccess(historyData)
            }
        })
        // The request is started only after the event holds the adapter listener, so the reply has
        // somewhere to go.
        HttpClient(context, event).start()
    }

    /**
     * 获取检查记录
     */
    fun getCheckedRecord(context: Context, date: String, listener: HttpListener<ReportRecordBean.DataBeanX>) {
        val event = Http_getAllCheckRecord_Event(date, object : HttpListener<InterfaceTransformationBean.ReportDataBeanX> {
            override fun onError(code: Int, msg: String) {
                listener.onError(code, msg)
            }

            override fun onSuccess(record: InterfaceTransformationBean.ReportDataBeanX) {
                val reportData = ReportRecordBean.DataBeanX()
                reportData.list = ArrayList()
                // Only the current part of the reply is read.
                val itemData = record.current
                // Every category becomes a list entry, even one without items. Such an entry keeps
                // an empty data list rather than null.
                for (category in itemData.categoryItem) {
                    val data = ReportRecordBean.DataBeanX.ListBean()
                    data.peTypeId = category.categoryType
                    data.peTypeName = category.categoryName
                    data.data = ArrayList()
                    if (category.data != null && category.data.size > 0) {
                        for (item in category.data) {
                            // This local itemData shadows the outer itemData taken from
                            // record.current.
                            val itemData = ReportRecordBean.DataBeanX.ListBean.DataBean()
                            // The numeric item id is stored as its string form.
                            itemData.itemId = item.itemId.toString()
                            itemData.result = item.result
                            itemData.range = item.range
                            data.data.add(itemData)
                        }
                    }
                    reportData.list.add(data)
                }
                listener.onSuccess(reportData)
            }

        })
        // As in getHistoryRecord, the request starts only after the adapter listener is in place.
        HttpClient(context, event).start()
    }
}
