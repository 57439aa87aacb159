/*
 * A key and value pair; UserMember.mNation stores the key.
 */
package com.jaldavio.core.net.bean;

// 民族
public class Ethnic {
    public String key;
    public String value;
}
