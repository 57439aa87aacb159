/*
 * A recommendation panel that inflates view_recuperation, binds its views with ButterKnife and
 * shows products in productsLl. setDatas lays out exactly four RecuperationItemView cells, padding
 * the list with new Product objects, or shows a grey message when there is nothing to show.
 * Tapping refreshTv fetches another page of products through HttpClient and feeds the result back
 * into setDatas; tapping recuperationTv opens the archives screen or the product advice page.
 */
package com.jaldavio.station.views;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.PApplication;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.utils.PUtils;
import com.jaldavio.station.myhealth.bean.Product;
import com.jaldavio.station.myhealth.event.Http_GetHealthProducts;
import com.jaldavio.station.personalcenter.setting.archives.ArchivesActivity;
import com.jaldavio.station.utils.ToastUtil;
import com.melrirex.utils.DensityUtil;

import java.util.List;

public class RecuperationView extends LinearLayout {
    @BindView(R.id.recuperationRl)
    RelativeLayout recuperationRl;
    @BindView(R.id.refreshTv)
    TextView refreshTv;
    @BindView(R.id.productsLl)
    LinearLayout productsLl;

    /**
     * The page for the next refresh: the first refresh asks for page 2, and each refresh advances
     * it by one even if the request fails.
     */
    int page =2;

    public RecuperationView(@NonNull Context context) {
        this(context,null);
    }

    public RecuperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RecuperationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(10,10,10,10);
        View view = LayoutInflater.from(context).inflate(R.layout.view_recuperation,this,true);
        ButterKnife.bind(this,view);
    }

    public void setDatas(List<Product> datas){
        // Old cells or message text are removed first, so each call fully replaces the panel's
        // content.
        productsLl.removeAllViews();
        if (datas!=null && datas.size()>0){
            int size = datas.size();
            // Short lists are padded in place, which changes the caller's list: with 2 products, 2
            // new Product objects are appended so indices 0 to 3 exist. Longer lists show only
            // their first four items.
            if (size<4){
                //填充空数据
                for (int i=0;i<4-size;i++){
                    datas.add(new Product());
                }
            }
            for (int index=0;index<4; index++){
                Product product = datas.get(index);
                RecuperationItemView recuperationItemView = new RecuperationItemView(getContext());
                // Each of the four cells gets weight 1, so they share productsLl equally.
                recuperationItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,1));
                recuperationItemView.setData(product);
                productsLl.addView(recuperationItemView);
            }
        }else {
            addTvLayout("暂无推荐");
        }
    }

    public void setMessageTv(String msg){
        productsLl.removeAllViews();
        addTvLayout(msg);
    }

    private void addTvLayout(String msg) {
        TextView textView = new TextView(getContext());
        // The message is 80 dp tall, converted to pixels; setTextSize(11) below is in sp.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtil.dip2px(getContext(),80)));
        textView.setText(msg);
        textView.setTextColor(Color.parseColor("#aaaaaa"));
        textView.setTextSize(11);
        textView.setGravity(Gravity.CENTER);
        productsLl.addView(textView);
    }

    @OnClick(R.id.recuperationTv)
    public void redirect(View v){
        if (PUtils.checkHaveUser(getContext())) {
            if (PApplication.getPApplication(getContext()).getUserData().IDNumber == null) {
                // getContext() is cast to MainActivity, so this view has to be hosted directly by
                // that activity.
                ArchivesActivity.Companion.startActivity(getContext(), ((MainActivity) getContext()).getmCurrentMember());
            }else {
                String url = HttpClient.WEB_PREFIX + String.format("/HealthLife/ProductAdvise?token=%s&usertoken=%s",
                        BaseApplication.instance.getUserData().Token,
                        BaseApplication.instance.getUserData().mUserToken);
                WebViewActivity.startWebViewActivity(getContext(), url, null, true);
            }
        }
    }

    @OnClick(R.id.refreshTv)
    public void changeProducts(View v){
        // page++ passes the current page and then increments it.
        new HttpClient(getContext(), new Http_GetHealthProducts(new HttpListener<List<Product>>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(getContext(),msg);
            }

            @Override
            public void onSuccess(List<Product> products) {
                // The reply goes through setDatas, so an empty or null list shows the default
                // message.
                setDatas(products);
            }
        },page++)).start();
    }

}
