/*
 * Groups plain classes used as custom IM payloads: two empty marker classes and one state holder
 * that pairs a type string with a CustomMessage.
 */
package com.jaldavio.imchat.message;

public interface APICustomMessage {


    /**
     * IM 获取声网配置
     */
    class RoomGetAgoraConfig{

    }

    // 客户发送 结束通话请求
    class RoomStopCall{

    }

    /**
     * 新建会话消息状态信息
     */
    class RoomCustomMsgState{
        public String type;
        public CustomMessage msg;

        public RoomCustomMsgState(String type, CustomMessage msg) {
            this.type = type;
            this.msg = msg;
        }

    }
}
