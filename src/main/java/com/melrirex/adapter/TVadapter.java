/*
 * Backs a list of TV devices shown by IP and MAC, where a tap selects one row. A click clears
 * isSelect on every TVDevice in the list, sets it on the tapped one and calls
 * notifyDataSetChanged. getView then repaints the chosen row blue with white text and every other
 * row white with black text. The adapter keeps the caller's list object itself, so those flag
 * changes are visible to whoever owns the list.
 */
package com.melrirex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.melrirex.massagecenter.tvservice.TVDevice;

import java.util.List;

public class TVadapter extends BaseAdapter
{
    Context context;
    /**
     * notifyChange swaps this reference, and getCount reads its size, so it must not be null.
     */
    List<TVDevice> list;
    public TVadapter(Context context,List<TVDevice> list)
    {
        this.context=context;
        this.list=list;
    }
    public void notifyChange(List<TVDevice> list)
    {
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view, and the looked-up child views
        // are cached in its tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_tvdevice_item, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set every colour because a recycled row still carries the colours of the
        // row it showed before.
        if(list.get(position).isSelect)
        {
            holder.wrapper.setBackgroundColor(context.getResources().getColor(R.color.blue));
            holder.tvIp.setTextColor(context.getResources().getColor(com.jaldavio.core.R.color.white));
            holder.tvMac.setTextColor(context.getResources().getColor(com.jaldavio.core.R.color.white));
        }
        else
        {
            holder.wrapper.setBackgroundColor(context.getResources().getColor(com.jaldavio.core.R.color.white));
            holder.tvIp.setTextColor(context.getResources().getColor(R.color.text_black_color));
            holder.tvMac.setTextColor(context.getResources().getColor(R.color.text_black_color));
        }

        holder.tvIp.setText("IP :"+list.get(position).TVIp);
        holder.tvMac.setText("MAC :"+list.get(position).TVMac);
        // The listener is set again on each bind, so a recycled view always captures the position
        // it currently shows.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clearing every flag before setting the tapped one leaves exactly one row
                // selected after a click.
                for(int i=0;i<list.size();i++)
                {
                    list.get(i).isSelect=false;
                }
                list.get(position).isSelect=true;
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }
    class ViewHolder
    {
        TextView tvIp;
        TextView tvMac;
        LinearLayout wrapper;
        public ViewHolder(View view)
        {
            tvIp = (TextView) view.findViewById(R.id.tvip);
            tvMac = (TextView) view.findViewById(R.id.tvmac);
            wrapper = (LinearLayout) view.findViewById(R.id.tvWraper);
        }
    }
}
