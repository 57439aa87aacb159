/*
 * Builds list rows from the item_equipement layout and reuses recycled rows through a ViewHolder
 * that ButterKnife binds and that is stored in each row's tag. Each getView call writes a fixed
 * literal with the row position appended into the name and type text views.
 */
package com.jaldavio.station.personalcenter.personaladapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.ListItemAdapter;

import java.util.List;

public class CollectoAdapter<String> extends ListItemAdapter<String> {

    public CollectoAdapter(Context context, List<String> mList) {
        super(context, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout params are not applied
            // to this row.
            convertView = View.inflate(context, R.layout.item_equipement, null);
            viewHolder = new ViewHolder(convertView);
        }
        // The ViewHolder constructor stores itself as the tag. This read therefore returns the new
        // holder for a fresh row and the earlier holder for a recycled one.
        viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.itemEquipementName.setText("sjgodjogjosjdgo" + position);
        viewHolder. itemEquipementType.setText("sjgodjogjosjdgo" + position);
        return convertView;
    }

    /**
     * Fields are filled by CollectoAdapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.item_equipement_name)
        TextView itemEquipementName;
        @BindView(R.id.item_equipement_type)
        TextView itemEquipementType;
        @BindView(R.id.item_equipement_iv)
        ImageView itemEquipementIv;

        /**
         * Binds the three annotated fields from view, then attaches the holder to view so getView
         * can read it back from the tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);

        }
    }

}
