/*
 * List adapter over ConsultBean items that inflates item_health_consult for each row. convert
 * looks up the icon, title and read-count views of the row, and reads the entry of the item's
 * mData list at the row's position only when that index exists.
 */
package com.jaldavio.station.myhealth;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.myhealth.bean.ConsultBean;
import com.winson.ui.widget.CommonAdapter;
import com.winson.ui.widget.ViewHolder;

import java.util.List;

public class HealthConsultAdpter2 extends CommonAdapter<ConsultBean> {
	private Context mContext;
	public HealthConsultAdpter2(Context context, List<ConsultBean> datas) {
		super(context, R.layout.item_health_consult, datas);
	}

	@Override
	public void convert(ViewHolder holder, ConsultBean item, int position) {
		ImageView ivIcon = (ImageView) holder.findViewById(R.id.iv_icon);

		TextView tvTitle = (TextView) holder.findViewById(R.id.tv_title);

		TextView tvReadNum = (TextView) holder.findViewById(R.id.tv_read_num);

		// The position is checked against the size of item.mData so a shorter list cannot cause an
		// IndexOutOfBoundsException.
		if (item.mData != null && position < item.mData.size()) {
			ConsultBean.Data data = item.mData.get(position);

		}

	}


}
