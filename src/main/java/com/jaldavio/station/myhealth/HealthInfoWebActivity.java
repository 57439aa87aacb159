/*
 * Shows one health article in a web view and lets a user toggle it as a favourite from the
 * right-hand icon. onCreate takes the article id, title, image URL and body from the Intent, loads
 * the URL, and when a user is present asks the server whether the article is collected, which sets
 * the icon's selected state. onCollect reads that state to choose a delete or an add request, and
 * CollectListener writes the new state back to the icon on success.
 */
package com.jaldavio.station.myhealth;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.utils.ToastUtil;

/**
 * 健康资讯详情网页，右上角收藏/取消收藏（图标选中即已收藏）
 */
public class HealthInfoWebActivity extends BaseActivity {

    private final static String TAG = "HealthInfoWebActivity";

    ProgressWebView mWebview;
    ImageView iv_left;
    TextView tv_left;
    TextView tv_center;
    ImageView rightView;

    /**
     * Sent with every collection request; it stays null when the Intent carries neither an id nor
     * a URL, and isCollection then sends nothing.
     */
    private String mArticleId;
    private String mTitle;
    private String mImgUrl;
    private String mBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_info_web);
        ButterKnife.bind(this);

        tv_center.setText(R.string.news_detail);

        String url = getIntent().getStringExtra("url");
        // 从列表页只带 url 时，文章 id 取详情地址的最后一段
        int id = getIntent().getIntExtra("id", -1);
        // -1 is the default for a missing extra, so it means the caller sent no id and the URL is
        // used instead.
        if (id != -1) {
            mArticleId = String.valueOf(id);
        } else if (url != null) {
            // A URL ending in /news/123 yields "123"; a URL with no slash yields the whole string,
            // because lastIndexOf returns -1 and the substring starts at 0.
            mArticleId = url.substring(url.lastIndexOf('/') + 1);
        }
        mTitle = getIntent().getStringExtra("title");
        mImgUrl = getIntent().getStringExtra("img_url");
        mBody = getIntent().getStringExtra("body");

        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient());
        if (url != null) {
            mWebview.loadUrl(url);
        }

        // The collected state is only queried when a user is present; otherwise the icon stays
        // unselected.
        if (PUtils.checkHaveUser(this, false)) {
            isCollection();
        }
    }

    /**
     * 查询是否已收藏
     */
    private void isCollection() {
        if (TextUtils.isEmpty(mArticleId))
            return;
        new HttpClient(this, new HttpConsult.isConllection(mArticleId, new HttpListener<Boolean>() {
            @Override
            public void onSuccess(Boolean collected) {
                // A null answer counts as not collected.
                rightView.setSelected(collected != null && collected);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "查询收藏失败 code : " + code + " , msg : " + msg);
            }
        })).start();
    }

    void goBack() {
        finish();
    }

    void onCollect(View view) {
        if (!PUtils.checkHaveUser(this))
            return;
        // The icon's selected state is the only record of whether the article is collected, so it
        // decides which request is sent.
        if (rightView.isSelected()) {
            new HttpClient(this, new HttpConsult.DeleteConllection(mArticleId, new CollectListener(false))).start();
        } else {
            // The title from the Intent wins; without one, the title of the page loaded in the web
            // view is used.
            String title = mTitle != null ? mTitle : mWebview.getTitle();
            new HttpClient(this, new HttpConsult.AddCollection(mArticleId, title, mImgUrl, mBody, new CollectListener(true))).start();
        }
    }

    private class CollectListener implements HttpListener<String> {
        /**
         * True for an add request and false for a delete; on success it becomes the icon's
         * selected state and picks the toast text.
         */
        private final boolean mCollect;

        CollectListener(boolean collect) {
            mCollect = collect;
        }

        @Override
        public void onSuccess(String response) {
            rightView.setSelected(mCollect);
            ToastUtil.show(HealthInfoWebActivity.this, getString(mCollect ? R.string.news_collect_ok : R.string.news_collect_cancel));
        }

        @Override
        public void onError(int code, String msg) {
            ToastUtil.show(HealthInfoWebActivity.this, msg);
        }
    }
}
