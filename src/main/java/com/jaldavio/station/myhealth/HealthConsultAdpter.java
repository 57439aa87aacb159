/*
 * Binds one health-article row: CommonAdapter calls convert for each visible item with a
 * ViewHolder over item_health_consult_list, and convert fills the image, title and read-count
 * views from that item's DataBean.
 */
package com.jaldavio.station.myhealth;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.utils.LibUtils;
import com.jaldavio.station.report.bean.HealthConsultBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.winson.ui.widget.CommonAdapter;
import com.winson.ui.widget.ViewHolder;

import java.util.List;

/**
 * 健康资讯列表：主图、标题、阅读量
 */
public class HealthConsultAdpter extends CommonAdapter<HealthConsultBean.DataBean> {
	/**
	 * Kept only so convert can format the read-count string resource; set once in the constructor.
	 */
	private Context mContext;

	public HealthConsultAdpter(Context context, List<HealthConsultBean.DataBean> datas) {
		super(context, R.layout.item_health_consult_list, datas);
		mContext = context;
	}

	@Override
	public void convert(ViewHolder holder, HealthConsultBean.DataBean item, int position) {
		ImageView ivIcon = (ImageView) holder.findViewById(R.id.iv_icon);

		TextView tvTitle = (TextView) holder.findViewById(R.id.tv_title);

		TextView tvReadNum = (TextView) holder.findViewById(R.id.tv_read_num);

		// 没有主图时显示默认图
		ImageLoader.getInstance().displayImage(item.getMainImage(), ivIcon, LibUtils.getSquareDisplayOptions(R.mipmap.default_pic));
		tvTitle.setText(item.getTitle());
		// The reading quantity is the format argument of news_read_num, so the resource text
		// decides how the number is worded.
		tvReadNum.setText(mContext.getString(R.string.news_read_num, item.getReadingQuantity()));
	}
}
