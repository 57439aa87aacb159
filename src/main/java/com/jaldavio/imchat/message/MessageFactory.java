/*
 * Static factory that turns a TIMMessage into the matching Message subclass for display. The
 * choice depends only on the type of the message's first element.
 */
package com.jaldavio.imchat.message;

import com.tencent.TIMElem;
import com.tencent.TIMMessage;

/**
 * 消息工厂类
 */
public class MessageFactory {

    private MessageFactory() {
    }

    public static Message getMessage(TIMMessage message) {
        Message mMessage = null;
        // Any later elements do not affect which subclass is chosen.
        TIMElem elem = message.getElement(0);
        switch (elem.getType()) {
            // Text and Face elements share the same wrapper.
            case Text:
            case Face:
                mMessage = new TextMessage(message);
                break;
            case Image:
                mMessage = new ImageMessage(message);
                break;
            case Sound:
                mMessage = new VoiceMessage(message);
                break;
            case Video:
                mMessage = new VideoMessage(message);
                break;
            case File:
                mMessage = new FileMessage(message);
                break;
            case Custom: {
                mMessage = new CustomMessage(message);
            }
            break;
        }
        // Stays null for element types not listed in the switch, so callers must handle a null
        // result.
        return mMessage;
    }

}
