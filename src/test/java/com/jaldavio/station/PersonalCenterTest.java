/*
 * Covers the personal center screens. The settings screen shows the version and logs the user out.
 * The profile screen, started through its static starter from a bare activity, shows the logged-in
 * user, lists bought packages with their remaining counts, uploads a picked photo and lets a
 * doctor edit a text field. On leaving the profile, the test subscribes itself to EventBus to
 * catch the head photo and nickname events in two fields.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.personinfo.EventApi;
import com.jaldavio.personinfo.PersonInfoActivity;
import com.jaldavio.station.personalcenter.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PersonalCenterTest extends BackendTestBase {

    @Test
    public void settingsShowTheVersionAndLogOut() throws Exception {
        login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) setting.findViewById(R.id.tv_versionNum)).getText().toString());

        setting.findViewById(R.id.logout).performClick();
        // Logging out must both clear the application's user token and finish the settings screen.
        assertFalse(PApplication.instance.hasUserToken());
        assertTrue(setting.isFinishing());
    }

    /**
     * isPatient chooses the patient or doctor form; the doctor test passes false. The starter gets
     * "" plus the logged-in user's url, Chinese name and mobile, and the profile is taken from the
     * intent the bare host started.
     */
    private PersonInfoActivity profile(boolean isPatient) throws Exception {
        UserData user = login();
        // A bare activity is the launcher, so the started intent is read from it and from nothing
        // else.
        Activity menuHost = Robolectric.buildActivity(Activity.class).setup().get();
        PersonInfoActivity.startPersonInfoActivity(menuHost, isPatient, "", user.mUrl, user.mUserCNName, user.mMobile);
        return (PersonInfoActivity) next(menuHost);
    }

    @Test
    public void profileShowsTheUsersNameAndMobileAndAPackageOpensItsDetail() throws Exception {
        // One package with a detail line of 10 services, 4 of them consumed; the detail screen
        // must show 10 − 4 = 6 left, and a title made of the name with the amount in full-width
        // parentheses.
        bought(PACKAGES, "{UserPackageID: 'up-601', UserPackageName: '家庭医生套餐', AmountDescription: '699元/年', Details: [{ServiceGoodsType: 17, ServiceGoodsName: '在线问诊', ServiceGoodsCount: 10, ConsumeCount: 4}]}");
        PersonInfoActivity profile = profile(true);
        assertEquals("张三", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000000", ((TextView) profile.findViewById(R.id.tv_phone_number)).getText().toString());

        ListView packages = (ListView) profile.findViewById(R.id.buy_set_meal_listview);
        // Waits until the list is visible and has more rows than footers, that is, at least one
        // package has loaded.
        waitFor(() -> packages.getVisibility() == View.VISIBLE && packages.getAdapter().getCount() > packages.getFooterViewsCount());
        packages.performItemClick(null, 0, 0);
        Activity detail = next(profile);
        TextView type = (TextView) detail.findViewById(R.id.item_setmeal_type);
        waitFor(() -> type.getText().toString().equals("家庭医生套餐（699元/年）"));
        ListView details = (ListView) detail.findViewById(R.id.set_meal_detail_lv);
        // getView builds the first detail row straight from the adapter, so no layout pass is
        // needed to read it.
        assertEquals("剩余6次 / 共10次", ((TextView) details.getAdapter().getView(0, null, details)
                .findViewById(R.id.item_set_meal_detail_jinLuoCheck)).getText().toString());
    }

    @Test
    public void pickedPhotoIsUploadedAndBackTellsTheMenuThePhotoAndNickname() throws Exception {
        PersonInfoActivity profile = profile(true);
        profile.findViewById(R.id.ll_head_portrait).performClick();
        Intent pick = Shadows.shadowOf(profile).getNextStartedActivity();
        // A temp .jpg file is returned as the picker's result; the URL sent on leaving must keep
        // the .jpg ending.
        File photo = File.createTempFile("head", ".jpg");
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload finishes asynchronously, and the toast marks its end.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("头像已更新", ShadowToast.getTextOfLatestToast());

        // Registered only around the back click. EventBus subscribers in the default POSTING mode
        // are called on the posting thread, so events posted during the click are already stored
        // when unregister runs.
        EventBus.getDefault().register(this);
        profile.findViewById(R.id.navigation_btn).performClick();
        EventBus.getDefault().unregister(this);
        assertTrue(mHeadPhoto.photoUrl.endsWith(".jpg"));
        assertEquals("张三", mNickName.nickname);
    }

    @Test
    public void doctorEditsGoodAtDiseaseAndItsRowShowsTheText() throws Exception {
        PersonInfoActivity profile = profile(false);
        profile.findViewById(R.id.ll_be_good_at_disease).performClick();
        Activity edit = next(profile);
        assertEquals("擅长疾病", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_content)).setText("高血压、糖尿病");
        // The text has 7 characters, so the counter reads 7 of its 200 limit.
        assertEquals("7/200", ((TextView) edit.findViewById(R.id.tv_length)).getText().toString());

        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isFinishing());
        // The profile row is checked right after saving with no wait, so the update must reach it
        // synchronously.
        assertEquals("高血压、糖尿病", ((TextView) profile.findViewById(R.id.tv_good_at_disease)).getText().toString());
    }

    /**
     * Filled by the subscribers below only while the test is registered; they are null otherwise.
     */
    private EventApi.HeadPhoto mHeadPhoto;
    private EventApi.NickName mNickName;

    @Subscribe
    public void onHeadPhoto(EventApi.HeadPhoto headPhoto) {
        mHeadPhoto = headPhoto;
    }

    @Subscribe
    public void onNickName(EventApi.NickName nickName) {
        mNickName = nickName;
    }
}
