/*
 * Shows a paged list of health articles. Each resume fetches page 0 and replaces the list, and
 * each load-more gesture fetches the next page and appends it. Both fetch paths share datas,
 * pageIndex and the adapter built over datas. Their HttpClient callbacks change the list and then
 * call notifyDataSetChanged. Tapping a row opens the article in HealthInfoWebActivity and, as a
 * separate request, reports a read for that row's ID; that result is only logged.
 */
package com.jaldavio.station.myhealth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.google.gson.Gson;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.report.bean.HealthConsultBean;
import com.jaldavio.station.report.bean.UpdateReadingQuantityBean;
import com.jaldavio.station.report.event.Http_getHealthConsult_Event;
import com.jaldavio.station.report.event.Http_updateReadingQuantityEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class HealthConsultListActivity extends BaseActivity {

    private final static String TAG = "HealthConsultListActivity";
    private final static int HTTP_GET_CONSULT_TAG = 1;

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.listView_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    private boolean isRefresh;
    private Gson mGson;
    private HealthConsultAdpter adpter;
    /**
     * Only ever cleared and appended, never reassigned, so the reference handed to the adapter in
     * initView stays the same list object.
     */
    private List<HealthConsultBean.DataBean> datas = new ArrayList<>();
    /**
     * Zero-based index of the page last requested. Load-more raises it before asking, a failed
     * load-more lowers it back, and a refresh resets it to 0.
     */
    private int pageIndex = 0;
    /**
     * Sent with every request. A returned page shorter than this is treated as the last one.
     */
    private int pageSize = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_consult);
        // Must follow setContentView, because the lookups search the inflated layout; until then
        // every @BindView field is null.
        ButterKnife.bind(this);

        mGson = new Gson();
        initView();
    }

    private void initView(){
        tv_center.setText(getString(R.string.health_consult));


        adpter = new HealthConsultAdpter(this,datas);
        lv.setAdapter(adpter);

        // The pull-down handler's onRefreshBegin is empty, so the rows come from getNewConsultList
        // in onResume. Its callbacks call refreshComplete, which ends this indicator.
        ptrClassicFrameLayout.autoRefresh();

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }
        });
        // Starts enabled; after the first page arrives, getNewConsultList switches it on or off
        // according to that page's size.
        ptrClassicFrameLayout.setLoadMoreEnable(true);
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Raised before the request is built, so the event carries the next page: after
                // page 0 is shown, the first load-more asks for page 1.
                pageIndex += 1;
                getConsultList();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Intent intent = new Intent(HealthConsultListActivity.this, HealthInfoWebActivity.class);
                // position is used directly as an index into datas. The detail URL is
                // HttpClient.JKBAT_URL_H5 + "/App/NewsDetail/" + that row's ID.
                intent.putExtra("url", HttpClient.JKBAT_URL_H5 + "/App/NewsDetail/" + datas.get(position).getID());
                startActivity(intent);

                // Sent after the web screen is started and independent of it; a failure here does
                // not affect the navigation.
                updateReadingQuantity(datas.get(position).getID() + "");
                NBSEventTraceEngine.onItemClickExit();
            }
        });

    }

    /**
     * 更新阅读量
     */
    private void updateReadingQuantity(String ID){

        HttpClient httpClient = new HttpClient(this, new Http_updateReadingQuantityEvent(ID, new HttpListener<UpdateReadingQuantityBean>() {

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "更新阅读量失败 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(UpdateReadingQuantityBean updateQuantityBean) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------更新阅读量成功----------");

            }
        }));
        httpClient.start();
    }


    /**
     * 获取健康资讯列表
     */
    private void getConsultList() {
        // pageIndex is read as the event is built, so the request uses the value current at this
        // call, sent as a decimal string.
        HttpClient httpClient = new HttpClient(this, new Http_getHealthConsult_Event("" + pageIndex, "" + pageSize, new HttpListener<List<HealthConsultBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                //业务错误
                Log.i(TAG, "获取健康咨询记录 error , code : " + code + " , msg : " + msg);
                // Rolls back the increment made in loadMore so the next attempt asks for the same
                // page: page 1 fails, pageIndex becomes 0, and the next load-more asks for 1
                // again.
                pageIndex -= 1;
                ptrClassicFrameLayout.loadMoreComplete(true);
            }

            @Override
            public void onSuccess(List<HealthConsultBean.DataBean> record) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取获取健康咨询记录记录" + record + "----------");

                ptrClassicFrameLayout.loadMoreComplete(true);

                // A null result leaves the rows and the load-more state unchanged.
                if(null != record){
                    datas.addAll(record);
                    adpter.notifyDataSetChanged();

                    // Turns load-more back on in case getNewConsultList switched it off after a
                    // short first page.
                    if(!ptrClassicFrameLayout.isLoadMoreEnable()){
                        ptrClassicFrameLayout.setLoadMoreEnable(true);
                    }

                    //加载完了 设置加载不了
                    if(record.size() < pageSize){
                        ptrClassicFrameLayout.setNoMoreData();
                    }
                }
            }
        }));
        httpClient.start();
    }

    /**
     * Reloads the list from the first page and, on success, keeps only the returned rows.
     */
    private void getNewConsultList() {
        // Reset before the event is built so page 0 is requested, and the next load-more asks for
        // page 1.
        pageIndex = 0;
        HttpClient httpClient = new HttpClient(this, new Http_getHealthConsult_Event("" + pageIndex, "" + pageSize, new HttpListener<List<HealthConsultBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                //业务错误
                Log.i(TAG, "获取健康咨询记录 error , code : " + code + " , msg : " + msg);
                // On failure the rows already shown stay on screen; only the refresh indicator is
                // dismissed.
                ptrClassicFrameLayout.refreshComplete();
            }

            @Override
            public void onSuccess(List<HealthConsultBean.DataBean> record) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取获取健康咨询记录记录" + record + "----------");

                ptrClassicFrameLayout.refreshComplete();
                //刷新重新获取
                if(null != datas){
                    // Cleared only after a successful response, so a failed refresh never blanks
                    // the list.
                    datas.clear();
                }
                if(null != record){
                    datas.addAll(record);
                    // With pageSize 8, a first page of 8 rows enables load-more and a first page
                    // of 3 disables it, so page 1 is never requested.
                    ptrClassicFrameLayout.setLoadMoreEnable(record.size() >= pageSize);
                }
                // Runs even when record is null, so the cleared list is redrawn as empty.
                adpter.notifyDataSetChanged();
            }
        }));
        httpClient.start();
    }

    @OnClick(R.id.iv_left)
    public void goBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from an article, so a list extended by
        // load-more is cut back to its first page.
        getNewConsultList();
    }
}
