/*
 * A single product cell: a vertical, centered LinearLayout that inflates view_recuperation_item
 * into itself and binds its image and name views with ButterKnife. setData fills the cell from a
 * Product and makes the whole cell open the product's redirect URL in WebViewActivity.
 */
package com.jaldavio.station.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.myhealth.bean.Product;
import com.jaldavio.station.utils.MailUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RecuperationItemView extends LinearLayout {
    @BindView(R.id.productIv)
    ImageView productIv;
    @BindView(R.id.productTv)
    TextView productTv;

    public RecuperationItemView(Context context) {
        this(context,null);
    }

    public RecuperationItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RecuperationItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels, 10 on each side.
        setPadding(10,10,10,10);
        View view = LayoutInflater.from(context).inflate(R.layout.view_recuperation_item,this,true);
        // Binding has to follow the inflate with attachToRoot true, because productIv and
        // productTv are looked up among the inflated children.
        ButterKnife.bind(this,view);
    }

    public void setData(final Product product){
        // When the redirect URL, name and photo are all empty, the cell stays blank and gets no
        // click listener.
        if (StringUtil.isEmpty(product.getRedirectUrl())
                && StringUtil.isEmpty(product.getProductName())
                && StringUtil.isEmpty(product.getProductPhoto())){
            return;
        }
        ImageLoader.getInstance().displayImage(product.getProductPhoto(),productIv);
        productTv.setText(product.getProductName());
        // Each call replaces the previous listener, and a tap uses the product from the latest
        // call.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view,this);
                // The redirect URL goes through MailUtils.encryptionMailURL before it is opened.
                String url = MailUtils.encryptionMailURL(getContext(), product.getRedirectUrl());
                WebViewActivity.startWebViewActivity(getContext(), url, null, true);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
