/*
 * Adapts a list of order records to rows showing order number, payment state, date, item name and
 * price, each with a pay button and a checkbox. Two static maps keyed by row position hold each
 * row's checkbox checked and visible state. The constructor rebuilds both maps, so creating
 * another adapter replaces the maps that every instance reads. getView reuses rows through a
 * ViewHolder kept in the row's tag. The pay button's click handler reads its row position back
 * from the button's tag and opens the payment screen for that order.
 */
package com.jaldavio.station.personalcenter.personaladapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.pay.PayActivity;
import com.jaldavio.station.personalcenter.bean.OrderBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListAdapter extends BaseAdapter {

    private List<OrderBean.DataBean> datas;
    /**
     * Holds the holder of whichever row getView handled last; it is reassigned on every call.
     */
    private ViewHolder viewHolder = null;
    private Context mContext;
    public class ViewHolder {
        public TextView tv_order_no;
        TextView tv_pay_state;
        TextView tv_time;
        TextView tv_item;
        TextView tv_item_money;
        TextView tv_pay;
        TextView tv_total_monay;
        public CheckBox checkBox;
    }
    /**
     * Keys run from 0 to size minus one of the list given to the constructor. getView unboxes
     * these values, so a position with no key throws NullPointerException.
     */
    public static Map<Integer, Boolean> isSelected;
    public static Map<Integer, Boolean> isVisible;

    public OrderListAdapter(Context context, List<OrderBean.DataBean> datas) {
        this.mContext = context;
        this.datas = datas;
        init();
    }

    // 初始化isSelected和isVisible的数据
    private void init() {
        isSelected = new HashMap<Integer, Boolean>();
        isVisible = new HashMap<Integer, Boolean>();
        // A null or empty list leaves both maps empty.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                isSelected.put(i, false);
                isVisible.put(i, false);
            }
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so a list view never asks getView for a row while datas is
        // null.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas != null ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against parent with attachToRoot false uses the parent's layout params
            // without adding the row to it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.tv_order_no = (TextView) convertView.findViewById(R.id.tv_order_no);
            viewHolder.tv_pay_state = (TextView) convertView.findViewById(R.id.tv_pay_state);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_item = (TextView) convertView.findViewById(R.id.tv_item);
            viewHolder.tv_item_money = (TextView) convertView.findViewById(R.id.tv_item_money);
            viewHolder.tv_pay = (TextView) convertView.findViewById(R.id.tv_pay);
            viewHolder.tv_total_monay = (TextView) convertView.findViewById(R.id.tv_total_monay);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderBean.DataBean dataBean = datas.get(position);
        if (dataBean != null) {
            viewHolder.tv_order_no.setText(dataBean.getOrderNo());
            // States -1 and 0 both show the awaiting-payment text with the pay button visible;
            // state 1 shows the success text and hides the button.
            switch (dataBean.getOrderState()){
                case -1:
                    viewHolder.tv_pay_state.setText("等待付款");
                    viewHolder.tv_pay.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewHolder.tv_pay_state.setText("交易成功");
                    viewHolder.tv_pay.setVisibility(View.GONE);
                    break;
                case 0:
                    viewHolder.tv_pay_state.setText("等待付款");
                    viewHolder.tv_pay.setVisibility(View.VISIBLE);
                    break;
            }
            viewHolder.tv_item.setText(dataBean.getTEName());
            // Keeps only the first ten characters of the creation time; a shorter string throws
            // StringIndexOutOfBoundsException.
            viewHolder.tv_time.setText(dataBean.getOrderCreatetime().substring(0,10));
            // The item price and the total both show the single price field, prefixed with ¥.
            viewHolder.tv_item_money.setText("¥" + dataBean.getPrice());
            viewHolder.tv_total_monay.setText("¥" + dataBean.getPrice());

            // The row position is stored on the checkbox again on each call, because a recycled
            // checkbox may now belong to a different row.
            viewHolder.checkBox.setTag(Integer.valueOf(position));
            viewHolder.checkBox.setChecked(isSelected.get(position));
            if(isVisible.get(position)){
               viewHolder.checkBox.setVisibility(View.VISIBLE);
            }else{
                viewHolder.checkBox.setVisibility(View.GONE);
            }
            // The click handler reads the position from this tag instead of the parameter: tag 3
            // becomes "3" through toString and 3 through parseInt.
            viewHolder.tv_pay.setTag(position);
            // A new listener replaces the old one on each bind, so a recycled button acts only on
            // the row it now shows.
            viewHolder.tv_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls on the trace engine wrap the whole handler body.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    int pos = Integer.parseInt(v.getTag().toString());
                    OrderBean.DataBean dataBean = datas.get(pos);
                    // Passes the order number and the price as text to the payment screen,
                    // together with the fixed arguments 1560 and true.
                    PayActivity.startPayActivity(mContext, dataBean.getOrderNo(), String.valueOf(dataBean.getPrice()), 1560, true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        return convertView;
    }
}
