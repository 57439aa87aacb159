/*
 * RecyclerView adapter that shows one string per row in the item_body_type layout and reports taps
 * on that text to an optional listener. The constructor supplies the list, and onBindViewHolder
 * writes each string and attaches a click handler. That handler passes the row position and the
 * tapped TextView to whichever listener setOnItemClickListener stored last.
 */
package com.jaldavio.station.BodyCheckAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavio.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class BodyRecycleViewAdapter extends RecyclerView.Adapter<BodyRecycleViewAdapter.BodyViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<String> Data;
    /**
     * Callback that receives the position captured at bind time and the row's TextView.
     */
    public interface OnItemClickListener{
        void OnItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The raw List is assigned without a check, and onBindViewHolder reads its elements as
     * Strings, so a non-String element fails there with ClassCastException.
     */
    public BodyRecycleViewAdapter(List List, Context context) {
        Data = List;
        mContext = context;
    }
    @Override
    public BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_body_type, null);
        return new BodyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BodyViewHolder holder,final int position) {
        holder.textView.setText(Data.get(position));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracing enter and exit calls bracket the body of the handler.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Taps made before a listener is set are ignored rather than failing.
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(position, holder.textView);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    public static class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public BodyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_bodytype);
        }
    }
}
