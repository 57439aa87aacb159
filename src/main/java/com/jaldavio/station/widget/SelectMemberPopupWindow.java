/*
 * Shows a full-width popup list of user members and reports the tapped row's position to a
 * listener. The member list is owned by the popup and shared with its adapter, so callers replace
 * its contents with setList and then call notifyDataSetChanged to redraw. The listener receives
 * only the index, which callers map back to the list they supplied.
 */
package com.jaldavio.station.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SelectMemberPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private View mMenuView;
    private ListView listView;
    /**
     * This one instance is handed to the adapter in the constructor, so it must be changed in
     * place rather than reassigned.
     */
    private List<UserMember> list = new ArrayList<>();
    private MyAdapter adapter;
    private MemberOnClickListener memberOnClickListener;

    public SelectMemberPopupWindow(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.switch_user_dilog, null);
        listView = (ListView) mMenuView.findViewById(R.id.switch_user_dilog_listview);
        adapter = new MyAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x80000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //点击弹出框外部时可关闭弹出框
        this.setOutsideTouchable(true);
    }

    /**
     * Copies the given members into the shared list without refreshing the ListView; a null
     * argument throws from addAll.
     */
    public void setList(List<UserMember> list) {
        this.list.clear();
        this.list.addAll(list);
    }


    public void setMemberOnClickListener(MemberOnClickListener memberOnClickListener) {
        this.memberOnClickListener = memberOnClickListener;
    }


    /**
     * The position is the adapter row, which matches the index in the list last passed to setList.
     * Clicks are dropped when no listener is set.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        if (memberOnClickListener != null)
            memberOnClickListener.itemClick(position);
        NBSEventTraceEngine.onItemClickExit();
    }


    public interface MemberOnClickListener {
        void itemClick(int position);
    }


    /**
     * Builds a new plain TextView holding the member's mMemberName for every row, using the
     * context and mList fields from ListItemAdapter.
     */
    class MyAdapter extends ListItemAdapter<UserMember> {
        public MyAdapter(Context context, List<UserMember> mList) {
            super(context, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView mtext = new TextView(context);
            mtext.setText(mList.get(position).mMemberName);
            return mtext;
        }
    }


    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }
}
