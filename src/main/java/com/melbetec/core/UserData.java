/*
 * Keeps the user's menstrual settings and the computed cycle phases in static fields, each
 * mirrored to MMKV under a matching key name. init loads the stored settings and builds the picker
 * choices, and the setters write a field and the store together. calculationPeriod reads the
 * stored start, length and cycle and writes every phase boundary back as date strings.
 * getDiscomfortInfo joins the discomfort fields and emptyDiscomfortInfo resets them. Getters read
 * MMKV directly, so the fields can lag the store until init or a setter runs.
 */
package com.melbetec.core;

import com.melbetec.utils.DateUtil;
import com.melbetec.utils.MMKVUtils;
import com.xuexiang.xutil.common.StringUtils;

/**
 * @描述: 用户个人经期数据存储
 */
public class UserData {
    //经期的个人数据，需要存储的变量
    public static String jqLastTimeKey = "jqLastTime";  //最近一次月经日期
    /**
     * Each value field pairs with the Key field above it; setters and calculationPeriod update
     * both, while getters read only the stored value.
     */
    public static String jqLastTime = "";  //最近一次月经日期
    public static String jqLastEndTimeKey = "jqLastEndTime";//最近结束日期
    public static String jqLastEndTime = "";//最近结束日期
    public static String jqcxDayKey = "jqcxDay";   //经期持续时间
    public static int jqcxDay = 0;   //经期持续时间
    public static String jqCycleKey = "jqCycle"; //经期周期
    public static int jqCycle = 0; //经期周期
    //月经期
    public static String menstruationPeriodKey = "menstruationPeriod";//月经期
    public static String menstruationPeriod = "";//月经期
    //安全期
    public static String savePeriodStartKey = "savePeriodStart"; //安全 开始
    public static String savePeriodStart = "";//安全 开始
    public static String savePeriodEndKey = "savePeriodEnd"; //安全 结束
    public static String savePeriodEnd = "";//安全 结束
    //易孕期
    public static String easyPregnancyStartKey = "easyPregnancyStart"; //易孕 开始
    public static String easyPregnancyStart = "";//易孕 开始
    public static String easyPregnancyEndKey = "easyPregnancyEnd"; //易孕 结束
    public static String easyPregnancyEnd = "";//易孕 结束
    //排卵日
    public static String ovulationKey = "ovulation"; //排卵日
    public static String ovulation = ""; //排卵日
    //排卵后易孕期
    public static String afterOvulationeasyPregnancyStartKey = "afterOvulationeasyPregnancyStart"; //排卵后易孕期
    public static String afterOvulationeasyPregnancyStart = "";//排卵后易孕期
    public static String afterOvulationeasyPregnancyEndKey = "afterOvulationeasyPregnancyEnd"; //排卵后易孕期结束
    public static String afterOvulationeasyPregnancyEnd = "";//排卵后易孕期结束
    //排卵后安全期
    public static String afterOvulationSavePeriodStartKey = "afterOvulationSavePeriodStart"; //排卵后安全期
    public static String afterOvulationSavePeriodStart = "";//排卵后安全期
    public static String afterOvulationSavePeriodEndKey = "afterOvulationSavePeriodEnd"; //排卵后安全期结束
    public static String afterOvulationSavePeriodEnd = "";//排卵后安全期结束

    /**
     * init fills these with the strings 16 to 99 and 2 to 15, so an array position maps to its
     * value by adding 16 or 2.
     */
    public static String[] mCycles; //经期间隔可选,控制动态变化
    public static String[] mDays;   //经期天数可选,控制动态变化


    //统计记录
    public static String bloodColor = "";//颜色
    public static String flow = "";//出血量
    public static String dysmenorrhea = "";//疼痛

    //其他状态
    public static String state1 = "";
    public static String state2 = "";
    public static String state3 = "";

    /**
     * Joins the non-empty entries with commas in the fixed order dysmenorrhea, flow, bloodColor,
     * state1 to state3, then drops the trailing comma. Only dysmenorrhea and flow set gives
     * "dysmenorrhea,flow"; nothing set gives an empty string.
     */
    public static String getDiscomfortInfo() {
        String info = "";
        if (!StringUtils.isEmpty(dysmenorrhea)) {
            info += dysmenorrhea + ",";
        }
        if (!StringUtils.isEmpty(flow)) {
            info += flow + ",";
        }
        if (!StringUtils.isEmpty(bloodColor)) {
            info += bloodColor + ",";
        }
        if (!StringUtils.isEmpty(state1)) {
            info += state1 + ",";
        }
        if (!StringUtils.isEmpty(state2)) {
            info += state2 + ",";
        }
        if (!StringUtils.isEmpty(state3)) {
            info += state3 + ",";
        }
        if (!StringUtils.isEmpty(info)) {
            info = info.substring(0, info.length() - 1);
        }
        return info;
    }

    /**
     * Clears every field read by getDiscomfortInfo so the next record starts empty.
     */
    public static void emptyDiscomfortInfo() {
        dysmenorrhea = "";
        flow = "";
        bloodColor = "";
        state1 = "";
        state2 = "";
        state3 = "";
    }

    /**
     * @描述: 初始化经期数据，入口是从当前月经开始
     */
    public static void init() {
        // Missing keys load as an empty string and zero, the same defaults the getters return
        // before anything is saved.
        jqLastTime = MMKVUtils.getString(jqLastTimeKey, "");
        jqLastEndTime = MMKVUtils.getString(jqLastEndTimeKey, "");
        jqcxDay = MMKVUtils.getInt(jqcxDayKey, 0);
        jqCycle = MMKVUtils.getInt(jqCycleKey, 0);
        //其他初始化数据设定
        mCycles = new String[84];
        int index = 0;
        for (int i = 16; i < 100; i++) {
            mCycles[index] = (i + "");
            index++;
        }
        // The 14 slots hold period-length choices 2 through 15.
        mDays = new String[14];
        index = 0;
        for (int i = 2; i < 16; i++) {
            mDays[index] = (i + "");
            index++;
        }
    }

    //通过当前生理周期获取当前下标
    public static int getPointByCurCycle() {
        // Linear search against the stored cycle, which needs init to have built mCycles first. An
        // unset or out-of-range cycle falls back to index 0, the 16-day choice.
        for (int i = 0; i < mCycles.length; i++) {
            String cycleTemp = mCycles[i];
            if (getJqCycle() == Integer.parseInt(cycleTemp)) {
                return i;
            }
        }
        return 0;
    }

    //通过当前经期天数获取当前下标
    public static int getPointByCurDay() {
        // Same search over mDays; no match returns index 0, the 2-day choice.
        for (int i = 0; i < mDays.length; i++) {
            String dayTemp = mDays[i];
            if (getJqcxDay() == Integer.parseInt(dayTemp)) {
                return i;
            }
        }
        return 0;
    }

    //获取最近一次月经日期
    public static String getJqLastTime() {
        return MMKVUtils.getString(jqLastTimeKey, "");
    }

    //获取月经持续天数
    public static int getJqcxDay() {
        return MMKVUtils.getInt(jqcxDayKey, 0);
    }

    //获取月经生理周期
    public static int getJqCycle() {
        return MMKVUtils.getInt(jqCycleKey, 0);
    }

    public static String getJqLastEndTime() {
        return MMKVUtils.getString(jqLastEndTimeKey, "");
    }

    public static void setJqLastEndTime(String mjqLastEndTime) {
        jqLastEndTime = mjqLastEndTime;
        MMKVUtils.put(jqLastEndTimeKey, mjqLastEndTime);
    }

    /**
     * Updates the field and the store together, so getters and the jqLastTime field used by
     * calculationPeriod agree.
     */
    public static void setJqLastTime(String mjqLastTime) {
        jqLastTime = mjqLastTime;
        MMKVUtils.put(jqLastTimeKey, mjqLastTime);
    }

    public static void setJqcxDay(int mjqcxDay) {
        jqcxDay = mjqcxDay;
        MMKVUtils.put(jqcxDayKey, mjqcxDay);
    }

    public static void setJqCycle(int jqcxCycle) {
        jqCycle = jqcxCycle;
        MMKVUtils.put(jqCycleKey, jqcxCycle);
    }

    /**
     * Lays out one cycle from its start as date strings, and needs a set start and a positive
     * cycle. Example with the start as day 0, a 7-day period and a 28-day cycle, today inside that
     * cycle: period 0 to 6, safe 7 to 8, fertile 9 to 13, ovulation 14, fertile after ovulation 15
     * to 18, safe 19 to 27.
     */
    public static void calculationPeriod() {
        //根据当前日期推算最近一次经期开始日期
        String curTimeStr = getJqLastTime();
        String curTimeStrShort = DateUtil.getStringDateShort();
        // Uses the jqLastTime field rather than the store, so init or setJqLastTime must run
        // first; the result is the number of days from that start to today.
        int extendCycle = DateUtil.getTwoDay(curTimeStrShort, jqLastTime);
        // Once a whole cycle has elapsed, today is in a later cycle, so the start rolls forward.
        if (extendCycle >= getJqCycle()) {//超出一个生理周期
            // Counts whole cycles elapsed: today at day 60 of a 28-day cycle gives extend 2 and a
            // start at day 56. A stored cycle of 0 would divide by zero here.
            int extend = extendCycle / getJqCycle();
            curTimeStr = DateUtil.getPreDay(getJqLastTime(), getJqCycle() * extend);
        }
        //时间序列：经期起止时间 —> 经期安全起止时间 —> 生理周起止始
        String curTimeEnStr = getJqLastEndTime();
        // A stored end belongs to the stored start, so a rolled-forward cycle ends by its length.
        if (StringUtils.isEmpty(getJqLastEndTime()) || !curTimeStr.equals(getJqLastTime())) {
            curTimeEnStr = DateUtil.getPreDay(curTimeStr, getJqcxDay() - 1);// - 1是因为经期天数包含当天日志本身
        }
        String safeStartStr = DateUtil.getPreDay(curTimeEnStr, 1);
        // The cycle's last day is the start plus the cycle length minus one, e.g. day 27 for a
        // 28-day cycle starting at day 0.
        String curTimeStrNext = DateUtil.getPreDay(curTimeStr, getJqCycle() - 1);
        //计算易孕期，排卵本身 rangeEasyPregnancyTime  , 起止   easyPregnancyTimeRift
        String rangeEasyPregnancyTime = "";
        String easyPregnancyTimeRift = "";
        // Without an ovulation day the safe stretch is the single day after the period.
        String safeEndStr = safeStartStr;
        // Ovulation is the first day from 13 days before the cycle's last day onward that falls
        // after the period end. Day 27 minus 13 is day 14, past day 6, so day 14 is chosen. If the
        // period reaches day 26 or later, no day qualifies and ovulation stays empty.
        for (int z = -13; z < 0; z++) {
            String candidateDay = DateUtil.getPreDay(curTimeStrNext, z);
            int cha = DateUtil.getTwoDay(candidateDay, curTimeEnStr);
            if (cha > 0) {
                rangeEasyPregnancyTime = candidateDay;
                break;
            }
        }
        String endEasy = "";
        // The fertile start is the first of the five days before ovulation that lies after the
        // period end, day 9 in the example. A period ending the day before ovulation leaves it
        // empty.
        for (int z = -5; z < 0; z++) {
            String candidateDay = DateUtil.getPreDay(rangeEasyPregnancyTime, z);
            if (DateUtil.getTwoDay(candidateDay, curTimeEnStr) > 0 &&
                    DateUtil.getTwoDay(candidateDay, rangeEasyPregnancyTime) < 0) {
                easyPregnancyTimeRift = candidateDay;
                break;
            }
        }
        String safeCycleAfterEnd = "";
        String startCycleAfterEasy = "";
        String endCycleAfterEasy = "";
        String recoverEasyStart = "";
        if (!StringUtils.isEmpty(rangeEasyPregnancyTime)) {
            // The fertile stretch ends the day before ovulation.
            endEasy = DateUtil.getPreDay(rangeEasyPregnancyTime, -1);
            if (!StringUtils.isEmpty(easyPregnancyTimeRift) && DateUtil.getTwoDay(endEasy, easyPregnancyTimeRift) <= 0) {
                endEasy = easyPregnancyTimeRift;
            }
            // With no fertile start, the safe stretch runs to the day before ovulation but never
            // ends before it starts.
            if (StringUtils.isEmpty(easyPregnancyTimeRift)) {
                if (!StringUtils.isEmpty(rangeEasyPregnancyTime)) {
                    safeEndStr = DateUtil.getPreDay(rangeEasyPregnancyTime, -1);
                    if (!StringUtils.isEmpty(safeStartStr)) {
                        int cha = DateUtil.getTwoDay(safeEndStr, safeStartStr);
                        if (cha < 0) {
                            safeEndStr = safeStartStr;
                        }
                    } else {
                        safeEndStr = "";
                    }
                } else {
                    safeEndStr = "";
                }
            } else {
                // Otherwise the safe stretch ends the day before the fertile start. If that day
                // would fall on or before the period end, it shrinks to the single safe start day.
                safeEndStr = DateUtil.getPreDay(easyPregnancyTimeRift, -1);
                if (!StringUtils.isEmpty(safeStartStr)) {
                    if (DateUtil.getTwoDay(safeEndStr, curTimeEnStr) <= 0) {
                        safeEndStr = safeStartStr;
                    }
                }
            }
            // The post-ovulation fertile stretch starts the day after ovulation, but only if that
            // is before the cycle's last day. It then ends three days later (day 15 to 18) when
            // day 18 is still before the last day.
            startCycleAfterEasy = DateUtil.getPreDay(rangeEasyPregnancyTime, 1);
            if (DateUtil.getTwoDay(curTimeStrNext, startCycleAfterEasy) > 0) {
                recoverEasyStart = startCycleAfterEasy;
            } else {
                recoverEasyStart = "";
            }
        }
        //易孕期后 危险
        if (!StringUtils.isEmpty(recoverEasyStart)) {
            String candidateDay = DateUtil.getPreDay(recoverEasyStart, 3);
            if (DateUtil.getTwoDay(curTimeStrNext, candidateDay) > 0) {
                endCycleAfterEasy = candidateDay;
            }
        }
        //安全期
        if (StringUtils.isEmpty(endCycleAfterEasy)) {
            if (StringUtils.isEmpty(rangeEasyPregnancyTime)) {
                safeCycleAfterEnd = DateUtil.getPreDay(curTimeEnStr, 1);
            } else {
                safeCycleAfterEnd = DateUtil.getPreDay(rangeEasyPregnancyTime, 1);
            }
        } else {
            safeCycleAfterEnd = DateUtil.getPreDay(endCycleAfterEasy, 1);
        }
        // Each boundary is written to its field and its key; an empty string marks a phase that
        // did not fit the cycle.
        menstruationPeriod = curTimeStr;
        MMKVUtils.put(menstruationPeriodKey, curTimeStr);
        savePeriodStart = safeStartStr;
        MMKVUtils.put(savePeriodStartKey, safeStartStr);
        savePeriodEnd = safeEndStr;
        MMKVUtils.put(savePeriodEndKey, savePeriodEnd);
        easyPregnancyStart = easyPregnancyTimeRift;
        MMKVUtils.put(easyPregnancyStartKey, easyPregnancyTimeRift);
        easyPregnancyEnd = endEasy;
        MMKVUtils.put(easyPregnancyEndKey, easyPregnancyEnd);
        ovulation = rangeEasyPregnancyTime;
        MMKVUtils.put(ovulationKey, ovulation);
        afterOvulationeasyPregnancyStart = recoverEasyStart;
        MMKVUtils.put(afterOvulationeasyPregnancyStartKey, afterOvulationeasyPregnancyStart);
        afterOvulationeasyPregnancyEnd = endCycleAfterEasy;
        MMKVUtils.put(afterOvulationeasyPregnancyEndKey, afterOvulationeasyPregnancyEnd);
        afterOvulationSavePeriodStart = safeCycleAfterEnd;
        MMKVUtils.put(afterOvulationSavePeriodStartKey, afterOvulationSavePeriodStart);
        afterOvulationSavePeriodEnd = curTimeStrNext;
        MMKVUtils.put(afterOvulationSavePeriodEndKey, afterOvulationSavePeriodEnd);
    }
}
