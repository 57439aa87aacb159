// Stand-in for the cptr library's OnLoadMoreListener: told when the user reaches the end of the list.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
