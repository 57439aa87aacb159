/*
 * Displays a record's diagnosis PDF. startPDFActivity puts the record ID and PdfUrl in the intent;
 * onCreate downloads the file into the app cache under a name built from the ID and loads it into
 * the PDFView. The static download helper, also used by LegacyPDFActivity, runs
 * PDFReportActivity.downloadTo on a new thread and reports success back on the UI thread through
 * OnDownloaded. clickBuy opens drug selection for the same record ID.
 */
package com.jaldavio.station.myservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.myservice.bean.ServiceRecordBean;
import com.jaldavio.station.report.PDFReportActivity;
import com.jaldavio.station.utils.ToastUtil;

import java.io.File;

/**
 * 诊断书（处方单）：下载后显示，右上角购药
 */
public class PDFActivity extends BaseActivity {

    TextView tv_toolBar;
    TextView btn_right;

    private String mRecordId;

    public static void startPDFActivity(Context context, ServiceRecordBean record) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("id", record.ID);
        intent.putExtra("url", record.PdfUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pdf);
        ButterKnife.bind(this);
        mRecordId = getIntent().getStringExtra("id");
        tv_toolBar.setText(R.string.service_pdf_title);
        btn_right.setText(R.string.service_buy_drug);
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no URL the user only sees a toast; the activity stays open with an empty viewer.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(this, getString(R.string.service_pdf_none));
            return;
        }
        // One cache file per record ID, so records do not overwrite each other; a missing ID makes
        // the name diagnose_null.pdf.
        final File file = new File(getCacheDir(), "diagnose_" + mRecordId + ".pdf");
        download(this, url, file, new OnDownloaded() {
            @Override
            public void onDownloaded(boolean ok) {
                // The download can finish after the user has left; this check keeps it from
                // loading into a finishing activity.
                if (isFinishing())
                    return;
                if (ok)
                    ((PDFView) findViewById(R.id.pdf_view)).fromFile(file).load();
                else
                    ToastUtil.show(PDFActivity.this, getString(R.string.rs_pdf_failed));
            }
        });
    }

    interface OnDownloaded {
        void onDownloaded(boolean ok);
    }

    // 在后台下载，地址以 / 开头时是相对服务器的路径；结果回到主线程
    static void download(final Activity activity, String url, final File file, final OnDownloaded done) {
        // For example, "/files/a.pdf" becomes JKFF_URL followed by "/files/a.pdf"; a full URL is
        // used unchanged.
        final String from = url.startsWith("/") ? HttpClient.JKFF_URL + url : url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The blocking download runs on the worker thread, and only the boolean result
                // crosses to the UI thread.
                final boolean ok = PDFReportActivity.downloadTo(from, file);
                // Callers can update views directly in onDownloaded; the activity reference is
                // held until the download ends.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        done.onDownloaded(ok);
                    }
                });
            }
        }).start();
    }

    /**
     * Opens drug selection with the record ID read in onCreate.
     */
    void clickBuy() {
        SelectDiagnoseActivity.startSelectDiagnoseActivity(this, mRecordId);
    }
}
