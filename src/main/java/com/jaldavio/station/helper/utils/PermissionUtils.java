/*
 * Checks and requests the location and external storage permissions as one set, so a caller treats
 * them as a single grant.
 */
package com.jaldavio.station.helper.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * 测量设备要用的权限：蓝牙定位和存储
 */
public class PermissionUtils {

    private static final int REQUEST_CODE = 1;

    /**
     * Both the check and the request read this one array, so a permission added here is covered by
     * both.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isPermissionable(Activity activity) {
        // Returns false at the first permission not granted; true means every entry in PERMISSIONS
        // is held.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    // 经由 fragment 申请，结果回到它的 onRequestPermissionsResult
    public static void verifyMorePermissions(Fragment fragment) {
        fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
    }
}
