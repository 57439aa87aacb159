/*
 * Declares one method taking insets as a plain Object plus a status-bar background flag.
 */
package com.jaldavio.station.views.drawerlayout;

public interface DrawerLayoutImpl {
    void setChildInsets(Object insets, boolean drawStatusBarBackground);
}
