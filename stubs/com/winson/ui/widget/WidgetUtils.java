// Stand-in for the widget library's WidgetUtils (com.winson.ui.widget), written from its callers.
package com.winson.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class WidgetUtils {

    /**
     * 显示提示对话框
     * @param showTitle 是否显示标题“提示”
     * @param msg 内容
     * @param left 左按钮文字，为 null 时不显示
     * @param right 右按钮文字，为 null 时不显示
     * @param cancelable 能否用返回键取消
     */
    public static void showCustomDialog(Context context, boolean showTitle, String msg, String left, String right,
                                        DialogInterface.OnClickListener leftListener,
                                        DialogInterface.OnClickListener rightListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (showTitle) {
            builder.setTitle("提示");
        }
        builder.setMessage(msg);
        if (left != null) {
            builder.setNegativeButton(left, leftListener);
        }
        if (right != null) {
            builder.setPositiveButton(right, rightListener);
        }
        builder.setCancelable(cancelable);
        builder.show();
    }
}
