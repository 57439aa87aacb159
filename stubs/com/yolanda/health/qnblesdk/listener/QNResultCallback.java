// Stand-in for the QN scale SDK's result callback (outside SDK, not rebuilt): only passed around by the app.
package com.yolanda.health.qnblesdk.listener;

public interface QNResultCallback {
}
