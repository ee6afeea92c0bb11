// Stand-in for XUI's OnOptionsSelectListener: called on confirm; return false to let the picker close.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
