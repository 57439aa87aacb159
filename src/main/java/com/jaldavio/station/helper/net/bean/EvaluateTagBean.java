/*
 * One entry of GetTags' result, exposing only TagName, read-only.
 */
package com.jaldavio.station.helper.net.bean;

/**
 * 评价标签
 */
public class EvaluateTagBean {

    private String TagName;

    public String getTagName() {
        return TagName;
    }
}
