// Stand-in for the xUtils library's HttpHandler: runs one request with HttpURLConnection on the
// thread that calls run() and posts the result to the main looper, unless cancelled.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class HttpHandler<T> implements Runnable {
    private static final String CHARSET = "UTF-8";

    private HttpRequest.HttpMethod mMethod;
    private String mUrl;
    private RequestParams mParams;
    private int mTimeout;
    private RequestCallBack<T> mCallBack;
    private volatile boolean mCancelled;

    public HttpHandler(HttpRequest.HttpMethod method, String url, RequestParams params, int timeout,
                       RequestCallBack<T> callBack) {
        mMethod = method;
        mUrl = url;
        mParams = params != null ? params : new RequestParams();
        mTimeout = timeout;
        mCallBack = callBack;
    }

    /**
     * Only sets a flag that stops the posted callback; the connection keeps running, unlike
     * xUtils, which also aborts the underlying request.
     */
    public void cancel() {
        mCancelled = true;
    }

    /**
     * Goes straight to the request: unlike xUtils, the callback's onStart and onLoading are never
     * called, only onSuccess or onFailure.
     */
    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(buildUrl()).openConnection();
            conn.setRequestMethod(mMethod.name());
            conn.setConnectTimeout(mTimeout);
            conn.setReadTimeout(mTimeout);
            conn.setUseCaches(false);

            String contentType = null;
            for (String[] header : mParams.getHeaders()) {
                if (header[0] == null || header[1] == null)
                    continue;
                conn.addRequestProperty(header[0], header[1]);
                if ("Content-Type".equalsIgnoreCase(header[0]))
                    contentType = header[1];
            }

            if (mMethod == HttpRequest.HttpMethod.POST || mMethod == HttpRequest.HttpMethod.PUT) {
                byte[] body;
                if (!mParams.getFileParams().isEmpty()) {
                    String boundary = "----xutils" + Long.toHexString(System.nanoTime());
                    body = buildMultipart(boundary);
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                } else if (mParams.getBodyEntity() != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    mParams.getBodyEntity().writeTo(out);
                    body = out.toByteArray();
                    if (contentType == null && mParams.getBodyEntity().getContentType() != null)
                        conn.setRequestProperty("Content-Type", mParams.getBodyEntity().getContentType().getValue());
                } else {
                    body = encode(mParams.getBodyParams()).getBytes(CHARSET);
                    if (contentType == null)
                        conn.setRequestProperty("Content-Type", mParams.getContentType() != null
                                ? mParams.getContentType()
                                : "application/x-www-form-urlencoded; charset=" + CHARSET);
                }
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }

            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            String result = in == null ? "" : readString(in);
            if (code >= 200 && code < 300) {
                deliverSuccess(result);
            } else {
                String message = conn.getResponseMessage();
                if (message == null)
                    message = "HTTP " + code;
                deliverFailure(new HttpException(code, message), message);
            }
        } catch (IOException e) {
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            HttpException error = new HttpException(0, message);
            error.initCause(e);
            deliverFailure(error, message);
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }

    private String buildUrl() throws UnsupportedEncodingException {
        String query = encode(mParams.getQueryParams());
        if (query.length() == 0)
            return mUrl;
        return mUrl + (mUrl.contains("?") ? "&" : "?") + query;
    }

    private String encode(List<String[]> pairs) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (String[] pair : pairs) {
            if (sb.length() > 0)
                sb.append('&');
            sb.append(URLEncoder.encode(pair[0], CHARSET)).append('=');
            if (pair[1] != null)
                sb.append(URLEncoder.encode(pair[1], CHARSET));
        }
        return sb.toString();
    }

    private byte[] buildMultipart(String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String[] pair : mParams.getBodyParams()) {
            writeString(out, "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + pair[0] + "\"\r\n"
                    + "Content-Type: text/plain; charset=" + CHARSET + "\r\n\r\n"
                    + (pair[1] != null ? pair[1] : "") + "\r\n");
        }
        for (Object[] pair : mParams.getFileParams()) {
            File file = (File) pair[1];
            writeString(out, "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + pair[0] + "\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n");
            InputStream in = new FileInputStream(file);
            try {
                copy(in, out);
            } finally {
                in.close();
            }
            writeString(out, "\r\n");
        }
        writeString(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void writeString(OutputStream out, String s) throws IOException {
        out.write(s.getBytes(CHARSET));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1)
            out.write(buf, 0, n);
    }

    private static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            copy(in, out);
        } finally {
            in.close();
        }
        return new String(out.toByteArray(), CHARSET);
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccess(final String result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mCancelled && mCallBack != null)
                    mCallBack.onSuccess(new ResponseInfo<T>((T) result));
            }
        });
    }

    private void deliverFailure(final HttpException error, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mCancelled && mCallBack != null)
                    mCallBack.onFailure(error, message);
            }
        });
    }
}
