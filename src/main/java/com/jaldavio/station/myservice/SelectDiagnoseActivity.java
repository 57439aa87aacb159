/*
 * Lets the user pick prescriptions from one consultation record to pay for. The record ID arrives
 * in the "id" extra and is sent with GetPrescriptions, and the reply fills mPrescriptions, which
 * the inner adapter renders. Row taps toggle membership in mSelected, except for rows with State
 * 1, and the adapter redraws each row's selection mark from mSelected. clickBuy hands the
 * selection to PrescriptionPayActivity once at least one item is chosen.
 */
package com.jaldavio.station.myservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.myservice.bean.PrescriptionBean;
import com.jaldavio.station.myservice.event.HttpMyService;
import com.jaldavio.station.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要购买的处方：一次问诊的处方，已购买的不能选
 */
public class SelectDiagnoseActivity extends BaseActivity {

    ListView listView;

    /**
     * Rows shown in the list. Each successful fetch replaces them all, and the adapter reads them
     * by position.
     */
    private final List<PrescriptionBean> mPrescriptions = new ArrayList<>();
    /**
     * Prescriptions the user has ticked. Membership is by reference, since PrescriptionBean does
     * not override equals.
     */
    private final ArrayList<PrescriptionBean> mSelected = new ArrayList<>();
    private final PrescriptionAdapter mAdapter = new PrescriptionAdapter();

    /**
     * Starts this screen for one record; onCreate reads the ID back under the same "id" key.
     */
    public static void startSelectDiagnoseActivity(Context context, String recordId) {
        Intent intent = new Intent(context, SelectDiagnoseActivity.class);
        intent.putExtra("id", recordId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_diagnose);
        ButterKnife.bind(this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PrescriptionBean item = mPrescriptions.get(position);
                // State 1 marks an already bought prescription, so tapping it changes nothing.
                if (item.State == 1)
                    return;
                // remove returns false when the item was not selected, so one call toggles: a
                // first tap adds it and a second removes it.
                if (!mSelected.remove(item))
                    mSelected.add(item);
                // Redraw so getView re-reads mSelected and updates each row's selection mark.
                mAdapter.notifyDataSetChanged();
            }
        });
        new HttpClient(this, new HttpMyService.GetPrescriptions(getIntent().getStringExtra("id"), new HttpListener<List<PrescriptionBean>>() {
            @Override
            public void onSuccess(List<PrescriptionBean> response) {
                // Clear before adding so a repeated fetch does not append duplicates; a null reply
                // leaves an empty list.
                mPrescriptions.clear();
                if (response != null)
                    mPrescriptions.addAll(response);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.show(SelectDiagnoseActivity.this, message);
            }
        })).start();
    }

    void clickCancel() {
        finish();
    }

    void clickBuy() {
        // Nothing is chosen, so show a hint and stay on this screen.
        if (mSelected.isEmpty()) {
            ToastUtil.show(this, getString(R.string.service_select_none));
            return;
        }
        PrescriptionPayActivity.startPrescriptionPayActivity(this, mSelected);
    }

    class PrescriptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPrescriptions.size();
        }

        @Override
        public PrescriptionBean getItem(int position) {
            return mPrescriptions.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as IDs, so they stay stable only while mPrescriptions is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is built once per inflated row and stored in its tag, so recycled rows
            // skip the view binding.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_diagnose, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            PrescriptionBean item = getItem(position);
            // The selection mark is recomputed on every bind so a recycled row does not keep the
            // previous row's state.
            holder.iv_select.setSelected(mSelected.contains(item));
            holder.tv_type.setText(item.Type);
            holder.tv_id.setText(item.ID);
            holder.tv_name.setText(item.Name);
            holder.tv_state.setText(item.State == 1 ? R.string.service_bought : R.string.service_not_bought);
            // Price is a double appended as is, e.g. 12.5 gives "¥12.5" and 12 gives "¥12.0".
            holder.tv_price.setText("¥" + item.Price);
            return convertView;
        }
    }

    static class ViewHolder {
        LinearLayout ll_root;
        ImageView iv_select;
        TextView tv_type;
        TextView tv_id;
        TextView tv_name;
        TextView tv_state;
        TextView tv_price;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
