/*
 * Lists feedback questions, each row with a zan and a cai image, and records the answer in the
 * Problem's resutIndex field. getView draws the two icons from resutIndex. Each click handler
 * writes 1 or 2 into it, tells the optional listener from setListener the row and which image was
 * chosen, then redraws. When no listener is set, the answers are kept only in the list.
 */
package com.melrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.melrirex.massagecenter.Problem;

import java.util.List;

public class FeedBackProblemAdapter extends BaseAdapter {
	Context context;
	List<Problem> list;
	LayoutInflater inflater;
	private OnImageItemClickListener listener;

	public FeedBackProblemAdapter(List<Problem> list, Context context) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_feedback_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.problem.setText(list.get(position).problem);
		// Only 1 draws zan highlighted; any other value, 2 included, draws cai highlighted.
		if (list.get(position).resutIndex == 1) {
			viewHolder.zan.setImageResource(R.drawable.massage_finish_icon_good_click);
			viewHolder.cai.setImageResource(R.drawable.massage_finish_icon_no);
		}else {
			viewHolder.zan.setImageResource(R.drawable.massage_finish_icon_good);
			viewHolder.cai.setImageResource(R.drawable.massage_finish_icon_no_click);
		}
		viewHolder.cai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				// 2 marks a cai answer, and the listener gets false for it, while a zan click
				// stores 1 and passes true.
				list.get(position).resutIndex = 2;
				if (listener != null) {
					listener.onPosition(position,false);
				}
				// Redraw so the icon pair reflects the new resutIndex.
				notifyDataSetChanged();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		viewHolder.zan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				list.get(position).resutIndex = 1;
				if (listener != null) {
					listener.onPosition(position,true);
				}
				notifyDataSetChanged();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView problem;
		ImageView zan;
		ImageView cai;

		public ViewHolder(View view) {
			problem = (TextView) view.findViewById(R.id.problem);
			zan = (ImageView) view.findViewById(R.id.imageZan);
			cai = (ImageView) view.findViewById(R.id.imageCai);
		}
	}
	/**
	 * isHave is true for a zan click and false for a cai click.
	 */
	public interface OnImageItemClickListener{
		void onPosition(int position, boolean isHave);
	}

	public void setListener(OnImageItemClickListener listener) {
		this.listener = listener;
	}

}
