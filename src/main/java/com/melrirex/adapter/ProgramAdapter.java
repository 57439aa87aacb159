/*
 * Fills a grid with program tiles and runs an edit mode in which the tiles wobble and show a
 * delete button. A long press on a name enters the mode by setting isdeleteShow and
 * isAnimationOpen, redrawing, and starting one shared rotation on the grid's children. Tapping a
 * name or the tile layout leaves the mode, and so does setting isNeedClose before the next redraw.
 * Outside edit mode a name tap reports its position through OnItemListener, and inside it so does
 * the delete button, with type 2 when isNeedShow is set and 1 otherwise. isNeedShow also decides
 * whether the doctor name and time are bound.
 */
package com.melrirex.adapter;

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
import com.melrirex.massagecenter.usermode.Program;

import java.util.List;

/**
 * 程序适配器
 */
public class ProgramAdapter extends BaseAdapter{
	Context context;
	List<Program> programs;
	LayoutInflater inflater;
	boolean isNeedShow;//判断是否需要显示医生姓名和时间
	private OnItemListener listener;
	/**
	 * True while the wobble runs; the click handlers read it to choose between leaving edit mode
	 * and reporting a click.
	 */
	public boolean isAnimationOpen = false;
	/**
	 * Set from outside to close edit mode during the next getView call that finds the animation
	 * open.
	 */
	public boolean isNeedClose = false;
	public boolean isdeleteShow =false;//是否显示红色按钮
	GridView gridView;
	private int type = 1;
	
	/**
	 * 数据通知改变
	 * @param statuses
	 */
	public void notifyChange(List<Program> statuses) {
		programs = statuses;
		notifyDataSetChanged();
	}

	public void setListener(OnItemListener listener) {
		this.listener = listener;
	}

	public ProgramAdapter(Context context,List<Program> programs,boolean isNeedShow,GridView gridView){
		this.context = context;
		this.programs = programs;
		this.isNeedShow = isNeedShow;
		inflater = LayoutInflater.from(context);
		this.gridView = gridView;
	}
	@Override
	public int getCount() {
		return programs.size();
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
		if(convertView==null){
			convertView = inflater.inflate(R.layout.gridview_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder =(ViewHolder) convertView.getTag();
		}
		viewHolder.programName.setText(programs.get(position).programName);
		viewHolder.programName.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// The guard keeps a second long press from restarting the animation; the flags are
				// set before notifyDataSetChanged so the redraw shows the delete buttons.
				// Returning false leaves the long press unconsumed.
				if (!isAnimationOpen) {
					isdeleteShow = true;
					isAnimationOpen = true;
					notifyDataSetChanged();
					animateMoveAllItems();
				}
				return false;
			}
		});
		// Backgrounds cycle through six images by position: position 7 gives 7 % 6 = 1, which is
		// circular_02. Exactly one branch matches, so a recycled view always gets its row's
		// background.
		if (position%6 == 0) {
			viewHolder.programName.setBackgroundResource(R.mipmap.circular_01);
		}
		if (position%6 == 1) {
			viewHolder.programName.setBackgroundResource(R.mipmap.circular_02);
		}	
		if (position%6 == 2) {
			viewHolder.programName.setBackgroundResource(R.mipmap.circular_03);
		}
		if (position%6 == 3) {
			viewHolder.programName.setBackgroundResource(R.mipmap.circular_04);
		}
		if (position%6 == 4) {
			viewHolder.programName.setBackgroundResource(R.mipmap.circular_05);
		}
		if (position%6 == 5) {
			viewHolder.programName.setBackgroundResource(R.mipmap.circular_06);
		}
		
		viewHolder.programName.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				// The select flag is set on every tap, including a tap that only leaves edit mode.
				programs.get(position).isSelect = true;
				// In edit mode a tap only leaves the mode; the listener hears of the click only
				// when no animation is running.
				if (isAnimationOpen) {
					cancleAnimation();
					isAnimationOpen = false;
					isdeleteShow = false;
				}else {
					if(isNeedShow){
						if(listener!=null)
							listener.onItemClick(2,position);
					}else{
						if(listener!=null)
							listener.onItemClick(1,position);
					}
				}
				notifyDataSetChanged();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		// The delete listener is attached only in edit mode; outside it the button is GONE, so a
		// listener left on a recycled view cannot be tapped.
		if (isdeleteShow) {
			viewHolder.deleteItem.setVisibility(View.VISIBLE);
			viewHolder.deleteItem.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					NBSEventTraceEngine.onClickEventEnter(view, this);
					if(isNeedShow){
						if(listener!=null)
							listener.onItemDelete(2,position);
					}else{
						if(listener!=null)
							listener.onItemDelete(1,position);
					}
					NBSEventTraceEngine.onClickEventExit();
				}
			});			
		}else {
			viewHolder.deleteItem.setVisibility(View.GONE);
		}
		
		// Tapping the tile layout leaves edit mode without any listener call.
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
		
		// The doctor fields exist only when isNeedShow is set, because ViewHolder looks them up
		// only then.
		if(isNeedShow){
			viewHolder.docotorName.setText(programs.get(position).docotorName);
			viewHolder.docotorTime.setText(programs.get(position).createTime);
		}

		// isNeedClose is consumed here: the first row drawn while both flags are set stops the
		// animation and clears delete mode, and the extra notifyDataSetChanged redraws every row
		// with its delete button hidden.
		if(isAnimationOpen&&isNeedClose){
			cancleAnimation();
			isdeleteShow = false;
			notifyDataSetChanged();
			isAnimationOpen = false;
			isNeedClose = false;
		}
		return convertView;
	}
	
	/**
	 * 开启动画
	 */
	private void animateMoveAllItems() {
	    // One animation object is shared so all tiles wobble in step. getChildAt indexes the
	    // grid's on-screen children, not adapter positions, so with 20 programs and 9 visible
	    // tiles only children 0 to 8 exist and the nulls are skipped.
	    final Animation rotateAnimation = createFastRotateAnimation();
	    for (int i = 0; i < programs.size(); i++) {
	        final View viewHolder = gridView.getChildAt(i);
	        if (viewHolder != null) {
	            viewHolder.startAnimation(rotateAnimation);
	        }
	    }
	}

	/**
	 * 初始化动画
	 */
	private Animation createFastRotateAnimation() {
		// Swings between -2 and 2 degrees around the view centre, reversing every 100 ms without
		// end until cancleAnimation clears it.
		RotateAnimation rotateAnimation = new RotateAnimation(-2f, 2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setRepeatMode(Animation.REVERSE);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setDuration(100);
		rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		return rotateAnimation;
	}
	
	/**
	 * 取消动画
	 */
	public void cancleAnimation(){
		// Walks the same child indexes as animateMoveAllItems; clearing each visible child stops
		// the shared rotation on it.
		for (int i = 0; i < programs.size(); i++) {
		    View viewHolder = gridView.getChildAt(i);
		    if (viewHolder != null) {
		        viewHolder.clearAnimation();
		    }
		}
	}
	/**
	 * 视图容器
	 */
	class ViewHolder{
		TextView programName;
		TextView docotorName;
		TextView docotorTime;
		ImageView deleteItem;
		LinearLayout layout;

		public ViewHolder(View view) {
			deleteItem = (ImageView) view.findViewById(R.id.delete_item);
			programName = (TextView) view.findViewById(R.id.show_program_name);
			layout = (LinearLayout) view.findViewById(R.id.cancle_animationlayout);
			// Doctor views are fetched and shown only when isNeedShow is set; otherwise the fields
			// stay null and getView leaves them untouched.
			if(isNeedShow){
				docotorName = (TextView) view.findViewById(R.id.doctor_name);
				docotorName.setVisibility(View.VISIBLE);
				docotorTime = (TextView) view.findViewById(R.id.doctor_time);
				docotorTime.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public interface OnItemListener{
		/**
		 * 子项回调方法
		 * @param type 当前程序的起源  1：用户模式跳转的程序  2：医生模式跳转程序
		 * @param positon
		 */
		public void onItemClick(int type,int positon);
		/**
		 * type follows the same 1 and 2 rule as onItemClick.
		 */
		public void onItemDelete(int type,int positon);
	}
}
