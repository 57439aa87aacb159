// Stand-in for the widget library's MealSelectorDialog (com.winson.ui.widget), written from its callers.
package com.winson.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 套餐选择对话框: lists the packages (name and expiry date); tapping one checks it and reports
 * its position and id to the OnMealSelectListener.
 */
public class MealSelectorDialog extends DialogFragment {

    private static final String KEY_STYLE = "style";

    private ArrayList<Item> mItems = new ArrayList<>();
    private OnMealSelectListener mOnMealSelectListener;
    private int mCheckPosition = -1;
    private ListView mListView;

    public static MealSelectorDialog newInstance(int style) {
        MealSelectorDialog dialog = new MealSelectorDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_STYLE, style);
        dialog.setArguments(args);
        return dialog;
    }

    public void setItems(ArrayList<Item> items) {
        mItems = items == null ? new ArrayList<Item>() : items;
        if (mListView != null) {
            ((BaseAdapter) mListView.getAdapter()).notifyDataSetChanged();
        }
    }

    public void setOnMealSelectListener(OnMealSelectListener onMealSelectListener) {
        mOnMealSelectListener = onMealSelectListener;
    }

    /**
     * 选中第 position 项（可在 show 之后调用）
     */
    public void setCheckPosition(int position) {
        mCheckPosition = position;
        if (mListView != null && position >= 0 && position < mItems.size()) {
            mListView.setItemChecked(position, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = getArguments() == null ? 0 : getArguments().getInt(KEY_STYLE);
        setStyle(STYLE_NO_TITLE, style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackgroundDrawable(background);

        TextView title = new TextView(getContext());
        title.setText("请选择套餐");
        title.setTextSize(18);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(getContext());
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ItemAdapter());
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCheckPosition = position;
                mListView.setItemChecked(position, true);
                if (mOnMealSelectListener != null) {
                    mOnMealSelectListener.mealSelect(MealSelectorDialog.this, position, mItems.get(position).mId);
                }
            }
        });
        if (mCheckPosition >= 0 && mCheckPosition < mItems.size()) {
            mListView.setItemChecked(mCheckPosition, true);
        }
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mListView = null;
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Item getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            float density = parent.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                int padding = (int) (12 * density);
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(padding * 4 / 3, padding, padding * 4 / 3, padding);
                StateListDrawable background = new StateListDrawable();
                background.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(0xFFD6E9FB));
                background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
                row.setBackgroundDrawable(background);

                TextView name = new TextView(parent.getContext());
                name.setTextSize(16);
                name.setTextColor(0xFF333333);
                row.addView(name);
                TextView date = new TextView(parent.getContext());
                date.setTextSize(13);
                date.setTextColor(0xFF999999);
                row.addView(date);
            }
            Item item = getItem(position);
            ((TextView) row.getChildAt(0)).setText(item.mName);
            TextView date = (TextView) row.getChildAt(1);
            date.setText(TextUtils.isEmpty(item.mDate) ? "" : "有效期至：" + item.mDate);
            date.setVisibility(TextUtils.isEmpty(item.mDate) ? View.GONE : View.VISIBLE);
            return row;
        }
    }

    public static class Item {
        private final String mName;
        private final String mDate;
        private final String mId;

        public Item(String name, String date, String id) {
            mName = name;
            mDate = date;
            mId = id;
        }
    }

    public interface OnMealSelectListener {
        void mealSelect(MealSelectorDialog dialog, int position, String id);
    }
}
