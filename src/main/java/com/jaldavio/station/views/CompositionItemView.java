/*
 * A FrameLayout row that shows one body-composition item as a name and a result. Every constructor
 * leads to the three-argument one, which inflates the row layout into this view and lets
 * ButterKnife fill the two TextView fields. setData then copies the item name and result text from
 * a data entry.
 */
package com.jaldavio.station.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.report.bean.BodyCompositionBean;

public class CompositionItemView extends FrameLayout {

    @BindView(R.id.itemName)
    TextView mName;

    @BindView(R.id.itemResult)
    TextView mResult;

    public CompositionItemView(@NonNull Context context) {
        this(context, null);
    }

    public CompositionItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompositionItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the layout is added as a child of this view, and binding has to
        // follow inflation, since the fields are looked up among the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_composition_item, this, true);
        ButterKnife.bind(this, view);
    }

    public void setData(BodyCompositionBean.Data data){
        mName.setText(data.getItemName());
        mResult.setText(data.getResult());
    }
}
