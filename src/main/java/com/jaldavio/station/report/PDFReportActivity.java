/*
 * Fetches the summary report record, downloads its PDF on a background thread, shows it in the PDF
 * view, and lets the user copy the file into the app's external downloads folder. The report
 * request's success path calls download(), whose worker thread runs downloadTo() and then hands
 * the outcome back on the UI thread. mPdfFile and mReportName are the state shared with savePDF().
 * Both stay unset until a report has arrived, so saving before the download finishes only shows a
 * failure toast.
 */
package com.jaldavio.station.report;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.bean.PDFReport;
import com.jaldavio.station.report.event.Http_SummaryReportPDF;
import com.jaldavio.station.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * 健康汇总报告：取报告地址，下载 PDF 显示，右上角保存到本机
 */
public class PDFReportActivity extends BaseActivity {
    private static final String TAG = "PDFReportActivity";

    PDFView pdfView;
    TextView titleTv;

    private String mReportName;
    /**
     * 下载好的报告，下载完成前为 null
     */
    private File mPdfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_report);
        ButterKnife.bind(this);
        titleTv.setText(R.string.rs_pdf_title);
        getReport();
    }

    private void getReport() {
        new HttpClient(this, new Http_SummaryReportPDF(new HttpListener<PDFReport>() {
            @Override
            public void onSuccess(PDFReport report) {
                // A null report or an empty address stops here with a failure toast, and no
                // download is started.
                if (report == null || TextUtils.isEmpty(report.getReportUrl())) {
                    ToastUtil.show(PDFReportActivity.this, getString(R.string.rs_pdf_failed));
                    return;
                }
                // An empty name keeps the default title set in onCreate and leaves mReportName
                // null, so savePDF() falls back to that title for the file name.
                if (!TextUtils.isEmpty(report.getReportName())) {
                    mReportName = report.getReportName();
                    titleTv.setText(mReportName);
                }
                download(report.getReportUrl());
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取汇总报告 error , code : " + code + " , msg : " + msg);
                ToastUtil.show(PDFReportActivity.this, msg);
            }
        })).start();
    }

    /**
     * 在后台下载报告；地址以 / 开头时是相对服务器的路径
     */
    private void download(String reportUrl) {
        // A leading slash marks a server-relative path, which is appended to HttpClient.JKFF_URL;
        // any other value is used as a full address.
        final String url = reportUrl.startsWith("/") ? HttpClient.JKFF_URL + reportUrl : reportUrl;
        // The fixed name means each download overwrites the previous copy in the cache directory.
        final File file = new File(getCacheDir(), "summary_report.pdf");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = downloadTo(url, file);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The download can outlive the screen, so the view work is skipped once
                        // the activity is finishing.
                        if (isFinishing())
                            return;
                        if (ok) {
                            // mPdfFile is set only after a successful download, which is how
                            // savePDF() tells whether there is anything to copy.
                            mPdfFile = file;
                            pdfView.fromFile(file).load();
                        } else {
                            ToastUtil.show(PDFReportActivity.this, getString(R.string.rs_pdf_failed));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 下载到 file
     */
    public static boolean downloadTo(String url, File file) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            // Any status but 200 counts as failure before the output file is opened, so no file is
            // written for it.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return false;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                IOUtils.copy(in, out);
            } finally {
                // Both streams are closed even if the copy throws; the IOException then reaches
                // the outer catch and the method returns false.
                IOUtils.closeQuietly(in);
                IOUtils.closeQuietly(out);
            }
            return true;
        } catch (IOException e) {
            Log.i(TAG, "下载汇总报告失败 : " + url + " , " + e);
            return false;
        } finally {
            // Disconnect runs on every exit, including the early non-200 return.
            if (connection != null)
                connection.disconnect();
        }
    }

    /**
     * 保存报告到本机下载目录
     */
    void savePDF(View view) {
        if (mPdfFile == null) {
            ToastUtil.show(this, getString(R.string.rs_pdf_save_failed));
            return;
        }
        // Example: a report named 汇总 is saved as 汇总.pdf; with no name, the title string plus .pdf
        // is used.
        String name = (TextUtils.isEmpty(mReportName) ? getString(R.string.rs_pdf_title) : mReportName) + ".pdf";
        File target = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        try {
            // copyFile replaces a same-named file left by an earlier save.
            FileUtils.copyFile(mPdfFile, target);
            ToastUtil.show(this, getString(R.string.rs_pdf_saved, target.getAbsolutePath()));
        } catch (IOException e) {
            Log.i(TAG, "保存汇总报告失败 : " + e);
            ToastUtil.show(this, getString(R.string.rs_pdf_save_failed));
        }
    }
}
