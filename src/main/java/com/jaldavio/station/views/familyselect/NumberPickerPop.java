/*
 * Shows a popup window, sized to match its parent, that holds a NumberPickerView and reports the
 * chosen entry through selectListener. Each constructor fills arr with display strings (a numeric
 * range, family members with their relation, or a given array). Unless the member list is null or
 * empty, it then hands them to the picker, sets the starting index and calls init. init installs
 * the content view, sizing, background and the touch and button handlers, and looks up the title
 * view, so setTietle works only after init has run. Tapping sure dismisses the popup, then passes
 * the picker's current text and index to the listener.
 */
package com.jaldavio.station.views.familyselect;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义弹框
 */
public class NumberPickerPop extends PopupWindow {
    private View mMenuView;
    private NumberPickerView picker;
    private selectListener selectListener;
    private String[] arr;
    private TextView tietle;
    /**
     * The index preselected by the member constructor; it stays 0 in the other constructors.
     */
    private int mPosition=0;

    /**
     * Lists every integer from min to max inclusive as text. The picker value is an index, so temp
     * - min is selected. With min 1, max 12 and temp 3 there are 12 items, and index 2 shows "3".
     */
    public NumberPickerPop(Activity context, int max, int min,  int temp) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.number_picker, null);
        picker = (NumberPickerView) mMenuView.findViewById(R.id.picker);
        picker.setWrapSelectorWheel(false);
        List<String> list=new ArrayList<String>() {};
        for (int i=0;i<max-min+1;i++){
            list.add(""+(min+i));
        }
        // toArray allocates a new array when the one passed is shorter than the list, so arr still
        // holds all max - min + 1 entries even though the argument has only max - min slots.
        arr=list.toArray(new String[max-min]);
        picker.refreshByNewDisplayedValues(arr);
        picker.setValue(temp-min);
        init();
    }
    public NumberPickerPop(Activity context, List<com.jaldavio.core.net.bean.UserMember> userMemberList, List<String> relationList) {
        super(context);
        // With a null or empty member list, the constructor returns before inflating or calling
        // init, so the popup has no content view and tietle stays null.
        if (userMemberList==null||userMemberList.isEmpty())return;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.number_picker, null);
        picker = (NumberPickerView) mMenuView.findViewById(R.id.picker);
        picker.setWrapSelectorWheel(false);
        arr=new String[userMemberList.size()];
        for (int i=0;i<userMemberList.size();i++){
            // Each label is the member name followed by the relation text in parentheses;
            // mRelation is used as an index into relationList and must be in range, so a member
            // with mRelation 2 shows relationList.get(2) after its name.
            arr[i]= userMemberList.get(i).mMemberName+"("+relationList.get((userMemberList.get(i).mRelation))+")";
            // The member whose id equals the stored mMemberID preference becomes the initial
            // selection; with several matches the last one wins, and with none the index stays 0.
            if (SPUtils.get(context,"mMemberID","").equals(userMemberList.get(i).mMemberID)){
                mPosition=i;
            }
        }
        picker.refreshByNewDisplayedValues(arr);
        picker.setValue(mPosition);
        init();
    }

    public NumberPickerPop(Activity context, String[] arr) {
        super(context);
        // The caller's array reference is stored, and the first entry is preselected.
        this.arr = arr;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.number_picker, null);
        picker = (NumberPickerView) mMenuView.findViewById(R.id.picker);
        picker.setWrapSelectorWheel(false);
        picker.refreshByNewDisplayedValues(arr);
        picker.setValue(0);
        init();
    }
    /**
     * Requires init to have run, because tietle is only looked up there.
     */
    public void setTietle(String tietle) {
        this.tietle.setVisibility(View.VISIBLE);
        this.tietle.setText(tietle);
    }

    public interface selectListener {
        void selected(String selected, int pos);
    }

    public void setSelectListener(selectListener selectListener) {
        this.selectListener = selectListener;
    }

    private void init() {
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗口背景
        this.setBackgroundDrawable(dw);

        //点击选择区域以外时关闭弹窗
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // A touch released above the top of pop_layout dismisses the popup; returning true
                // consumes every touch on the root view whatever its position.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        mMenuView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NBS enter and exit calls bracket the handler for event tracing.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mMenuView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The popup is dismissed before the listener runs; setSelectListener must have
                // been called first, since selectListener is invoked without a null check.
                dismiss();
                selectListener.selected(picker.getContentByCurrValue(), picker.getValue());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Found through getContentView, which returns mMenuView after the setContentView call
        // above.
        tietle=(TextView) getContentView().findViewById(R.id.picker_num_title);


    }
}
