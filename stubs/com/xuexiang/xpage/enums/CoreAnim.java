// Stand-in for XPage's CoreAnim enum: only the "no animation" constant.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none
}
