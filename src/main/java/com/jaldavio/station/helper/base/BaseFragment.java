package com.jaldavio.station.helper.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
