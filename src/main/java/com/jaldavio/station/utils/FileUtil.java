package com.jaldavio.station.utils;

import android.os.Environment;

public class FileUtil {
   /**
    * Resolved once when the class loads; the trailing slash lets callers append a file name
    * directly.
    */
   static String ecgImageDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/KMLife/ECG_IMG/";
   public static String getEcgImageDirPath(){
      return ecgImageDir;
   }
}
