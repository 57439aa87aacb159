package com.melrirex;

import android.support.v4.app.Fragment;

/**
 * 基类的Fragment
 */
public class BaseFragment extends Fragment {
}
