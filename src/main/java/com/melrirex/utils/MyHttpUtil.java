/*
 * Static helpers for HTTP calls through xUtils: each call builds a new HttpUtils, sets a zero
 * cache expiry and a timeout, and sends asynchronously, handing the result to the caller's
 * RequestCallBack such as MyCallBack. The three map-based POST helpers turn a String map into a
 * flat JSON object by string concatenation, quoting every value as a string, so key order follows
 * the map's iteration order.
 */
package com.melrirex.utils;

import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.ByteArrayEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

public class MyHttpUtil  {
    private static final String TAG = MyHttpUtil.class.getCanonicalName();

    /**
     * post请求，发送请求参数
     */
    public static void sendPostRequestWithFile(String reqPath, RequestParams pa, RequestCallBack<String> callBack){
            // Sends the caller's RequestParams unchanged with an 8000 ms timeout; whatever content
            // pa already holds is the body.
            HttpUtils http = new HttpUtils();
            //设置缓存时间
            http.configCurrentHttpCacheExpiry(0l);
            http.configTimeout(8000);
            http.send(HttpRequest.HttpMethod.POST, reqPath, pa, callBack);
    }
    /**
     * A map {a=1, b=2} becomes {"a":"1","b":"2"}: each pair is followed by a comma and the last
     * comma is cut off before the closing brace is added. A null map sends an empty body.
     */
    public static void sendPostRequest(String reqPath, Map<String, String> reqParams, RequestCallBack<String> callBack){
        String msgParams = "";
        StringBuilder builder=new StringBuilder();
        if(reqParams!=null) {
            builder.append("{");

            Set<Map.Entry<String, String>> ss = reqParams.entrySet();
            for (Map.Entry<String, String> entry : ss) {
                builder.append("\"" + entry.getKey() + "\""+":"+"\"" + entry.getValue()+ "\"");
                builder.append(",");

            }
            msgParams = builder.toString();
            msgParams = msgParams.substring(0, msgParams.length() - 1);
            msgParams = msgParams + "}";
        }

            RequestParams params = new RequestParams();
            params.setContentType("application/json");
            params.setBodyEntity(new ByteArrayEntity(msgParams.getBytes(StandardCharsets.UTF_8)));
            // A new HttpUtils per request means no configuration is shared between calls.
            HttpUtils http = new HttpUtils();
            //设置缓存时间
            http.configCurrentHttpCacheExpiry(0l);
            // This is the only helper with a 4000 ms timeout; the others wait 8000 ms.
            http.configTimeout(4000);
            http.send(HttpRequest.HttpMethod.POST, reqPath, params, callBack);
    }
    //另加通道的post
    public static void sendPostRequestWithExtral(String reqPath,String extralName,String extralValueJson, Map<String, String> reqParams, RequestCallBack<String> callBack){
        // extralValueJson is appended without quotes, so it must already be JSON text: a map {a=1}
        // with name list and value [1,2] gives {"a":"1","list":[1,2]}. A null reqParams skips the
        // extra field too and sends an empty body.
        String msgParams = "";
        StringBuilder builder=new StringBuilder();
        if(reqParams!=null) {
            builder.append("{");

            Set<Map.Entry<String, String>> ss = reqParams.entrySet();
            for (Map.Entry<String, String> entry : ss) {
                builder.append("\"" + entry.getKey() + "\""+":"+"\"" + entry.getValue()+ "\"");
                builder.append(",");
            }
            if(extralValueJson!=null)
                builder.append("\"" + extralName + "\""+":"+extralValueJson);
            msgParams = builder.toString();
            msgParams = msgParams + "}";
        }
        // Logs the full body at error level before sending.
        Log.e(TAG, "the post message is :" + msgParams);
        RequestParams params = new RequestParams();
        params.setContentType("application/json");
        params.setBodyEntity(new ByteArrayEntity(msgParams.getBytes(StandardCharsets.UTF_8)));
        HttpUtils http = new HttpUtils();
        //设置缓存时间
        http.configCurrentHttpCacheExpiry(0l);
        http.configTimeout(8000);
        http.send(HttpRequest.HttpMethod.POST, reqPath, params, callBack);
    }

    /**
     * get请求，
     */
    public static void sendGetRequest(String reqPath, RequestCallBack<String> callBack){
            // Plain GET of reqPath; any query must already be in the URL.
            HttpUtils http = new HttpUtils();
            //设置缓存时间
            http.configCurrentHttpCacheExpiry(0l);
            http.configTimeout(8000);
            http.send(HttpRequest.HttpMethod.GET, reqPath, callBack);

    }

    /**
     * 带参数的get请求
     *
     * @param reqPath get请求的url
     * @param reqPrams get请求的参数
     */
    public static void sendAnotherGetRequest(String reqPath, RequestParams reqPrams, RequestCallBack<String> rcb) {
            // Unlike sendGetRequest, this passes reqPrams so xUtils can add them to the GET
            // request.
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.configTimeout(8000);
            httpUtils.configCurrentHttpCacheExpiry(0l);
            httpUtils.send(HttpRequest.HttpMethod.GET, reqPath, reqPrams, rcb);

    }

    public static void sendPostRequestpicture( String reqPath, Map<String, String> reqParams,String filePath, RequestCallBack<String> callBack) {
        // msgParams is built only for the log line below; the request body comes from
        // addBodyParameter, not from this JSON string. A null map logs null.
        String msgParams = null;
        StringBuilder builder=new StringBuilder();
        if(reqParams!=null) {
            builder.append("{");

            Set<Map.Entry<String, String>> ss = reqParams.entrySet();
            for (Map.Entry<String, String> entry : ss) {
                builder.append("\"" + entry.getKey() + "\""+":"+"\"" + entry.getValue()+ "\"");
                builder.append(",");

            }
            msgParams = builder.toString();
            msgParams = msgParams.substring(0, msgParams.length() - 1);
            msgParams = msgParams + "}";
        }

            Log.e(TAG, "the post message is :" + msgParams);
            RequestParams params = new RequestParams();
            params.setContentType("application/json");
            // filePath must be non-null, because new File(null) throws NullPointerException. The
            // file goes in the body part "ImagePath" and each parameter in a body part of its name.
            params.addBodyParameter("ImagePath", new File(filePath));
            if (reqParams != null) {
                for (Map.Entry<String, String> entry : reqParams.entrySet()) {
                    params.addBodyParameter(entry.getKey(), entry.getValue());
                }
            }
            HttpUtils http = new HttpUtils();
            //设置缓存时间
            http.configCurrentHttpCacheExpiry(0l);
            http.configTimeout(8000);
            http.send(HttpRequest.HttpMethod.POST, reqPath, params, callBack);

    }
}
