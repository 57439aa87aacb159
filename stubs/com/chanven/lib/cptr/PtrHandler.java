// Stand-in for the cptr library's PtrHandler: asked whether a pull-down may refresh, and told when a refresh begins.
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {
    /**
     * The frame has no header view; header is null.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
