/*
 * Stores text files in the app's internal files directory, reads them back as UTF-8, and loads two
 * JSON program files into Gson models cached in static fields.
 */
package com.melrirex.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.melrirex.model.CustomProgramGson;
import com.melrirex.model.ProgramGson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@NBSInstrumented
public class FileSaveUtil {
    /**
     * Overwrites any existing file of that name; failures are printed and swallowed, so callers
     * get no signal that the write failed.
     */
    public static void Save(Context mContext, String fileName, String str) {
        String path = mContext.getFilesDir() + "/" + fileName;
        if (path != null) {
            try {
                FileOutputStream fos = new FileOutputStream(new File(path));
                fos.write(str.getBytes("UTF-8"));
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    public static CustomProgramGson customProgramGson;
    private static ProgramGson massgeProgramGson;
    /**
     * Copies the file in 1024-byte chunks into memory and decodes the whole as UTF-8; a missing or
     * unreadable file returns null.
     */
    public static String read(Context mContext, String fileName) {
        String path = mContext.getFilesDir() + "/" + fileName;
        String content = null;
        byte[] mbyte = new byte[1024];
        int len;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            FileInputStream fis = new FileInputStream(new File(path));
            while ((len = fis.read(mbyte)) != -1) {
                out.write(mbyte, 0, len);
            }
            content = out.toString("UTF-8");
            fis.close();
            return content;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }
    public static ProgramGson getProgramModel(Context mContext){
        // This cache is private, so once loaded the model is returned for the rest of the process.
        if(massgeProgramGson!=null){
            return massgeProgramGson;
        }

        if(isFileAt(mContext,"massageprogram.txt")){
            String datas = read(mContext,"massageprogram.txt");
            Gson gson = new Gson();
            // A null read result makes Gson return null, leaving the cache empty so the next call
            // tries the file again.
            massgeProgramGson = gson.fromJson(datas, ProgramGson.class);
            return massgeProgramGson;
        }

        return null;
    }
    public static CustomProgramGson getCustomProgramModel(Context mContext){
        // customProgramGson is public, so setting it to null from outside forces the next call to
        // reload the file.
        if(customProgramGson!=null){
            return customProgramGson;
        }

        if(isFileAt(mContext,"customprogram.txt")){
            String datas = read(mContext,"customprogram.txt");
            Gson gson = new Gson();
            customProgramGson = gson.fromJson(datas,CustomProgramGson.class);
            return customProgramGson;
        }

        return null;
    }
    public static boolean isFileAt(Context mContext, String fileName) {
        String path = mContext.getFilesDir() + "/" + fileName;
        File file = new File(path);
        //如果文件存在,存在返回true
        return file.exists();
    }

}
