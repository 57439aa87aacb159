// Stand-in for the ViewPagerIndicator library's IconPagerAdapter: the pager adapter that gives IconPageIndicator one icon per page.
package com.viewpagerindicator;

public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
