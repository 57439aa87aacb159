/*
 * Grid adapter over a list of user program beans that shows each program's name in a round badge.
 * notifyChange swaps in a new list and redraws the grid. Rows are recycled through a ViewHolder
 * kept in each view's tag, and the badge background cycles through six images by position.
 */
package com.melrirex.massagecenter.usermode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.jaldavio.station.report.bean.UserProgramBean;

import java.util.List;

public class MyProgramAdapter extends BaseAdapter {

    /**
     * Must not be null, since getCount and getItem read it directly.
     */
    List<UserProgramBean.DataBean> programs;
    LayoutInflater inflater;
    Context context;

    public MyProgramAdapter(Context context, List<UserProgramBean.DataBean> programs) {
        this.context = context;
        this.programs = programs;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The reference is stored, not a copy, so later edits to that list appear after the next
     * notify.
     */
    public void notifyChange(List<UserProgramBean.DataBean> programs) {
        this.programs = programs;
        notifyDataSetChanged();
    }



    public interface OnItemListener {
        void onItemClick(int page, int position);
    }

    private OnItemListener listener;

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return programs.size();
    }

    @Override
    public Object getItem(int position) {
        return programs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and do not stay with an item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Inflates only when the grid offers no recycled view; otherwise the holder stored in the
        // view's tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gridview_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null name is shown as a fixed custom-program label; since text and background are set
        // on every call, a recycled view never keeps the old row's values.
        if (programs.get(position).getMassageProgramName() == null) {
            viewHolder.programName.setText("自定义程序");
        } else {
            viewHolder.programName.setText(programs.get(position).getMassageProgramName());
        }

        // The six backgrounds repeat by position: position 7 gives 7 % 6 = 1, so it uses
        // circular_02.
        if (position%6 == 0){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_01);
        }
        if (position%6 == 1){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_02);
        }
        if (position%6 == 2){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_03);
        }
        if (position%6 == 3){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_04);
        }
        if (position%6 == 4){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_05);
        }
        if (position%6 == 5){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_06);
        }

        return convertView;
    }

    /**
     * Caches the name view so recycled rows skip findViewById.
     */
    class ViewHolder {
        LinearLayout layout;
        TextView programName;

        public ViewHolder(View view) {
            programName = (TextView) view.findViewById(R.id.show_program_name);
            layout = (LinearLayout) view.findViewById(R.id.cancle_animationlayout);
        }
    }

}
