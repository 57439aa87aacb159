/*
 * Immutable event carrying two flags that report whether the app entered the foreground and
 * whether it entered the background, exposed through read-only getters.
 */
package com.jaldavio.imchat.event;

public class ForegroundEvent {
    private boolean isEnterForeground;
    private boolean isEnterBackground;

    public ForegroundEvent(boolean isEnterForeground, boolean isEnterBackground) {
        this.isEnterForeground = isEnterForeground;
        this.isEnterBackground = isEnterBackground;
    }

    public boolean isEnterForeground() {
        return isEnterForeground;
    }

    public boolean isEnterBackground() {
        return isEnterBackground;
    }
}
