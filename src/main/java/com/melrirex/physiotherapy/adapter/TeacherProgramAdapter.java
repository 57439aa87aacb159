/*
 * Shows each order of a list as a grid cell with its name, an end date and a valid or invalid
 * label, and cycles the name background through six images.
 */
package com.melrirex.physiotherapy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.melrirex.physiotherapy.bean.Master;
import com.melrirex.utils.TimeUtil;

import java.util.List;

public class TeacherProgramAdapter extends BaseAdapter {
    Context context;
    /**
     * Must be non-null, since getCount, getItem and getView index it directly.
     */
    List<Master.ListItem> programs;
    LayoutInflater inflater;
    public void notifyChange(List<Master.ListItem> programs) {
        this.programs = programs;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return programs.size();
    }

    @Override
    public Object getItem(int i) {
        return programs.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an item's id changes when the list changes.
        return i;
    }

    public TeacherProgramAdapter(Context context, List<Master.ListItem> programs) {
        this.context = context;
        this.programs = programs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        //如果convertView==null,则直接创建ViewHolder，即新建一个convertView
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.teacher_view_gridview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.programName = (TextView) convertView.findViewById(R.id.tv_teacher_program_item);
            viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_my_teacher_date);
            viewHolder.tv_effective = (TextView)convertView.findViewById(R.id.tv_is_effective);
            //Tag的设置
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null TEName falls back to a fixed placeholder label.
        if (programs.get(position).getTEName() == null) {
            viewHolder.programName.setText("自定义程序");
        } else {
            viewHolder.programName.setText(programs.get(position).getTEName());
        }
        // The label is reset to the valid text and dark colour on every bind, because a recycled
        // view may still carry the invalid style from another row.
        viewHolder.tv_effective.setText("有效");
        viewHolder.tv_effective.setTextColor(Color.parseColor("#333333"));
        // Only state 2 counts as invalid; every other state, including 0, shows as valid.
        if (programs.get(position).getState() == 2) {
            viewHolder.tv_effective.setText("无效");
            viewHolder.tv_effective.setTextColor(Color.parseColor("#F6A43E"));
            // The date text is the TimeUtil.getNowDateShort result for the end date, with the
            // status word appended.
            viewHolder.tvDate.setText(TimeUtil.getNowDateShort(programs.get(position).getEndDateFormat())+"无效");
        } else {
            viewHolder.tvDate.setText(TimeUtil.getNowDateShort(programs.get(position).getEndDateFormat())+"有效");
        }

        //控制背景显示状态
        if (position % 6 == 0) {
            // The image order differs from MasterProgramAdapter: position 0 gives 0 % 6 = 0 and
            // circular_05, and position 8 gives 8 % 6 = 2 and circular_06.
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_05);
        }
        if (position % 6 == 1) {
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_02);
        }
        if (position % 6 == 2) {
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_06);
        }
        if (position % 6 == 3) {
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_04);
        }
        if (position % 6 == 4) {
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_01);
        }
        if (position % 6 == 5) {
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_03);
        }
        return convertView;
    }

    /**
     * Caches the three text views, found once per inflated cell and stored as the view tag.
     */
    class ViewHolder {
        TextView programName;
        TextView tvDate;
        TextView tv_effective;
    }
}
