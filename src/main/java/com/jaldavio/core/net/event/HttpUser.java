/*
 * Account and profile requests built on HttpEvent. Each constructor sets a path and a method, then
 * fills mReqParams with strings or mImageFiles with files. HttpClient sends the request and
 * returns the parsed result to the given listener. Only Login answers with UserData and only
 * GetEthnic with a list; the rest answer with a String.
 */
package com.jaldavio.core.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.Ethnic;
import com.jaldavio.core.net.bean.UserData;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class HttpUser {

    public static class Login extends HttpEvent<UserData> {
        /**
         * The returned UserData carries mUserToken, which BaseApplication.getUserToken reads once
         * the data is set through setUserData.
         */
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
            // No params map is created, so mReqParams stays null.
            mReqMethod = 0;
        }
    }

    // 发送短信验证码
    public static class GetIdentifyCode extends HttpEvent<String> {
        /**
         * The mobile is put as given, with no format check here.
         */
        public GetIdentifyCode(String mobile, HttpListener<String> listener) {
            super(listener);
            mReqAction = "/api/App/SendIdentifyCode";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            mReqParams.put("Mobile", mobile);
        }
    }

    public static class Register extends HttpEvent<String> {
        /**
         * Three string params; any of them may be null and is put as is.
         */
        public Register(String mobile, String password, String identifyCode, HttpListener<String> listener) {
            super(listener);
            mReqAction = "/api/App/Register";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            mReqParams.put("Mobile", mobile);
            mReqParams.put("Password", password);
            mReqParams.put("IdentifyCode", identifyCode);
        }
    }

    /**
     * Both passwords are put under their own keys as given.
     */
    public static class ModifyPassword extends HttpEvent<String> {
        public ModifyPassword(String oldPassword, String newPassword, HttpListener<String> listener) {
            super(listener);
            mReqAction = "/api/App/ModifyPassword";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            mReqParams.put("OldPassword", oldPassword);
            mReqParams.put("NewPassword", newPassword);
        }
    }

    // 上传头像
    public static class UploadHeadPhoto extends HttpEvent<String> {
        /**
         * The file goes under the HeadPhoto key with no other params, so mReqParams stays null.
         */
        public UploadHeadPhoto(File photo, HttpListener<String> listener) {
            super(listener);
            mReqAction = "/api/App/UploadHeadPhoto";
            mReqMethod = 0;
            mImageFiles = new HashMap<>();
            mImageFiles.put("HeadPhoto", photo);
        }
    }

    // 意见反馈（Type 0）和故障报修（Type 1），最多三张图片
    public static class Feedback extends HttpEvent<String> {
        /**
         * repair selects the FaultRepair path, otherwise Feedback. images must not be null. Each
         * path becomes a File under a key numbered from 0, e.g. two paths give Image0 and Image1,
         * and an empty list gives an empty file map.
         */
        public Feedback(boolean repair, String content, String phone, List<String> images, HttpListener<String> listener) {
            super(listener);
            mReqAction = repair ? "/api/App/FaultRepair" : "/api/App/Feedback";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            mReqParams.put("Content", content);
            mReqParams.put("Phone", phone);
            mImageFiles = new HashMap<>();
            for (int i = 0; i < images.size(); i++)
                mImageFiles.put("Image" + i, new File(images.get(i)));
        }
    }

    // 民族列表
    public static class GetEthnic extends HttpEvent<List<Ethnic>> {
        /**
         * No params are sent; the reply is a list of Ethnic key and value pairs.
         */
        public GetEthnic(HttpListener<List<Ethnic>> listener) {
            super(listener);
            mReqAction = "/api/App/GetEthnic";
            mReqMethod = 1;
        }
    }
}
