/*
 * Event types posted on the EventBus; Login carries no data.
 */
package com.jaldavio.login;

public class EventLoginApi {

    // 登录成功
    public static class Login {
    }
}
