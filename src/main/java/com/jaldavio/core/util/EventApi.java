/*
 * Event classes for EventBus. Most carry no data, and the rest hold a few public fields that the
 * sender fills.
 */
package com.jaldavio.core.util;

/**
 * EventBus 事件。
 */
public class EventApi {

    // 切换了当前成员
    public static class SwitchMember {
    }

    public static class Logout {
    }

    public static class AddPaint {
    }

    public static class ScrollviewTouchEvent {
        /**
         * Typed as Object, so receivers must cast it to the type the sender used.
         */
        public Object event;
        public int position;
    }

    public static class IsTiZhiCheck {
        public boolean isCheck;
    }

    // 主页切换标签
    public static class MainTabSelect {
        public int position;
        public int secondPosition;
    }

    public static class Duty {
    }

    public static class DutyList {
    }

    public static class EventReceiveCallHome {
    }

    /**
     * Pairs an EventReceiveCallHome, which carries no data itself, with the flag; both are set
     * only through the constructor.
     */
    public static class EventReceiveCall {
        public EventReceiveCallHome callHome;
        public boolean isReceive;

        public EventReceiveCall(EventReceiveCallHome callHome, boolean isReceive) {
            this.callHome = callHome;
            this.isReceive = isReceive;
        }
    }
}
