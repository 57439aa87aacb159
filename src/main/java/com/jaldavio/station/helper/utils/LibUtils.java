/*
 * Builds Universal Image Loader display options for this app's image views: a circular variant and
 * a square variant. Both cache loaded images in memory and on disk, and both fall back to a
 * drawable resource id chosen by the caller. The no-argument circle variant supplies
 * R.drawable.default_avatar as that fallback. Each call builds a fresh options object.
 */
package com.jaldavio.station.helper.utils;

import com.jaldavio.core.util.CircleDisplayer;
import com.jaldavio.station.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class LibUtils {

    /**
     * One resource id covers three cases: while the image loads, when the URI is empty, and when
     * download or decoding fails.
     */
    public static DisplayImageOptions getCircleDisplayOptions(int defalultRes) {
        DisplayImageOptions options;// 配置图片下载、解码、显示的选项
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defalultRes) // 设置在下载过程中图片显示
                .showImageForEmptyUri(defalultRes)
                // 设置图片Uri为空或是错误时显示的图片
                .showImageOnFail(defalultRes) // 设置下载，解码过程中出错时显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .displayer(new CircleDisplayer(10))
                .build(); // 创建配置过得DisplayImageOption对象
        return options;
    }

    public static DisplayImageOptions getCircleDisplayOptions() {
        return getCircleDisplayOptions(R.drawable.default_avatar);
    }

    /**
     * Unlike the circle variant, no loading-phase image is set here, and SimpleBitmapDisplayer
     * shows the bitmap without reshaping it.
     */
    public static DisplayImageOptions getSquareDisplayOptions(int defalultRes) {
        DisplayImageOptions options;// 配置图片下载、解码、显示的选项
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(defalultRes)// 设置图片Uri为空或是错误时显示的图片
                .showImageOnFail(defalultRes) // 设置下载，解码过程中出错时显示的图片
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        return options;
    }
}
