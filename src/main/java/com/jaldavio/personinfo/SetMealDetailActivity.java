/*
 * Shows one bought service package passed in as a Serializable extra. onCreate fills the number,
 * name, start and end dates and status from it, and lists each service through DetailAdapter. A
 * second request fetches the package description. DescriptionListener adds the amount description
 * to the name only when the returned package ID matches the one shown. ButterKnife.bind fills both
 * the Activity's views and each row's ViewHolder.
 */
package com.jaldavio.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.setmeal.SetMealDataBean;
import com.jaldavio.core.setmeal.SetMealDetail;
import com.jaldavio.core.setmeal.httpSetMeal;
import com.jaldavio.station.helper.base.BaseActivity;
import com.winson.ui.widget.RateLayout;

import java.util.List;

/**
 * 套餐详情：编号、类型、购买和到期日期、状态，下面是每项服务的剩余次数。
 */
public class SetMealDetailActivity extends BaseActivity {

    private static final String SET_MEAL = "set_meal";

    ImageView navigationIcon;
    TextView backText;
    LinearLayout backGroup;
    RateLayout navigationBtn;
    TextView toolbarTitle;
    TextView itemSetmealNum;
    TextView itemSetmealType;
    TextView itemSetmealBuyDate;
    TextView itemSetmealMature;
    TextView itemSetmealIsOverdue;
    ListView setmealdetail_lv;

    /**
     * Must be present in the Intent: onCreate reads its fields without a null check.
     */
    private SetMealDataBean mSetMeal;

    public static void startSetMealDetailActivity(Context context, SetMealDataBean setMeal) {
        context.startActivity(new Intent(context, SetMealDetailActivity.class).putExtra(SET_MEAL, setMeal));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meal_detail);
        ButterKnife.bind(this);

        // Cast back from the Serializable extra written by startSetMealDetailActivity.
        mSetMeal = (SetMealDataBean) getIntent().getSerializableExtra(SET_MEAL);
        toolbarTitle.setText(R.string.set_meal_detail_title);
        navigationBtn.setOnClickListener(new SetMealDetailActivity$1(this));
        itemSetmealNum.setText(mSetMeal.getOrderNo());
        itemSetmealType.setText(mSetMeal.getUserPackageName());
        itemSetmealBuyDate.setText(mSetMeal.getStartTime());
        itemSetmealMature.setText(mSetMeal.getEndTime());
        itemSetmealIsOverdue.setText(mSetMeal.getStatusText());
        // A null details list shows no rows, because getCount returns zero for it.
        setmealdetail_lv.setAdapter(new DetailAdapter(mSetMeal.getDetails()));

        // 套餐的价格说明
        new HttpClient(this, new httpSetMeal.GetCurrentUserPackageConsumes(1, 0, null, null, null)
                .new GetSetMealDetail(new DescriptionListener(this))).start();
    }

    static class DescriptionListener implements HttpListener<SetMealDetail> {
        private final SetMealDetailActivity mActivity;

        DescriptionListener(SetMealDetailActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onSuccess(SetMealDetail detail) {
            SetMealDetail.DataBean data = detail.getData();
            // Skips a missing data body and a description for a different package, leaving the
            // plain name. mSetMeal's own package ID must be non-null for equals.
            if (data != null && mActivity.mSetMeal.getUserPackageID().equals(data.getUserPackageID()))
                mActivity.itemSetmealType.setText(data.getUserPackageName() + "（" + data.getAmountDescription() + "）");
        }

        /**
         * Failures are ignored, and the name stays without the description.
         */
        @Override
        public void onError(int code, String message) {
        }
    }

    /**
     * Row views bound by ButterKnife from each inflated item layout.
     */
    static class ViewHolder {
        TextView itemSetMealDetailJinLuoCheckTitel;
        TextView itemSetMealDetailJinLuoCheck;
        RelativeLayout rl_root;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class DetailAdapter extends BaseAdapter {
        private final List<SetMealDataBean.DetailsBean> mDetails;

        DetailAdapter(List<SetMealDataBean.DetailsBean> details) {
            mDetails = details;
        }

        @Override
        public int getCount() {
            // Null details count as zero rows, so getItem is never reached for them.
            return mDetails == null ? 0 : mDetails.size();
        }

        @Override
        public SetMealDataBean.DetailsBean getItem(int position) {
            return mDetails.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is inflated once and reused, with its holder stored in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_meal_detail, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            SetMealDataBean.DetailsBean detail = getItem(position);
            holder.itemSetMealDetailJinLuoCheckTitel.setText(detail.getServiceGoodsName());
            // Shows the remaining count against the total. With 10 services and 3 consumed, the
            // string receives 7 and 10.
            holder.itemSetMealDetailJinLuoCheck.setText(parent.getContext().getString(R.string.set_meal_detail_count,
                    detail.getServiceGoodsCount() - detail.getConsumeCount(), detail.getServiceGoodsCount()));
            return convertView;
        }
    }
}
