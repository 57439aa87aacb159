// Stand-in for the NetEase IM UI kit's DataCacheManager (not rebuilt): there are no friends,
// teams or user infos to cache, so building the cache does nothing.
package com.netease.nim.uikit.cache;

public class DataCacheManager {
    public static void buildDataCacheAsync() {
    }
}
