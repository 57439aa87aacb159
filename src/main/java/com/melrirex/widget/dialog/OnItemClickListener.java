/*
 * Callback that receives the clicked object and its position.
 */
package com.melrirex.widget.dialog;

public interface OnItemClickListener {
    void onItemClick(Object object, int position);
}
