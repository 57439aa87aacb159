/*
 * Runs image picking for an upload grid. pick opens a system content chooser, and onResult copies
 * the chosen image into the cache directory and returns its path. add then inserts that path into
 * the grid's list. The list ends with a null entry that the grid shows as the add-picture cell,
 * and files returns the list without it for uploading.
 */
package com.jaldavio.station.helper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.AdapterView;

import com.jaldavio.station.personalcenter.personaladapter.UploadRepairImageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;

import org.apache.commons.io.IOUtils;

/**
 * 从相册选图片，选中的图片复制到缓存目录后按文件上传。
 */
public class PictureUtils {

    /**
     * onResult ignores results that carry any other request code.
     */
    public static final int REQUEST_PICK = 0x51;

    public static void pick(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    // 选图的结果：复制好的文件路径，没有选时为 null
    public static String onResult(Context context, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK)
            return null;
        Uri uri = data.getData();
        // The millisecond timestamp keeps names apart between picks. The .jpg suffix is fixed
        // whatever the source format is.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(file);
            IOUtils.copy(in, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        } finally {
            // Both streams are closed on success and on failure. An IOException returns null, the
            // same as a cancelled pick.
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
    }

    // 图片格子：点末尾的"添加图片"选图
    public static UploadRepairImageAdapter grid(Activity activity, android.widget.GridView grid, LinkedList<String> paths, int type) {
        // Call this once per list, because each call appends another null sentinel.
        paths.add(null);
        UploadRepairImageAdapter adapter = new UploadRepairImageAdapter(activity, paths, type);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                if (adapter.getItem(position) == null)
                    pick(activity);
            }
        });
        return adapter;
    }

    // 新图片放在"添加图片"之前
    public static void add(UploadRepairImageAdapter adapter, LinkedList<String> paths, String path) {
        if (path == null)
            return;
        // Inserting at size minus one keeps the sentinel last, e.g. [a, null] plus b gives [a, b,
        // null]. The list must still hold the sentinel for this index to be valid.
        paths.add(paths.size() - 1, path);
        adapter.update(paths);
    }

    // 要上传的图片，不含"添加图片"
    public static LinkedList<String> files(LinkedList<String> paths) {
        LinkedList<String> files = new LinkedList<>(paths);
        // remove(null) drops only the first null, which is the single sentinel grid adds. Working
        // on a copy leaves the caller's list, sentinel included, intact.
        files.remove(null);
        return files;
    }
}
