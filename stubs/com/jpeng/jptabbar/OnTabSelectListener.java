// Stand-in for com.jpeng.jptabbar.OnTabSelectListener (JPTabBar library).
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    boolean onInterruptSelect(int index);
}
