/*
 * Family-member requests: one list read, and BindIDNumber, which sends a member's name, relation
 * and ID number together with the add or edit type.
 */
package com.jaldavio.core.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserMember;

import java.util.HashMap;
import java.util.List;

public class HttpUserMember {

    // 家庭成员列表，第一个是本人
    public static class GetUserMembers extends HttpEvent<List<UserMember>> {
        /**
         * No params are sent and method 1 is used.
         */
        public GetUserMembers(HttpListener<List<UserMember>> listener) {
            super(listener);
            mReqAction = "/api/App/GetUserMembers";
            mReqMethod = 1;
        }
    }

    // 绑定成员身份证号，type 为 "add" 或 "edit"
    public static class BindIDNumber extends HttpEvent<String> {

        /**
         * Shorter form for calls without an SMS code; it passes null, which leaves IdentifyCode
         * out.
         */
        public BindIDNumber(String type, UserMember member, HttpListener<String> listener) {
            this(null, type, member, listener);
        }

        public BindIDNumber(String identifyCode, String type, UserMember member, HttpListener<String> listener) {
            super(listener);
            mReqAction = "/api/Admin/BindIDNumber";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            mReqParams.put("MemberName", member.mMemberName);
            // Relation goes out as decimal text, e.g. 0 becomes "0".
            mReqParams.put("Relation", String.valueOf(member.mRelation));
            mReqParams.put("IDNumber", member.mIDNumber);
            mReqParams.put("Type", type);
            // Nation and IdentifyCode are put only when not null. member itself must not be null,
            // since its fields are read directly.
            if (member.mNation != null)
                mReqParams.put("Nation", member.mNation);
            if (identifyCode != null)
                mReqParams.put("IdentifyCode", identifyCode);
        }
    }
}
