/*
 * RecyclerView adapter whose row count comes from a caller-supplied list and whose holders are
 * inflated from the item_body_lookafter layout. Each holder keeps references to two image views
 * and two text views that it finds once.
 */
package com.jaldavio.station.BodyCheckAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavio.station.R;

import java.util.List;

public class BodyLookAfterRecycleViewAdapter extends RecyclerView.Adapter<BodyLookAfterRecycleViewAdapter.BodyViewHolder> {
    private Context mContext;

    /**
     * The list is stored, not copied, so later changes to it show up in getItemCount. It must not
     * be null, because getItemCount calls size() on it.
     */
    public BodyLookAfterRecycleViewAdapter(List List, Context context) {
        Data = List;
        mContext = context;
    }

    private List<String> Data;

    @Override
    public BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_body_lookafter, null);
        return new BodyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BodyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    public static class BodyViewHolder extends RecyclerView.ViewHolder {

        ImageView imvIsFitEat;
        TextView tvIsFitEat;
        ImageView imvFoodimage;
        TextView tvFoodtext;

        /**
         * Finds the four child views once per holder, so binding a reused holder does not search
         * the layout again.
         */
        public BodyViewHolder(View itemView) {
            super(itemView);
            imvIsFitEat = (ImageView) itemView.findViewById(R.id.imv_isFitEat);
            tvIsFitEat = (TextView) itemView.findViewById(R.id.tv_isFitEat);
            imvFoodimage = (ImageView) itemView.findViewById(R.id.imv_foodimage);
            tvFoodtext = (TextView) itemView.findViewById(R.id.tv_foodtext);
        }
    }
}
