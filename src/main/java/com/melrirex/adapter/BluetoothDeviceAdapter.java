/*
 * Shows Bluetooth devices by name, one row per BtDevice, and lets taps select a device. Selection
 * lives in each BtDevice's select flag: the click handler rewrites the flags so at most one stays
 * set, and getView reads them back to colour the rows. setnotify swaps in a new list and redraws.
 */
package com.melrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.melrirex.massagecenter.bluetooth.BtDevice;

import java.util.List;

public class BluetoothDeviceAdapter extends BaseAdapter{
	Context context;
	List<BtDevice> list;
	public BluetoothDeviceAdapter(Context context,List<BtDevice> list){
		this.context = context;
		this.list = list;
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
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		// Rows are inflated once and then reused; the holder kept in the tag saves repeating
		// findViewById on each bind.
		if (view==null) {
			view = LayoutInflater.from(context).inflate(R.layout.listview_all_bluetoothdevice_item, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.device.setText(list.get(position).getName());
		// Both branches set both colours because a recycled row may still carry the other state's
		// colours.
		if (list.get(position).isSelect()) {
			viewHolder.device.setBackgroundColor(context.getResources().getColor(R.color.blue));
			viewHolder.device.setTextColor(context.getResources().getColor(com.jaldavio.core.R.color.white));
		}else {
			viewHolder.device.setBackgroundColor(context.getResources().getColor(com.jaldavio.core.R.color.white));
			viewHolder.device.setTextColor(context.getResources().getColor(R.color.text_black_color));
		}
		viewHolder.device.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				// Clearing every other row and then toggling this one gives single choice with
				// deselect: with item 1 selected, tapping item 1 leaves none selected, while
				// tapping item 2 leaves only item 2 selected.
				for (int i = 0; i < list.size(); i++) {
					if (i != position) {
						list.get(i).setSelect(false);
					}
				}
				if (!list.get(position).isSelect()) {
					list.get(position).setSelect(true);
				}else {
					list.get(position).setSelect(false);
				}
				
				// Redraw so every row repaints from the updated flags.
				notifyDataSetChanged();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return view;
	}

	public void setnotify(List<BtDevice> mBtDevicesList) {
		list = mBtDevicesList;
		notifyDataSetChanged();
	}
	
	class ViewHolder{
		TextView device;
		public ViewHolder(View view) {
			device = (TextView) view.findViewById(R.id.show_every_device);
		}

	}
}
