package com.jaldavio.core.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.Ethnic;
import com.jaldavio.core.net.bean.UserData;

import java.util.HashMap;
import java.util.List;

public class HttpUser {

    public static class Login extends HttpEvent<UserData> {
        public Login(String mobile, String password, HttpListener<UserData> listener) {
            super(listener);
            mReqAction = "/api/App/Login";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            mReqParams.put("Mobile", mobile);
            mReqParams.put("Password", password);
        }
    }

    public static class Logout extends HttpEvent<String> {
        public Logout(HttpListener<String> listener) {
            super(listener);
            mReqAction = "/api/App/Logout";
            mReqMethod = 0;
        }
    }

    // 民族列表
    public static class GetEthnic extends HttpEvent<List<Ethnic>> {
        public GetEthnic(HttpListener<List<Ethnic>> listener) {
            super(listener);
            mReqAction = "/api/App/GetEthnic";
            mReqMethod = 1;
        }
    }
}
