/*
 * Shows the same paged article list inside a fragment. The first page replaces datas, and each
 * load-more appends the next page. The first page is requested when the view is created and again
 * on every resume; each successful response clears and refills datas, so whichever response
 * arrives last decides the rows. Tapping a row starts HealthInfoWebActivity with a URL and the
 * row's fields as extras, and separately reports a read for that ID.
 */
package com.jaldavio.station.myhealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.google.gson.Gson;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.HealthConsultBean;
import com.jaldavio.station.report.bean.UpdateReadingQuantityBean;
import com.jaldavio.station.report.event.Http_getHealthConsult_Event;
import com.jaldavio.station.report.event.Http_updateReadingQuantityEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class HealthConsultListFragment extends BaseFragment {
    private final static String TAG = "HealthConsultListFragment";
    private final static int HTTP_GET_CONSULT_TAG = 1;

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.listView_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    private boolean isRefresh;
    private Gson mGson;
    private HealthConsultAdpter adpter;
    /**
     * Only cleared and appended, never reassigned, so the adapter keeps the same list reference.
     */
    private List<HealthConsultBean.DataBean> datas = new ArrayList<>();
    /**
     * Zero-based index of the last requested page; changed by loadMore, by a failed load-more, and
     * by getNewConsultList.
     */
    private int pageIndex = 0;
    /**
     * Page size sent with each request; a shorter reply is treated as the final page.
     */
    private int pageSize = 8;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_health_consult,container,false);
        // Binds against the inflated view rather than an activity, and must run before initView
        // touches lv and ptrClassicFrameLayout.
        ButterKnife.bind(this,view);
        mGson = new Gson();

        initView();
        return view;
    }

    private void initView(){

        // getActivity() is the context here; onCreateView runs while the fragment is attached.
        adpter = new HealthConsultAdpter(getActivity(),datas);
        lv.setAdapter(adpter);

        // Requests page 0 at view creation; onResume requests it again, and each success clears
        // and refills the rows.
        getNewConsultList();
        ptrClassicFrameLayout.autoRefresh();

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false keeps a pull-down gesture from ever starting a refresh; data
                // comes only from getNewConsultList and load-more.
                return false;
            }
        });
        ptrClassicFrameLayout.setLoadMoreEnable(true);
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Incremented before the request, so the event asks for the page after the last
                // one shown.
                pageIndex += 1;
                getConsultList();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Intent intent = new Intent(getActivity(), HealthInfoWebActivity.class);
                // Appends the row's ID to a fixed address; position indexes datas directly.
                String url = "http://www.healthnews.example/App/NewsDetail/" + datas.get(position).getID();
                intent.putExtra("url", url);

                // The id, title, main image and body go along under the keys "id", "title",
                // "img_url" and "body", which the receiving activity must read by the same names.
                intent.putExtra("id",datas.get(position).getID());
                intent.putExtra("title",datas.get(position).getTitle());
                intent.putExtra("img_url",datas.get(position).getMainImage());
                intent.putExtra("body",datas.get(position).getBody());
                startActivity(intent);

                // The read report is sent after the article screen is started, and its outcome is
                // only logged.
                updateReadingQuantity(datas.get(position).getID() + "");
                NBSEventTraceEngine.onItemClickExit();
            }
        });

    }

    /**
     * 更新阅读量
     */
    private void updateReadingQuantity(String ID){

        HttpClient httpClient = new HttpClient(getActivity(), new Http_updateReadingQuantityEvent(ID, new HttpListener<UpdateReadingQuantityBean>() {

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
        // pageIndex and pageSize are turned into strings when the event is built, so later changes
        // to pageIndex do not affect this request.
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getHealthConsult_Event("" + pageIndex, "" + pageSize,
                new HttpListener<List<HealthConsultBean.DataBean>>() {

                    @Override
                    public void onError(int code, String msg) {
                        //业务错误
                        Log.i(TAG, "获取健康咨询记录 error , code : " + code + " , msg : " + msg);
                        ptrClassicFrameLayout.loadMoreComplete(true);
                        // Undoes the increment from loadMore: a failed page 2 puts pageIndex back
                        // to 1, and the next load-more asks for 2 again.
                        pageIndex -= 1;
                    }
                    @Override
                    public void onSuccess(List<HealthConsultBean.DataBean> record) {
                        Log.i(TAG, "request success");
                        Log.i(TAG, "------获取获取健康咨询记录记录" + record + "----------");

                        ptrClassicFrameLayout.loadMoreComplete(true);

                        // A null reply changes neither the rows nor the load-more state.
                        if(null != record){
                            datas.addAll(record);
                            adpter.notifyDataSetChanged();

                            // Turns load-more back on if it had been switched off before this page
                            // arrived.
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
     * Replaces all rows with the first page.
     */
    private void getNewConsultList() {
        // Reset before building the event, so the request is for page 0 and the next load-more
        // asks for page 1.
        pageIndex = 0;
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getHealthConsult_Event("" + pageIndex, "" + pageSize, new HttpListener<List<HealthConsultBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                //业务错误
                Log.i(TAG, "获取健康咨询记录 error , code : " + code + " , msg : " + msg);
                // On failure the current rows remain and only the refresh indicator is closed.
                ptrClassicFrameLayout.refreshComplete();
            }

            @Override
            public void onSuccess(List<HealthConsultBean.DataBean> record) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取获取健康咨询记录记录" + record + "----------");

                //刷新重新获取
                if(null != datas){
                    // Cleared only on success, so a failed refresh never empties the list. Unlike
                    // the load-more path, this path leaves the load-more state as it is.
                    datas.clear();
                }
                if(null != record){
                    datas.addAll(record);
                }
                // Notifies even when record is null, so the now-empty list is redrawn.
                adpter.notifyDataSetChanged();
                ptrClassicFrameLayout.refreshComplete();
            }
        }));
        httpClient.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so rows added by load-more are replaced by page 0 whenever the
        // fragment comes back.
        getNewConsultList();
    }
}
