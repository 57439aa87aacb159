/*
 * WebChromeClient holding the given activity. Its progress callback is empty, so page-load
 * progress changes have no effect.
 */
package com.jaldavio.station.report;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TiZhiCheckWebViewActivity$2 extends WebChromeClient {
  final TiZhiCheckWebViewActivity activity;

  TiZhiCheckWebViewActivity$2(TiZhiCheckWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
  }
}
