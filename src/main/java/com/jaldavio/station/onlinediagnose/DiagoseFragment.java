/*
 * Runs the home diagnosis tab, where one button opens the online diagnosis screen, another starts
 * a chat with an allotted technician, and a third, shown only after a call event, forwards that
 * call. The technician path is a chain of server and NIM callbacks. A NIM login runs if needed,
 * then getTechnicianID stores technicianID and hasTEConsult either opens the chat at once or calls
 * CheckMassgentCount. Its package list goes to showMultiMeadDialog and then ReduceMassgentCount,
 * which opens the chat once its request succeeds. The shared progressDialog is shown when the
 * chain starts and again by ReduceMassgentCount, and each callback that ends a branch dismisses
 * it. EventBus subscriptions keep the go-to-room button in step with logout and call events.
 */
package com.jaldavio.station.onlinediagnose;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.PackageCountBean;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.setmeal.APIUtils;
import com.jaldavio.core.setmeal.httpSetMeal;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.core.util.ToastUtils;
import com.jaldavio.login.LoginActivity;
import com.jaldavio.station.MainActivity;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.net.event.HttpMassgent;
import com.jaldavio.station.pay.PayActivity;
import com.jaldavio.station.report.bean.TechnicianIDBean;
import com.jaldavio.station.report.event.Http_TechnicianMassage_Event;
import com.jaldavio.station.views.CustomProgressDialog;
import com.jaldavio.station.views.LHDialog;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.cache.NimCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.melrirex.model.BaseGson;
import com.melrirex.utils.MyHttpUtil;
import com.melrirex.widget.dialog.RecordLoadingDialog;
import com.melrirex.yunxin.YunXinCache;
import com.melrirex.yunxin.preference.Preferences;
import com.melrirex.yunxin.preference.UserPreferences;
import com.melrirex.yunxin.session.SessionHelper;
import com.winson.ui.widget.MealSelectorDialog;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiagoseFragment extends BaseFragment {
    private static final String TAG = DiagoseFragment.class.getSimpleName();

    @BindView(R.id.home_goto_room)
    TextView mHomeGotoRoom;

    /**
     * At most one dialog exists at a time: showProgressDialog dismisses any earlier one before
     * creating a new one, and dismissProgressDialog nulls the field, so a repeated dismiss does
     * nothing.
     */
    private CustomProgressDialog progressDialog;
    /**
     * The last call event received by onEvent, which onClickGotoRoom forwards; it stays null until
     * such an event arrives.
     */
    private EventApi.EventReceiveCallHome mCallHome;
    private String id;
    private String typeId;
    private RecordLoadingDialog dialog;
    /**
     * Set only in getTechnicianID's success callback and read later by hasTEConsult and
     * ReduceMassgentCount, so those must run after getTechnicianID has succeeded.
     */
    private String technicianID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.home_fragment_diagose, container, false);
        ButterKnife.bind(this, root);
        // Paired with the unregister in onDestroyView, so the subscription lasts as long as the
        // view. EventBus rejects a second register of the same subscriber, so dropping the
        // unregister would break the next onCreateView.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the allotted technician and dismisses the progress dialog on every outcome. Data on
     * success is stored and handed on to hasTEConsult. Null data or error 102 show a one-button
     * dialog that switches the hosting MainActivity to tab 4. Error 501 shows a cancel-or-go
     * dialog, and any other error is toasted.
     */
    private void getTechnicianID() {
        // start() sends the request, and the listener below runs when the response arrives, so the
        // rest of the chain continues from inside these callbacks rather than after this method
        // returns.
        new HttpClient(getContext(), new Http_TechnicianMassage_Event.GetAllotTechnician(new HttpListener<TechnicianIDBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "onError: code " + code + ", msg:" + msg);
                dismissProgressDialog();
                if (code == 102) {
                    LHDialog.Builder builder = new LHDialog.Builder(getChildFragmentManager(), "");
                    builder.setContent("当前无可用次数，前往商城购买更优惠")
                            .setCenterButton("前往商城", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((MainActivity) getActivity()).changeTab(4);
                                }
                            });
                    builder.show();
                } else if (code == 501) {
                    LHDialog.Builder builder = new LHDialog.Builder(getChildFragmentManager(), "").
                            setTitle("提示").setContent("您套餐下人员数超过限制，\n请切换成员或购买")
                            .setLeftButton("取消", null).setRightButton("前往商城", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getContext(), MainActivity.class);
                                    intent.putExtra("tab", 4);
                                    startActivity(intent);
                                }
                            });
                    builder.show();
                } else {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onSuccess(TechnicianIDBean.DataBean dataBean) {
                dismissProgressDialog();
                LogUtils.i(TAG, "onSuccess: " + dataBean);
                if (dataBean != null) {
                    technicianID = dataBean.getDoctorId();
                    // technicianID must be set before this call, because hasTEConsult's true
                    // branch opens the chat with it.
                    hasTEConsult();
                } else {
                    LHDialog.Builder builder = new LHDialog.Builder(getChildFragmentManager(), "");
                    builder.setContent("当前无可用次数，前往商城购买更优惠")
                            .setCenterButton("前往商城", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((MainActivity) getActivity()).changeTab(4);
                                }
                            });
                    builder.show();
                    dismissProgressDialog();
                }
            }
        })).start();
    }


    /**
     * Both buttons route here. diagose_tv_online opens OnlineDiagnoseActivity directly.
     * my_technician sends a user without a token to LoginActivity; otherwise it shows the progress
     * dialog and makes sure NIM is logged in before getTechnicianID runs. Later steps cast
     * getActivity() to MainActivity, so the fragment must be hosted there.
     */
    @OnClick({R.id.diagose_tv_online,R.id.my_technician})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.diagose_tv_online:
                Intent onLine = new Intent(getActivity(), OnlineDiagnoseActivity.class);
                startActivity(onLine);
                break;
            case R.id.my_technician:
                if (BaseApplication.instance.getUserToken() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    final String userAccount = YunXinCache.getAccount();
                    showProgressDialog("正在加载……");
                    // The login is skipped only when a cached account exists and the cached status
                    // is LOGINED; an empty account or any other status goes through a fresh login.
                    if (!TextUtils.isEmpty(userAccount) && (NimCache.getStatusCode() == StatusCode.LOGINED)) {
                        // 已登录
                        getTechnicianID();
                    } else {
                        // 用会员ID和云信token登录
                        UserData data = BaseApplication.instance.getUserData();
                        // The member ID serves as the NIM account and mYxToken as its token, both
                        // taken from the stored user data.
                        final String account = data.mMemberID;
                        final String accessToken = data.mYxToken;
                        NIMClient.getService(AuthService.class).login(new LoginInfo(account, accessToken)).setCallback(new RequestCallback<LoginInfo>() {
                            @Override
                            public void onSuccess(LoginInfo param) {
                                Log.i(TAG, "onSuccess: " + param);
                                // Caching and persisting the account means the next click finds a
                                // non-empty account in the shortcut check.
                                YunXinCache.setAccount(account);//账号
                                saveLoginInfo(account, accessToken);
                                NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
                                // 初始化消息提醒配置
                                if (UserPreferences.getStatusConfig() == null) {
                                    // The config from YunXinCache is used only when none is stored
                                    // yet, so an existing saved setting is kept.
                                    UserPreferences.setStatusConfig(YunXinCache.getNotificationConfig());
                                }
                                NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
                                // Builds the NIM data cache in the background; getTechnicianID
                                // runs right after without waiting for it.
                                DataCacheManager.buildDataCacheAsync();
                                getTechnicianID();
                            }

                            @Override
                            public void onFailed(int code) {
                                dismissProgressDialog();
                                LogUtils.i(TAG, "onFailed: " + code);
                                // Saving nulls clears any earlier account and token; onException
                                // below does the same and shows the same toast.
                                saveLoginInfo(null, null);
                                ToastUtils.showShort("服务升级中" );
                            }

                            @Override
                            public void onException(Throwable exception) {
                                dismissProgressDialog();
                                LogUtils.i(TAG, "onException: " + exception);
                                saveLoginInfo(null, null);
                                ToastUtils.showShort("服务升级中" );
                            }
                        });
                    }
                }
                break;
        }
    }

    public void SubmitExpertConsulting() {
        // The response handler dismisses dialog, when it is set, on every branch; typeId and id
        // are sent as given. ResultCode 1 opens a chat with id,
        // 8001 opens PayActivity, and any other code shows the server Message.
        String url = "https://api.host.example/api/expertconsulting/add?token=" + MainActivity.LOGIN_TOKEN;
        // TreeMap orders entries by key, so the parameters iterate as DoctorId, FeeNo, TypeId
        // whatever order they are put in.
        TreeMap<String, String> requestParams = new TreeMap<String, String>();
        requestParams.put("FeeNo", "00002");
        requestParams.put("TypeId", typeId);
        requestParams.put("DoctorId", id);
        MyHttpUtil.sendPostRequest(url, requestParams, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                if (dialog != null) dialog.dismiss();
                ToastUtils.showShort(arg1);
            }

            @Override
            public void onSuccess(ResponseInfo<String> arg0) {
                Gson gson = new Gson();
                // The whole body is parsed as BaseGson; a body that is not valid JSON makes Gson
                // throw inside this callback.
                BaseGson baseGson = gson.fromJson(arg0.result, BaseGson.class);
                if (baseGson.ResultCode == 1) {
                    if (dialog != null) dialog.dismiss();
                    SessionHelper.startP2PSession(getActivity(), id, 2);

                } else if (baseGson.ResultCode == 8001) {
                    if (dialog != null) dialog.dismiss();
                    Toast.makeText(getContext(), "余额不足~", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    startActivity(intent);
                } else {
                    if (dialog != null) dialog.dismiss();
                    Toast.makeText(getContext(), baseGson.Message, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Writes both values through Preferences; the NIM login failure paths call it with nulls to
     * clear them.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    private void showProgressDialog(String contant) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new CustomProgressDialog(getActivity(), R.style.CustomDialog, contant);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Sends the technician ID, device IP and source string to the server. Both callbacks are
     * empty, so callers open the chat without waiting for this request.
     */
    public void addTechnicianIM(String technicianID, String ip, String sourceFrom) {
        new HttpClient(BaseApplication.instance.getApplicationContext(), new HttpMassgent.AddTechnicianIM(technicianID, ip, sourceFrom, new HttpListener<String>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(String s) {
            }
        })).start();
    }

    private String getIp() {
        String ip = "";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()) {
                        ip = inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
            Log.e("SocketException", ex.toString());
        }
        return ip;

    }

    /**
     * Appends the app's versionName to a fixed prefix. A versionName of 2.1.0 gives the prefix
     * followed by 2.1.0. If the package lookup fails, versionName stays empty and the prefix is
     * returned alone.
     */
    private String sourceFrom() {
        String from = "康美乐活-android-v";
        String pkName = BaseApplication.instance.getApplicationContext().getPackageName();
        String versionName = "";
        try {
            versionName = BaseApplication.instance.getApplicationContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return from + versionName;
    }

    /**
     * Hides the go-to-room button on any logout event; mCallHome keeps its last value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(EventApi.Logout logout) {
        mHomeGotoRoom.setVisibility(View.GONE);
    }

    /**
     * Hides the button first in both branches. Without a user token it opens LoginActivity;
     * otherwise it posts EventReceiveCall with the stored mCallHome and false. If no call event
     * has arrived yet, that posted mCallHome is null.
     */
    @OnClick(R.id.home_goto_room)
    public void onClickGotoRoom(View v) {
        mHomeGotoRoom.setVisibility(View.GONE);
        if (BaseApplication.instance.getUserToken() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            EventBus.getDefault().post(new EventApi.EventReceiveCall(mCallHome, false));
        }
    }

    /**
     * Null events are ignored. A non-null event replaces the stored mCallHome, which the parameter
     * shadows, hence this.mCallHome. It then shows the button with the hint text, clearing
     * selected before the text is set and setting it again after, so the view ends up selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.EventReceiveCallHome mCallHome) {
        if (mCallHome != null) {
            this.mCallHome = mCallHome;
            mHomeGotoRoom.setSelected(false);
            mHomeGotoRoom.setVisibility(View.VISIBLE);
            mHomeGotoRoom.setText(R.string.string_hint_goto_room);
            mHomeGotoRoom.setSelected(true);
        }
    }

    /**
     * Asks whether the current member, read from MainActivity, already has a consultation. True
     * dismisses the progress dialog, reports the chat through addTechnicianIM and opens a P2P
     * session with technicianID. False leaves the dialog up and continues with CheckMassgentCount,
     * which dismisses it. An error dismisses it and toasts the message.
     */
    public void hasTEConsult() {
        new HttpClient(BaseApplication.instance.getApplicationContext(), new HttpMassgent.HasTEConsult(new HttpListener<Boolean>() {
            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean == true) {
                    dismissProgressDialog();
                    addTechnicianIM(technicianID, getIp(), sourceFrom());
                    SessionHelper.startP2PSession(getActivity(), technicianID, 2);
                } else {
                    CheckMassgentCount();
                }
            }
        }, ((MainActivity) getActivity()).getmCurrentMember().mMemberID)).start();
    }


    /**
     * Fetches remaining package counts for service type "17" with an empty subtype and the current
     * member. APIUtils.checkSetMealNumUtil turns them into selectable items. Null and an empty
     * list both show the same dialog, which starts MainActivity with tab=4, while a non-empty list
     * goes to showMultiMeadDialog.
     */
    public void CheckMassgentCount() {
        String mMemberID = ((MainActivity) getActivity()).getmCurrentMember().mMemberID;
        String ServiceType = "17";
        String ServiceSubType = "";
        new HttpClient(BaseApplication.instance.getApplicationContext(), new httpSetMeal.GetRemainingQuantityWithCategory(ServiceType, ServiceSubType, mMemberID,
                new HttpListener<List<PackageCountBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        // Error 501 gets the same cancel-or-go dialog as in getTechnicianID; any
                        // other error is toasted. The progress dialog is dismissed first in both
                        // cases.
                        LogUtils.i(TAG, "onError, code:" + code + ", msg:" + msg);
                        dismissProgressDialog();
                        if (code == 501) {
                            LHDialog.Builder builder = new LHDialog.Builder(getChildFragmentManager(), "").setTitle("提示").setContent("您套餐下人员数超过限制，\n请切换成员或购买")
                                    .setLeftButton("取消", null).setRightButton("前往商城", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(getContext(), MainActivity.class);
                                            intent.putExtra("tab", 4);
                                            startActivity(intent);
                                        }
                                    });
                            builder.show();
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<PackageCountBean> beans) {
                        // Dismissed before any dialog appears, so the selector or the no-count
                        // dialog is not shown beneath the progress dialog.
                        dismissProgressDialog();
                        ArrayList<MealSelectorDialog.Item> items = APIUtils.checkSetMealNumUtil(beans);
                        if (items == null) {
                            LHDialog.Builder builder = new LHDialog.Builder(getChildFragmentManager(), "");
                            builder.setContent("当前无可用次数，前往商城购买更优惠")
                                    .setCenterButton("前往商城", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), MainActivity.class);
                                            intent.putExtra("tab", 4);
                                            startActivity(intent);
                                        }
                                    });
                            builder.show();
                        } else if (items.size() > 0) {
                            showMultiMeadDialog(items);
                        } else if (items.size() == 0) {
                            LHDialog.Builder builder = new LHDialog.Builder(getChildFragmentManager(), "");
                            builder.setContent("当前无可用次数，前往商城购买更优惠")
                                    .setCenterButton("前往商城", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), MainActivity.class);
                                            intent.putExtra("tab", 4);
                                            startActivity(intent);
                                        }
                                    });
                            builder.show();
                        }
                    }
                }
        )).start();
    }


    /**
     * Sends a UserPackageConsumes request for the package chosen in showMultiMeadDialog, using the
     * current member's ID and fixed service, flag and org values. It shows its own progress
     * dialog. Success opens the technician chat the same way hasTEConsult's true branch does, and
     * an error only toasts the message.
     */
    public void ReduceMassgentCount(String packageId) {
        showProgressDialog("正在加载……");
        String serviceType = "17";
        String serviceSubType = "0";
        String userPackageFlag = "0";
        String outOrderID = "";
        String memberID = ((MainActivity) getActivity()).getmCurrentMember().mMemberID;
        int relation = ((MainActivity) getActivity()).getmCurrentMember().mRelation;
        String consumerEquipmentID = "";
        String SalesChannelsID = "";
        String OrgID = "jkfwz";
        new HttpClient(BaseApplication.instance.getApplicationContext(), new httpSetMeal.UserPackageConsumes(serviceType, serviceSubType, userPackageFlag,
                outOrderID, memberID, consumerEquipmentID, SalesChannelsID, OrgID, packageId,
                new HttpListener() {
                    @Override
                    public void onError(int code, String msg) {
                        dismissProgressDialog();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        dismissProgressDialog();
                        // technicianID still holds the value set by getTechnicianID earlier in
                        // this chain.
                        addTechnicianIM(technicianID, getIp(), sourceFrom());
                        SessionHelper.startP2PSession(getActivity(), technicianID, 2);
                    }
                }
        )).start();
    }


    /**
     * The selector cannot be cancelled, so the user must pick an item. Picking one dismisses the
     * selector and passes that item's id to ReduceMassgentCount. The first item is marked checked
     * once the dialog is shown.
     */
    private void showMultiMeadDialog(ArrayList<MealSelectorDialog.Item> items) {
        MealSelectorDialog dialog = MealSelectorDialog.newInstance(R.style.dialog);
        dialog.setItems(items);
        dialog.setOnMealSelectListener(new MealSelectorDialog.OnMealSelectListener() {
            @Override
            public void mealSelect(MealSelectorDialog dialog, int position, String id) {
                dialog.dismiss();
                ReduceMassgentCount(id);
            }
        });
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), HomeFragment.class.getSimpleName());
        dialog.setCheckPosition(0);
    }
}
