// Stand-in for the swipemenulistview library's SwipeMenuCreator: fills a row's menu from its view type.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
