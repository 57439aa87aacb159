/*
 * Wraps the shared Universal-Image-Loader instance with one set of display options per loader, so
 * every image shown through the same ThumbnailImageLoader uses the same placeholder and is cached
 * in memory and on disk.
 */
package com.jaldavio.station.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Loads an image URL into an ImageView through Universal-Image-Loader, showing defaultRes while
 * loading, for an empty URL and on failure.
 */
public class ThumbnailImageLoader {

    private DisplayImageOptions mOptions;

    public ThumbnailImageLoader(Context context, int defaultRes) {
        // The ImageLoader singleton is process-wide: only the first loader built configures it,
        // with defaults, and later instances reuse that setup. The application context is passed
        // so the configuration does not hold the caller's context.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView, mOptions);
    }
}
