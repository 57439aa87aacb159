/*
 * Callback that receives an object when it is dismissed.
 */
package com.melrirex.widget.dialog;

public interface OnDismissListener {
    void onDismiss(Object object);
}
