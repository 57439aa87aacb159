/*
 * Shows one row per Bluetooth device in the list and picks the label, icon and bond-time
 * visibility from the device name. Rows are recycled: a ViewHolder bound by ButterKnife is stored
 * in the row's tag and read back on each call. Names with either of two fixed prefixes get a fixed
 * label and icon. For other names, Util.getDeviceType decides: a found type supplies its message
 * and, through getImage, an icon, and the bond time is shown. The raw name and the device id are
 * written on every call.
 */
package com.jaldavio.station.personalcenter.personaladapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannotia.healthdevicelibs.enums.DeviceTypeEnum;
import com.lannotia.healthdevicelibs.utils.Util;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.ListItemAdapter;
import com.melrirex.massagecenter.bluetooth.BtDevice;

import java.util.List;

public class EquipementAdapter extends ListItemAdapter<BtDevice> {

    /**
     * Icons indexed by device type minus one; getImage does the lookup.
     */
    int[] images = new int[]{R.drawable.ico_temp, R.drawable.ico_xyy, R.drawable.ico_xyy, R.drawable.ico_xyj, R.drawable.ico_xty, R.drawable.ico_shengao, R.drawable.ico_ny, R.drawable.ico_xdc};

    public EquipementAdapter(Context context, List<BtDevice> mList) {
        super(context, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_equipement, null);
            viewHolder = new ViewHolder(convertView);
        }
        viewHolder = (ViewHolder) convertView.getTag();
        // When the name is null, all three branches below are skipped, so the name view, icon and
        // bond-time view keep what the recycled row last showed.
        String name = getItem(position).getName();
        if (null != name) {
            // The non-short-circuit | evaluates both prefix tests, and a match on either one takes
            // this branch.
            if (name.startsWith("KANGMEI") | name.startsWith("LYBKM")) {//判断是不是安摩意
                viewHolder.itemEquipementName.setText("智享家经络按摩椅 (KM6000)");
                viewHolder.itemEquipementIv.setImageResource(R.mipmap.icon_anmoyi);
                // Every branch sets the bond-time visibility explicitly, because a recycled row
                // may arrive with that view still shown by a different branch.
                viewHolder.itemEquipementbondTime.setVisibility(View.GONE);
            } else {
                DeviceTypeEnum deviceTypeEnum = Util.getDeviceType(name);//判断是否是绑定成功的设备
                if (deviceTypeEnum != null) {
                    viewHolder.itemEquipementName.setText(deviceTypeEnum.getMessage());
                    viewHolder.itemEquipementIv.setImageResource(getImage(deviceTypeEnum.getType()));
                    viewHolder.itemEquipementbondTime.setVisibility(View.VISIBLE);
                    viewHolder.itemEquipementbondTime.setText("绑定时间:" + getItem(position).getBondTime());
                } else {
                    viewHolder.itemEquipementName.setText("经络按摩椅");
                    viewHolder.itemEquipementIv.setImageResource(R.mipmap.icon_amy);
                    viewHolder.itemEquipementbondTime.setVisibility(View.GONE);
                }
            }
        }
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        viewHolder.itemEquipementType.setText("" + name);
        viewHolder.itemEquipementId.setText("ID:" + getItem(position).getId());
        return convertView;
    }

    /**
     * Maps a device type to its icon: type 1 gives images[0] and type 8 gives images[7]. Any type
     * outside 1 to 8 throws ArrayIndexOutOfBoundsException.
     */
    int getImage(int type) {

        return images[type - 1];

    }

    /**
     * Fields are filled by EquipementAdapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.item_equipement_name)
        TextView itemEquipementName;
        @BindView(R.id.item_equipement_type)
        TextView itemEquipementType;
        @BindView(R.id.item_equipement_iv)
        ImageView itemEquipementIv;
        @BindView(R.id.item_equipement_id)
        TextView itemEquipementId;
        @BindView(R.id.item_equipement_bondtime)
        TextView itemEquipementbondTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);

        }
    }

}
