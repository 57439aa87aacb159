package com.melrirex.massagecenter;

import android.app.Activity;

/**
 * 按摩状态界面，目前只是个空界面（理疗部分补全）。
 */
public class PhysicalStateActivity extends Activity {
}
