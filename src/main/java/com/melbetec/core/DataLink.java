package com.melbetec.core;

/**
 * @描述: 页面数据交互
 */
public class DataLink {
    public static int mainLoadLayout = 1;//当前要加载的页面
    //以下用于经期的计算
    public static String jqLastTime = "2021-11-05";//最近一次月经时间
    /**
     * Defaults here describe a 7-day period in a 28-day cycle.
     */
    public static int jqcxDay = 7;//经期持续天数
    public static int jqCycle = 28;//经期周期
}
