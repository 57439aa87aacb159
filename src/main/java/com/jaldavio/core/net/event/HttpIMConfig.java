/*
 * Describes the IM configuration request: method code 1, action "/IM/Config", no parameters, and
 * an IMConfig result type.
 */
package com.jaldavio.core.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.IMConfig;

public class HttpIMConfig extends HttpEvent<IMConfig> {
    public HttpIMConfig(HttpListener<IMConfig> mListener) {
        super(mListener);
        mReqMethod = 1;
        mReqAction = "/IM/Config";
    }
}
