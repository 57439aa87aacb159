/*
 * Reuses the body-check wait and hand-off, changing only the text shown.
 */
package com.melrirex.massagecenter.intelligentmode;

import com.jaldavio.station.R;

/**
 * 精准点腰椎：和自动扫描一样等按摩椅检测完。
 */
public class KMCheckPointActivity extends CheckingBodyActivity {

    @Override
    protected int message() {
        return R.string.massage_checking_point;
    }
}
