package com.jaldavio.station.personalcenter;

import android.support.v4.app.Fragment;

/**
 * 个人中心页面的 Fragment 基类。不注册 EventBus：子类自己注册。
 */
public class BaseFragment extends Fragment {
}
