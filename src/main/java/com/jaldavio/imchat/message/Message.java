/*
 * Abstract base for one chat bubble, wrapping a TIMMessage and rendering it into a
 * ChatAdapter.ViewHolder. Subclasses supply the content (showMessage), persistence (save) and
 * summary text. getBubbleView picks the left or right panel by whether the message is the user's
 * own, and it shows the time header and description on the way. showNameAndAvatar and showStatus
 * then fill in the avatar, sender name and sending or error indicators. setHasTime must run before
 * getBubbleView for the time header to reflect the gap to the previous message.
 */
package com.jaldavio.imchat.message;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.jaldavio.imchat.R;
import com.jaldavio.imchat.adapter.ChatAdapter;
import com.jaldavio.imchat.model.IMUsersBean;
import com.jaldavio.imchat.utils.TimeUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;

import java.util.List;

/**
 * 聊天面板基础类
 */
public abstract class Message {

    protected final String TAG = "Message";
    /**
     * Not assigned in this class, and every method except remove dereferences it directly, so it
     * must be set before rendering.
     */
    TIMMessage message;
    /**
     * Controls whether the time header above the bubble is shown; false until setHasTime runs.
     */
    private boolean hasTime;
    /**
     * Optional text shown beneath the bubble through rightDesc; null or empty hides it.
     */
    private String desc;

    public Message() {
    }

    public abstract void showMessage(final ChatAdapter.ViewHolder viewHolder, Context context);

    public abstract void save();

    public TIMMessage getMessage() {
        return message;
    }

    public abstract String getSummary();

    /**
     * Returns the container for the bubble content, rightMessage for own messages and leftMessage
     * otherwise, and hides the opposite panel so a recycled holder shows only one side.
     */
    public RelativeLayout getBubbleView(final ChatAdapter.ViewHolder viewHolder) {
        viewHolder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        // The time text is set even when the header is hidden, so it is ready if hasTime later
        // changes.
        viewHolder.systemMessage.setText(TimeUtil.getChatTimeStr(message.timestamp()));
        showDesc(viewHolder);
        if (message.isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            return viewHolder.rightMessage;
        } else {
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            return viewHolder.leftMessage;
        }
    }

    /**
     * Own messages take the right avatar from the first list entry with user type 1. Messages from
     * others show a sender name only in group conversations. The name comes from the first
     * applicable source: a matching user entry of type 2 or 7, then the group name card, then the
     * profile nickname, then the raw sender identifier. For example, with no matching entry, an
     * empty name card and nickname "Ann", the label reads "Ann".
     */
    public void showNameAndAvatar(ChatAdapter.ViewHolder viewHolder, List<IMUsersBean> list) {
        if (message.isSelf()) {
            if (list != null) {
                for (IMUsersBean usersBean : list) {
                    // If no entry has type 1, the right avatar is left as it was.
                    if (usersBean.getUserType() == 1) {
                        ImageLoader.getInstance().displayImage(usersBean.getPhotoUrl(), viewHolder.rightAvatar, Message.getDisplayOptions(R.drawable.head_me));
                        break;
                    }
                }
            }
        } else {
            if (message.getConversation().getType() == TIMConversationType.Group) {
                viewHolder.sender.setVisibility(View.VISIBLE);
                String senderName = "";
                if (list != null && message.getSenderProfile() != null) {
                    for (IMUsersBean usersBean : list) {
                        // The numeric identifier is converted with String.valueOf so it can be
                        // compared to the profile's string identifier; a matching entry of any
                        // other type keeps the scan going.
                        if (String.valueOf(usersBean.getIdentifier()).equals(message.getSenderProfile().getIdentifier())) {
                            if (usersBean.getUserType() == 2) {
                                ImageLoader.getInstance().displayImage(usersBean.getPhotoUrl(), viewHolder.leftAvatar, Message.getDisplayOptions(R.drawable.head_other));
                                senderName = usersBean.getUserCNName();
                                break;
                            } else if (usersBean.getUserType() == 7) {
                                viewHolder.leftAvatar.setImageResource(R.drawable.head_kxm);
                                senderName = usersBean.getUserCNName();
                                break;
                            }
                        }
                    }
                }
                if (senderName.equals("") && message.getSenderGroupMemberProfile() != null) {
                    /*本地无记录时取对方设置的群名片*/
                    senderName = message.getSenderGroupMemberProfile().getNameCard();
                }
                if (senderName.equals("") && message.getSenderProfile() != null) {
                    senderName = message.getSenderProfile().getNickName();
                }
                if (senderName.equals("")) {
                    /*获取不到sender的昵称，用identifier表示*/
                    senderName = message.getSender();
                }
                // A resolved name of "0" hides the label, but the text is still set below.
                if (senderName.equals("0")) {
                    //名称为"0"时不显示发送者
                    viewHolder.sender.setVisibility(View.GONE);
                }
                viewHolder.sender.setText(senderName);
            } else {
                // Outside group chats both the sender label and the left avatar are left untouched
                // apart from hiding the label.
                viewHolder.sender.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses one drawable for the loading, empty-URI and failure cases and caches results in memory
     * and on disk; a new options object is built on each call.
     */
    public static DisplayImageOptions getDisplayOptions(int defalultRes) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defalultRes)
                .showImageForEmptyUri(defalultRes)
                .showImageOnFail(defalultRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        return options;
    }

    /**
     * Status values other than these three leave both indicators unchanged.
     */
    public void showStatus(ChatAdapter.ViewHolder viewHolder) {
        switch (message.status()) {
            case Sending:
                viewHolder.error.setVisibility(View.GONE);
                viewHolder.sending.setVisibility(View.VISIBLE);
                break;
            case SendSucc:
                viewHolder.error.setVisibility(View.GONE);
                viewHolder.sending.setVisibility(View.GONE);
                break;
            case SendFail:
                viewHolder.error.setVisibility(View.VISIBLE);
                viewHolder.sending.setVisibility(View.GONE);
                // A failed send also hides the left panel, so only the right side stays visible.
                viewHolder.leftPanel.setVisibility(View.GONE);
                break;

        }
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public void remove() {
        if (message != null) {
            message.remove();
        }
    }

    public boolean getHasTime() {
        return hasTime;
    }

    /**
     * With no previous message the header is always shown; otherwise it appears only when the gap
     * exceeds 300 timestamp units, so 1001 after 700 shows it and 1000 after 700 does not.
     */
    public void setHasTime(TIMMessage preMessage) {
        if (preMessage == null) {
            this.hasTime = true;
        } else {
            this.hasTime = message.timestamp() - preMessage.timestamp() > 5 * 60;
        }
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    /**
     * Calling getBubbleView twice also reapplies the time, description and panel visibility each
     * time; the content and click listener are cleared only on the active side.
     */
    protected void clearView(ChatAdapter.ViewHolder viewHolder) {
        getBubbleView(viewHolder).removeAllViews();
        getBubbleView(viewHolder).setOnClickListener(null);
    }

    /**
     * A null sender becomes an empty string.
     */
    public String getSender() {
        return message.getSender() == null ? "" : message.getSender();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The description is always written to rightDesc, whichever side the bubble is on.
     */
    private void showDesc(final ChatAdapter.ViewHolder viewHolder) {
        if (desc != null && !desc.equals("")) {
            viewHolder.rightDesc.setVisibility(View.VISIBLE);
            viewHolder.rightDesc.setText(desc);
        } else {
            viewHolder.rightDesc.setVisibility(View.GONE);
        }
    }
}
