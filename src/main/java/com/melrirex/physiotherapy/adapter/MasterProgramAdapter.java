/*
 * Binds a list of program beans to a grid of round buttons and turns taps into callbacks on an
 * OnItemListener. A long press on any name puts the whole grid into delete mode: isdeleteShow
 * makes each rebind show the delete icon, and every visible cell wobbles with one shared rotate
 * animation. While in that mode, a tap on a name or on the cell layout only ends it. Otherwise a
 * name tap or delete tap is reported with type code 2 when isNeedShow is set and 1 when it is not.
 * The grid passed in must be the one showing this adapter, since the animations are applied to its
 * children.
 */
package com.melrirex.physiotherapy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.melrirex.physiotherapy.bean.MasterUserProgramBean;

import java.util.List;

public class MasterProgramAdapter extends BaseAdapter{
    List<MasterUserProgramBean.DataBean> programs;
    LayoutInflater  inflater;
    boolean isNeedShow;
    Context context;
    /**
     * isAnimationOpen and isdeleteShow are switched together: the long press turns them on, and
     * the tap handlers or the isNeedClose check in getView turn them off.
     */
    public boolean isAnimationOpen = false;//加载动画是否开启
    /**
     * Set from outside to ask the next getView call to end delete mode; getView clears it again
     * after doing so.
     */
    public boolean isNeedClose = false;//是否需要关闭动画
    public boolean isdeleteShow = false;
    private int type = 1;
    GridView gridView;
    private OnItemListener listener;
    /**
     * Replaces the list and redraws. setData replaces it without redrawing, so a later
     * notifyDataSetChanged is needed to show the new list.
     */
    public void notifyChange( List<MasterUserProgramBean.DataBean> programs){
        this.programs = programs;
        notifyDataSetChanged();
    }
    public void setListener(OnItemListener listener){
        this.listener = listener;
    }
    @Override
    public int getCount() {
        return programs.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    public  MasterProgramAdapter(Context context, List<MasterUserProgramBean.DataBean> programs, boolean isNeedShow, GridView gridView) {
        this.context = context;
        this.programs = programs;
        this.isNeedShow = isNeedShow;
        inflater = LayoutInflater.from(context);
        this.gridView = gridView;

    }
    public void setData(List<MasterUserProgramBean.DataBean> programs){
        this.programs = programs;
    }

    @Override
    public View getView(final int position,  View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        //如果convertView==null,则直接创建ViewHolder，即新建一个convertView
        if(convertView == null){
            convertView = inflater.inflate(R.layout.gridview_item,  null);
            viewHolder = new ViewHolder(convertView);
            //Tag的设置
            convertView.setTag(viewHolder);

        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //定制化程序的名字
        viewHolder.programName.setText(programs.get(position).getMassageProgramName());
        // Listeners are set again on every bind, so a recycled view always reports the position it
        // now shows rather than the one it was created for.
        viewHolder.programName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!isAnimationOpen) {
                    isdeleteShow = true;
                    isAnimationOpen = true;
                    notifyDataSetChanged();
                    animateMoveAllItems();
                }
                // Returns true, so the long press is reported as consumed.
                return true;
            }
        });
        //需要切换状态
        if (programs.get(position).isSelect){
            viewHolder.programName.setBackgroundResource(R.mipmap.classic_bt_1);
        }else {
            viewHolder.programName.setBackgroundResource(R.mipmap.classic_bt_2);
        }
        //控制背景显示状态
        if (position%6==0){
            // One of these six checks always matches for a non-negative position, so the
            // background cycles through six images; position 7 gives 7 % 6 = 1 and circular_02.
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_01);
        }
        if (position%6==1){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_02);
        }
        if (position%6==2){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_03);
        }
        if (position%6==3){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_04);
        }
        if (position%6==4){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_05);
        }
        if (position%6==5){
            viewHolder.programName.setBackgroundResource(R.mipmap.circular_06);
        }
        viewHolder.programName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The item is marked selected before the branch, so it is marked even when the tap
                // only ends delete mode; nothing in this adapter clears the flag.
                programs.get(position).isSelect = true;
                if (isAnimationOpen) {
                    cancleAnimation();
                    isAnimationOpen = false;
                    isdeleteShow = false;
                }else {
                    //是否是最近使用
                    if (isNeedShow){
                    //最近使用点击事件
                    if (listener!=null) {
                        listener.onItemClick(2,position);
                    }
                    }else {
                        if (listener!=null) {
                            listener.onItemClick(1,position);
                        }
                    }
                }
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The delete icon is shown and wired only in delete mode. The adapter does not change
        // programs itself, so the listener must remove the item and hand back the new list.
        if (isdeleteShow){
            viewHolder.deleteItem.setVisibility(View.VISIBLE);
            viewHolder.deleteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    if (isNeedShow){
                        if (listener!=null) {
                            listener.onItemDelete(2,position);
                        }
                    }else {
                        if (listener!=null) {
                            listener.onItemDelete(1,position);
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else {
            viewHolder.deleteItem.setVisibility(View.GONE);
        }
        // A tap on the surrounding cell ends delete mode without reporting any item.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (isAnimationOpen) {
                    cancleAnimation();
                    isdeleteShow = false;
                    notifyDataSetChanged();
                    isAnimationOpen = false;
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        //是否是最近使用
        if (isNeedShow){
        }
        //是否需要关闭动画
        if (isAnimationOpen && isNeedClose) {
            //取消动画
            cancleAnimation();
            // The rebind requested here happens on a later layout pass, after both flags are
            // cleared, so this block does not run again for it.
            isdeleteShow = false;
            notifyDataSetChanged();
            isAnimationOpen = false;
            isNeedClose = false;
        }
        return convertView;
    }
    private void animateMoveAllItems() {
        //为Gridview中的子项开启抖动动画
        final Animation animation = createFastRotateAnimation();
        // getChildAt indexes the currently visible cells, not adapter positions; indices past the
        // visible count return null and are skipped.
        for (int i = 0; i < programs.size(); i++) {
            View groudView = gridView.getChildAt(i);
            if (groudView != null) {
                groudView.startAnimation(animation);
            }
        }
    }

    private Animation createFastRotateAnimation() {
        // Rotates between -2 and 2 degrees about the cell centre, 100 ms each way and reversing
        // forever, so one full wobble takes 200 ms.
        Animation fastRotateAnimation = new RotateAnimation(-2, 2,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        fastRotateAnimation.setRepeatMode(Animation.REVERSE);
        fastRotateAnimation.setRepeatCount(Animation.INFINITE);
        fastRotateAnimation.setDuration(100);
        fastRotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        return fastRotateAnimation;
    }

    /**
     * Public so owners can stop the wobble, but it clears only the animations; isAnimationOpen and
     * isdeleteShow keep their values.
     */
    public  void cancleAnimation() {
        for (int i = 0; i < programs.size(); i++) {
            View groudView = gridView.getChildAt(i);
            if (groudView != null) {
                groudView.clearAnimation();
            }
        }
    }

    class ViewHolder {
        ImageView deleteItem;
        TextView programName;
        LinearLayout layout;//暂停动画用
        TextView docotorName;//最近使用
        TextView docotorTime;//最近使用
        public ViewHolder(View view) {
            deleteItem = (ImageView) view.findViewById(R.id.delete_item);
            programName = (TextView) view.findViewById(R.id.show_program_name);
            layout = (LinearLayout) view.findViewById(R.id.cancle_animationlayout);
            //判断是最近使用 还是 选择程序
            if (isNeedShow){
                // Outside that mode the doctor name and time views are never looked up and stay
                // null.
                docotorName = (TextView) view.findViewById(R.id.doctor_name);
                docotorName.setVisibility(View.VISIBLE);
                docotorTime = (TextView)view.findViewById(R.id.doctor_time);
                docotorTime.setVisibility(View.VISIBLE);

            }
        }
    }
    // 条目点击与删除的回调接口
    public  interface  OnItemListener{
        /**
         * type is 2 when the adapter was built with isNeedShow true and 1 otherwise; position is
         * the adapter position.
         */
        void onItemClick(int type,int position);
        void onItemDelete(int type ,int position);
    }

}
