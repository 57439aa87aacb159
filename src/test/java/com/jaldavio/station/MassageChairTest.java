package com.jaldavio.station;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.jaldavio.station.personalcenter.MyEquipementActivity;
import com.melrirex.massagecenter.bluetooth.BleConstant;

import org.junit.Test;

public class MassageChairTest extends ChairTestBase {

    @Test
    public void myDevicesFindsConnectsAndListsTheChairWithItsId() throws Exception {
        MyEquipementActivity activity = connectChair();
        drainMainLooper();

        assertEquals(mChair.id, BleConstant.CHAIRID);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.equipement_Listview).getVisibility());
        assertEquals("ID:" + mChair.id, ((TextView) activity.findViewById(R.id.item_equipement_id)).getText().toString());
        assertEquals(mChair.name, ((TextView) activity.findViewById(R.id.item_equipement_type)).getText().toString());
    }
}
