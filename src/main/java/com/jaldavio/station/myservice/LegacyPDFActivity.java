/*
 * Offers one action text that DownloadOrOpenClickListener uses either to start a download or to
 * open the file. downloadPDF saves the intent's url through PDFActivity.download into the external
 * cache, then sets downloadState and the label from the result. launchOpenPDFIntent hands a file
 * path to an app that views application/pdf.
 */
package com.jaldavio.station.myservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;

import java.io.File;

/**
 * 旧的诊断书页：先下载到本机，再交给能打开 PDF 的应用
 */
public class LegacyPDFActivity extends BaseActivity {

    // -1 下载失败 0 未下载 1 已下载 2 下载中
    int downloadState = 0;
    /**
     * Set after every download attempt, whether it succeeded or failed, so the file exists only
     * when downloadState is 1.
     */
    String dpfDestinationPath;

    private TextView mActionTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legacy_pdf);
        mActionTxt = (TextView) findViewById(R.id.tv_action);
        mActionTxt.setOnClickListener(new DownloadOrOpenClickListener(this));
        findViewById(R.id.iv_close).setOnClickListener(new CloseActivityClickListener(this));
    }

    void downloadPDF() {
        String url = getIntent().getStringExtra("url");
        // Every download writes to the same file name and replaces the previous one.
        final File file = new File(getExternalCacheDir(), "diagnose.pdf");
        downloadState = 2;
        mActionTxt.setText(R.string.service_pdf_downloading);
        PDFActivity.download(this, url, file, new PDFActivity.OnDownloaded() {
            @Override
            public void onDownloaded(boolean ok) {
                downloadState = ok ? 1 : -1;
                dpfDestinationPath = file.getAbsolutePath();
                // On success the label offers to open the file; on failure it offers to download
                // again.
                mActionTxt.setText(ok ? R.string.service_pdf_open : R.string.service_pdf_redownload);
            }
        });
    }

    void launchOpenPDFIntent(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/pdf");
        startActivity(intent);
    }
}
