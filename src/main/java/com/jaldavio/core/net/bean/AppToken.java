/*
 * Holds one token string as a plain data class.
 */
package com.jaldavio.core.net.bean;

public class AppToken {
    public String Token;
}
