/*
 * Defines the HTTP request that fetches the users of a chat channel. The response is delivered as
 * a list of IMUsersBean to the given listener.
 */
package com.jaldavio.imchat.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.imchat.model.IMUsersBean;

import java.util.HashMap;
import java.util.List;

/*
获取群聊人员
 */
public class GetIMUsers extends HttpEvent<List<IMUsersBean>> {

    public GetIMUsers(String channelId, HttpListener<List<IMUsersBean>> listener) {
        super(listener);
        mReqMethod = 0;
        mReqAction = "/IM/Users";

        // The only request parameter is ChannelID, taken unchanged from the constructor argument.
        mReqParams = new HashMap<>();
        mReqParams.put("ChannelID", channelId);
    }
}
