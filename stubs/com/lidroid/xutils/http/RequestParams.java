// Stand-in for the xUtils library's RequestParams (called members only).
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private List<String[]> mHeaders = new ArrayList<>();
    private List<String[]> mQueryParams = new ArrayList<>();
    private List<String[]> mBodyParams = new ArrayList<>();
    private List<Object[]> mFileParams = new ArrayList<>();
    private HttpEntity mBodyEntity;
    private String mContentType;

    public void addHeader(String name, String value) {
        mHeaders.add(new String[]{name, value});
    }

    public void addQueryStringParameter(String name, String value) {
        mQueryParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        mBodyParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        mFileParams.add(new Object[]{name, file});
    }

    /**
     * Only stores the entity; xUtils also drops body and file parameters already added, whereas
     * here file parameters still take precedence when sending.
     */
    public void setBodyEntity(HttpEntity bodyEntity) {
        mBodyEntity = bodyEntity;
    }

    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    List<String[]> getHeaders() {
        return mHeaders;
    }

    List<String[]> getQueryParams() {
        return mQueryParams;
    }

    List<String[]> getBodyParams() {
        return mBodyParams;
    }

    List<Object[]> getFileParams() {
        return mFileParams;
    }

    HttpEntity getBodyEntity() {
        return mBodyEntity;
    }

    String getContentType() {
        return mContentType;
    }
}
