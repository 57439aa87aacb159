/*
 * Adds an address through the address screens and checks that it appears in the list. It then
 * opens the same screen in pick mode and checks two things: tapping the row posts the address over
 * EventBus, and the screen closes. The test class subscribes itself and keeps the last Select
 * event.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavio.address.EventAddressApi;
import com.jaldavio.address.page.ContainerActivity;
import com.jaldavio.station.personalcenter.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class AddressTest extends BackendTestBase {

    private EventAddressApi.Select mSelected;

    @Subscribe
    public void onSelect(EventAddressApi.Select select) {
        mSelected = select;
    }

    /**
     * The adapter is set only after loading, so this waits for both the view and its adapter.
     */
    private static ListView listOf(ContainerActivity activity) throws Exception {
        waitFor(() -> activity.findViewById(R.id.lv_address) != null
                && ((ListView) activity.findViewById(R.id.lv_address)).getAdapter() != null);
        return (ListView) activity.findViewById(R.id.lv_address);
    }

    @Test
    public void addedAddressShowsInTheListAndPickModeReturnsIt() throws Exception {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.menu_left_address_LL).performClick();
        ContainerActivity addresses = (ContainerActivity) next(setting);
        assertEquals(0, listOf(addresses).getCount());

        addresses.findViewById(R.id.tv_add).performClick();
        // Lets the add form's views be created before they are looked up.
        drainMainLooper();
        ((EditText) addresses.findViewById(R.id.et_username)).setText("张三");
        ((EditText) addresses.findViewById(R.id.et_phone)).setText("13800000000");
        addresses.findViewById(R.id.tv_area).performClick();
        // Taps the first row of the dialog that the area field opens; the expected row text below
        // begins with that area.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) addresses.findViewById(R.id.et_addr)).setText("朝阳区健康路1号");
        addresses.findViewById(R.id.layout_default).performClick();
        addresses.findViewById(R.id.tv_save).performClick();
        // The save button disappearing means the form has closed.
        waitFor(() -> addresses.findViewById(R.id.tv_save) == null);
        ListView list = listOf(addresses);
        assertEquals(1, list.getCount());
        assertEquals("北京市 朝阳区健康路1号", ((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.tv_address)).getText().toString());

        ContainerActivity pick = Robolectric.buildActivity(ContainerActivity.class, new Intent()
                .putExtra("TAG_FRAGMENT", 1).putExtra(ContainerActivity.TAG_SELECT, true)).setup().get();
        // Registered only around the pick click, so mSelected holds that click's event alone.
        EventBus.getDefault().register(this);
        list = listOf(pick);
        list.performItemClick(list.getChildAt(0), 0, 0);
        EventBus.getDefault().unregister(this);

        assertEquals("朝阳区健康路1号", mSelected.consignee.Address);
        // The string "true" is expected because the default switch was tapped before saving.
        assertEquals("true", mSelected.consignee.IsDefault);
        assertTrue(pick.isFinishing());
    }
}
