// Stand-in for XUI's OnTimeSelectChangeListener: called whenever the picked date changes.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
