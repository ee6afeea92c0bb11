/*
 * Drives a cycle-tracking home screen: a month calendar whose days are coloured by cycle phase, a
 * header for the selected day, and cards that show and edit per-day records. initViews first
 * counts the countdown and reminder from the stored cycle start through changeTitle. initData then
 * paints the stretches stored in UserData into the shared map and posts a message. Its handler
 * appends predicted cycles built by calculationPeriod, hands the whole map to the calendar and
 * starts a fresh map. Selecting a day sets currentDay, which keys every record read from or
 * written to MMKVUtils as "<kind>-<day>". Marking a start or end day updates UserData, recomputes
 * it and repaints.
 */
package com.melbetec.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbetec.R;
import com.melbetec.base.BaseFragment;
import com.melbetec.base.PangleBannerAd;
import com.melbetec.core.Constant;
import com.melbetec.core.UserData;
import com.melbetec.utils.DateUtil;
import com.melbetec.utils.MMKVUtils;
import com.melbetec.utils.ToastUtils;
import com.melbetec.view.DiscomfortView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.RulerView;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

@Page(anim = CoreAnim.none)
public class HomeFragment extends BaseFragment implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener{

    /**
     * Header texts for the selected day: month-day, year and lunar label. onYearChange and the
     * year selector reuse mTextMonthDay to show a bare year.
     */
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    /**
     * mCalendarView receives the scheme map; mCalendarLayout is the collapsible container that a
     * header tap checks and expands.
     */
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.rl_tool)
    RelativeLayout mRelativeTool;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;

    /**
     * Cards switched by initDataLayout and onCalendarSelect. periodRecord is only shown for
     * bleeding days on or before today, and periodTime and periodDayEdit for any day up to today.
     * For a day after today, futrueTime replaces all three.
     */
    @BindView(R.id.periodRecord)
    CardView periodRecord;
    @BindView(R.id.periodTime)
    CardView periodTime;

    /**
     * Holds the countdown text written by changeTitle.
     */
    @BindView(R.id.periodDown)
    TextView periodDown;
    @BindView(R.id.periodDayEdit)
    CardView periodDayEdit;

    /**
     * Each record kind has an add icon, shown only while its stored value for currentDay is empty,
     * and a text holding that value with its unit.
     */
    @BindView(R.id.discomfortAddBtn)
    ImageView discomfortAddBtn;
    @BindView(R.id.discomfortText)
    TextView discomfortText;

    @BindView(R.id.weightAddBtn)
    ImageView weightAddBtn;
    @BindView(R.id.weightText)
    TextView weightText;

    @BindView(R.id.remarkAddBtn)
    ImageView remarkAddBtn;
    @BindView(R.id.remarkText)
    TextView remarkText;

    @BindView(R.id.waterAddBtn)
    ImageView waterAddBtn;
    @BindView(R.id.waterText)
    TextView waterText;

    @BindView(R.id.temperatureAddBtn)
    ImageView temperatureAddBtn;
    @BindView(R.id.temperatureText)
    TextView temperatureText;

    /**
     * Conception-chance text from changeTitle; left empty when the cycle position fits none of its
     * ranges.
     */
    @BindView(R.id.reminder)
    TextView reminder;

    /**
     * Each dialog field is rebuilt on every open and kept so that the save and close listeners
     * dismiss the instance they belong to.
     */
    MaterialDialog temperatureDialog;

    MaterialDialog discomfortDialog;
    Button addDiscomfort;

    MaterialDialog weightDialog;

    MaterialDialog remarkDialog;

    MaterialDialog waterDialog;


    @BindView(R.id.futrueTime)
    CardView futrueTime;

    /** 广告 */
    @BindView(R.id.ad_container)
    FrameLayout adView;

    /**
     * Views looked up in the dialog layouts on each open; the save listeners read the typed text
     * or ruler value from them.
     */
    EditText remarkEt;
    Button addRemark;

    RulerView weightRulerView;
    RulerView waterRulerView;
    RulerView temperatureRulerView;
    Button addTemperature;
    Button addWater;
    Button addWeight;

    /**
     * Scheme marks keyed by the Calendar.toString() of each day, so a later put for the same day
     * replaces the earlier colour and label. initData fills it and the handler extends it; once
     * the calendar has it, it is replaced by an empty map.
     */
    Map<String, Calendar> map = new HashMap<>();

    /**
     * Year handed to the year selector; follows the last selected day.
     */
    private int mYear;

    /**
     * Selected day in the DateUtil day-string form. Every MMKV record key and date comparison uses
     * it; initViews sets it to today before any record can be shown.
     */
    String currentDay = "";

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters here: currentDay is set before initData, because initData can reach
     * initDataLayout and then initRecord, which build MMKV keys from currentDay.
     */
    @Override
    protected void initViews() {
        setStatusBarFullTransparent();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        int[] dates = DateUtil.getYearMonthDay(UserData.menstruationPeriod);
        if(mCalendarView.getCurDay()==dates[2]&&mCalendarView.getCurYear() == dates[0]&&mCalendarView.getCurMonth()==dates[1]){
            periodRecord.setVisibility(View.VISIBLE);
        }

        // Builds today as year-MM-dd with month and day zero-padded (month 3 and day 5 give
        // -03-05), so equals() against the stored UserData day strings can match.
        String today = mCalendarView.getCurYear()+"-"+(mCalendarView.getCurMonth()<10?"0"+mCalendarView.getCurMonth():mCalendarView.getCurMonth())+"-"+(mCalendarView.getCurDay()<10?"0"+mCalendarView.getCurDay():mCalendarView.getCurDay());
        periodRecord.setVisibility(View.GONE);
        currentDay = today;
        changeTitle(today);
        initData(today);

        // The banner loads into adView only when Constant.checkAdState() returns true.
        if(Constant.checkAdState()){
            PangleBannerAd ad = new PangleBannerAd();
            ad.loadAd(adView, getActivity());
        }
    }

    /**
     * Any day after today, where getTwoDay(day, today) > 0, gets only the future card. Otherwise
     * the record cards show, periodRecord follows isGone and initRecord reloads the stored values
     * for currentDay. initData passes true only for days in the bleeding stretch.
     */
    private void initDataLayout(String day, boolean isGone) {
        if(DateUtil.getTwoDay(day, DateUtil.getStringDateShort())>0){
            periodTime.setVisibility(View.GONE);
            periodRecord.setVisibility(View.GONE);
            periodDayEdit.setVisibility(View.GONE);
            futrueTime.setVisibility(View.VISIBLE);
        }else {
            periodTime.setVisibility(View.VISIBLE);
            if(isGone){
                periodRecord.setVisibility(View.VISIBLE);
            }else{
                periodRecord.setVisibility(View.GONE);
            }
            periodDayEdit.setVisibility(View.VISIBLE);
            futrueTime.setVisibility(View.GONE);
            initRecord();
        }
    }

    /**
     * Finds the selected day's position in the cycle, 0 being a start day. Java % keeps the sign
     * of the dividend, so a day before the stored start gives a negative remainder that is folded
     * back into the cycle. With cycle 28, a day 3 before the start gives -3, then 3, then 25.
     * jqCycle must not be zero or % throws.
     */
    private void changeTitle(String selectDay) {
        int twoDay = DateUtil.getTwoDay(selectDay, UserData.menstruationPeriod);
        int day = twoDay%UserData.jqCycle;
        if(day<0){
            day = day*-1;
            if(day<UserData.jqCycle){
                day = UserData.jqCycle-day;
            }
        }
        // Days left until the next start: position 10 in a 28-day cycle gives 18, and a start day
        // gives 28.
        int days = UserData.jqCycle-day;
        periodDown.setText("距离下次月经期还有"+(days==0?UserData.jqCycle:days)+"天");

        String reminderText = "";

        // dayjqkq is the ovulation position, jqCycle - 14, and highBegin is five days before it.
        // With cycle 28 and jqcxDay 5, positions 0-4 give the bleeding text, 5-8 and 19-27 give
        // low and 9-18 give high. These match the stretches calculationPeriod builds for the same
        // values.
        int dayjqkq = UserData.jqCycle-14;
        int highBegin = dayjqkq-1-4;

        // The bleeding branch is tested first, so it keeps the first jqcxDay positions even when
        // they reach into the high range.
        if((day>=0&&day<UserData.jqcxDay)){
            reminderText = "月经期间不宜同房";
        }else if((day>=UserData.jqcxDay&&day<highBegin)||(day>=(dayjqkq+1+4)&&day<UserData.jqCycle)){
            reminderText = "怀孕几率：低";
        }else if((day>=highBegin&&day<dayjqkq)||(day>=(dayjqkq+1)&&day<(dayjqkq+1+4))||day==dayjqkq){
           reminderText = "怀孕几率：高";
        }

        reminder.setText(reminderText);
    }

    /**
     * Paints the stretches stored in UserData in the order bleeding, safe, fertile, ovulation,
     * post-ovulation fertile and post-ovulation safe, so the later colour wins where stretches
     * overlap. When the requested day falls in one of them, initDataLayout sets its cards. Nothing
     * is painted from UserData when the stored start is empty.
     */
    private void initData(String day) {
        if(!StringUtils.isEmpty(UserData.menstruationPeriod)){

            String menstruationPeriod = UserData.menstruationPeriod;
            int[] dates;
            boolean flag = false;

            // The step comes before the check, so this marks from the stored start up to the day
            // before UserData.savePeriodStart. The loop ends only when the next day equals that
            // value.
            while (!flag){
                dates = DateUtil.getYearMonthDay(menstruationPeriod);
                map.put(getSchemeCalendar(dates[0],dates[1],
                        dates[2],0xFFB10B10, "月经期").toString(),
                        getSchemeCalendar(dates[0],dates[1],
                                dates[2],0xFFB10B10, "月经期"));
                // Only bleeding days pass true, so periodRecord appears only when the requested
                // day is one of them.
                if(menstruationPeriod.equals(day)){
                    initDataLayout(menstruationPeriod, true);
                }
                menstruationPeriod = DateUtil.getPreDay(menstruationPeriod, 1);
                if(menstruationPeriod.equals(UserData.savePeriodStart)){
                    flag = true;
                }
            }

            // The safe, fertile and post-ovulation loops check for the end before stepping, so
            // their end day is marked too. Each loop is skipped when its start is empty.
            String savePeriodStart = UserData.savePeriodStart;
            if(!StringUtils.isEmpty(savePeriodStart)){
                flag = false;
                while (!flag){
                    dates = DateUtil.getYearMonthDay(savePeriodStart);
                    map.put(getSchemeCalendar(dates[0],dates[1],
                            dates[2],0xFF84B670, "安全期").toString(),
                            getSchemeCalendar(dates[0],dates[1],
                                    dates[2],0xFF84B670, "安全期"));
                    if(savePeriodStart.equals(day)){
                        initDataLayout(savePeriodStart, false);
                    }
                    if(savePeriodStart.equals(UserData.savePeriodEnd)){
                        flag = true;
                    }
                    savePeriodStart = DateUtil.getPreDay(savePeriodStart, 1);
                }
            }

            String easyPregnancyStart = UserData.easyPregnancyStart;
            if(!StringUtils.isEmpty(easyPregnancyStart)){
                flag = false;
                while (!flag){
                    dates = DateUtil.getYearMonthDay(easyPregnancyStart);
                    map.put(getSchemeCalendar(dates[0],dates[1],
                            dates[2],0xFFE2922E, "易孕期").toString(),
                            getSchemeCalendar(dates[0],dates[1],
                                    dates[2],0xFFE2922E, "易孕期"));
                    if(easyPregnancyStart.equals(day)){
                        initDataLayout(easyPregnancyStart, false);
                    }
                    if(easyPregnancyStart.equals(UserData.easyPregnancyEnd)){
                        flag = true;
                    }
                    easyPregnancyStart = DateUtil.getPreDay(easyPregnancyStart, 1);
                }
            }


            // Ovulation is a single day, so it needs no loop.
            if(!StringUtils.isEmpty(UserData.ovulation)){
                dates = DateUtil.getYearMonthDay(UserData.ovulation);
                map.put(getSchemeCalendar(dates[0],dates[1],
                        dates[2],0xFFF86194, "排卵期").toString(),
                        getSchemeCalendar(dates[0],dates[1],
                                dates[2],0xFFF86194, "排卵期"));
                if(UserData.ovulation.equals(day)){
                    initDataLayout(UserData.ovulation, false);
                }

            }

            String afterOvulationeasyPregnancyStart = UserData.afterOvulationeasyPregnancyStart;
            if(!StringUtils.isEmpty(afterOvulationeasyPregnancyStart)){
                flag = false;
                while (!flag){
                    dates = DateUtil.getYearMonthDay(afterOvulationeasyPregnancyStart);
                    map.put(getSchemeCalendar(dates[0],dates[1],
                            dates[2],0xFFE2922E, "易孕期").toString(),
                            getSchemeCalendar(dates[0],dates[1],
                                    dates[2],0xFFE2922E, "易孕期"));
                    if(afterOvulationeasyPregnancyStart.equals(day)){
                        initDataLayout(afterOvulationeasyPregnancyStart, false);
                    }
                    if(afterOvulationeasyPregnancyStart.equals(UserData.afterOvulationeasyPregnancyEnd)){
                        flag = true;
                    }
                    afterOvulationeasyPregnancyStart = DateUtil.getPreDay(afterOvulationeasyPregnancyStart, 1);
                }
            }

            String afterOvulationSavePeriodStart = UserData.afterOvulationSavePeriodStart;
            if(!StringUtils.isEmpty(afterOvulationSavePeriodStart)){
                flag = false;
                while (!flag){
                    dates = DateUtil.getYearMonthDay(afterOvulationSavePeriodStart);
                    map.put(getSchemeCalendar(dates[0],dates[1],
                            dates[2],0xFF84B670, "安全期").toString(),
                            getSchemeCalendar(dates[0],dates[1],
                                    dates[2],0xFF84B670, "安全期"));
                    if(afterOvulationSavePeriodStart.equals(day)){
                        initDataLayout(afterOvulationSavePeriodStart, false);
                    }
                    if(afterOvulationSavePeriodStart.equals(UserData.afterOvulationSavePeriodEnd)){
                        flag = true;
                    }
                    afterOvulationSavePeriodStart = DateUtil.getPreDay(afterOvulationSavePeriodStart, 1);
                }
            }
        }

        // Shows the stored stretches at once; the handler adds the predicted cycles to the same
        // map and sets it again.
        mCalendarView.setSchemeDate(map);

        // The message is handled after this call returns, on the handler's looper. That run also
        // swaps in an empty map for the next initData.
        handler.sendMessage(new Message());
    }

    // Marks the following 12 predicted cycles on the calendar
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The chain starts on the day after the current cycle's last day, counted from the
            // current cycle's start, so a stored start more than a cycle ago is not repainted.
            String afterOvulationSavePeriodStart = DateUtil.getPreDay(UserData.afterOvulationSavePeriodEnd, 1);
            String menstruationPeriod = UserData.menstruationPeriod;
            Map<String, String> informationMap;
            int[] dates;
            boolean flag;

            // Each pass asks calculationPeriod for one cycle, given the previous cycle start and a
            // candidate next start, and paints it the same way initData does. Unlike initData, it
            // never updates the cards for a selected day.
            for(int i = 0; i<12; i++){
                informationMap = calculationPeriod(menstruationPeriod, afterOvulationSavePeriodStart);
                // This pass's start. The bleeding loop walks this variable forward, so it is reset
                // to the start at the end of the pass to serve as the next pass's previous start.
                menstruationPeriod = informationMap.get("menstruationPeriod");

                String savePeriodStart = informationMap.get("savePeriodStart");
                flag = false;
                // Bleeding runs up to the day before savePeriodStart, as in initData.
                while (!flag){
                    dates = DateUtil.getYearMonthDay(menstruationPeriod);
                    map.put(getSchemeCalendar(dates[0],dates[1],
                            dates[2],0xFFB10B10, "月经期").toString(),
                            getSchemeCalendar(dates[0],dates[1],
                                    dates[2],0xFFB10B10, "月经期"));
                    menstruationPeriod = DateUtil.getPreDay(menstruationPeriod, 1);
                    if(menstruationPeriod.equals(savePeriodStart)){
                        flag = true;
                    }
                }

                String savePeriodEnd = informationMap.get("savePeriodEnd");
                // The end values come from the same informationMap, so each stretch runs from its
                // start through its end inclusive.
                if(!StringUtils.isEmpty(savePeriodStart)){
                    flag = false;
                    while (!flag){
                        dates = DateUtil.getYearMonthDay(savePeriodStart);
                        map.put(getSchemeCalendar(dates[0],dates[1],
                                dates[2],0xFF84B670, "安全期").toString(),
                                getSchemeCalendar(dates[0],dates[1],
                                        dates[2],0xFF84B670, "安全期"));
                        if(savePeriodStart.equals(savePeriodEnd)){
                            flag = true;
                        }
                        savePeriodStart = DateUtil.getPreDay(savePeriodStart, 1);
                    }
                }

                String easyPregnancyStart = informationMap.get("easyPregnancyStart");
                String easyPregnancyEnd = informationMap.get("easyPregnancyEnd");
                if(!StringUtils.isEmpty(easyPregnancyStart)){
                    flag = false;
                    while (!flag){
                        dates = DateUtil.getYearMonthDay(easyPregnancyStart);
                        map.put(getSchemeCalendar(dates[0],dates[1],
                                dates[2],0xFFE2922E, "易孕期").toString(),
                                getSchemeCalendar(dates[0],dates[1],
                                        dates[2],0xFFE2922E, "易孕期"));
                        if(easyPregnancyStart.equals(easyPregnancyEnd)){
                            flag = true;
                        }
                        easyPregnancyStart = DateUtil.getPreDay(easyPregnancyStart, 1);
                    }
                }

                String ovulation = informationMap.get("ovulation");
                if(!StringUtils.isEmpty(ovulation)){
                    dates = DateUtil.getYearMonthDay(ovulation);
                    map.put(getSchemeCalendar(dates[0],dates[1],
                            dates[2],0xFFF86194, "排卵期").toString(),
                            getSchemeCalendar(dates[0],dates[1],
                                    dates[2],0xFFF86194, "排卵期"));
                }

                String afterOvulationeasyPregnancyStart = informationMap.get("afterOvulationeasyPregnancyStart");
                String afterOvulationeasyPregnancyEnd = informationMap.get("afterOvulationeasyPregnancyEnd");
                if(!StringUtils.isEmpty(afterOvulationeasyPregnancyStart)){
                    flag = false;
                    while (!flag){
                        dates = DateUtil.getYearMonthDay(afterOvulationeasyPregnancyStart);
                        map.put(getSchemeCalendar(dates[0],dates[1],
                                dates[2],0xFFE2922E, "易孕期").toString(),
                                getSchemeCalendar(dates[0],dates[1],
                                        dates[2],0xFFE2922E, "易孕期"));
                        if(afterOvulationeasyPregnancyStart.equals(afterOvulationeasyPregnancyEnd)){
                            flag = true;
                        }
                        afterOvulationeasyPregnancyStart = DateUtil.getPreDay(afterOvulationeasyPregnancyStart, 1);
                    }
                }

                String afterOvulationSavePeriodStartTemp = informationMap.get("afterOvulationSavePeriodStart");
                String afterOvulationSavePeriodEnd = informationMap.get("afterOvulationSavePeriodEnd");
                if(!StringUtils.isEmpty(afterOvulationSavePeriodStartTemp)){
                    flag = false;
                    while (!flag){
                        dates = DateUtil.getYearMonthDay(afterOvulationSavePeriodStartTemp);
                        map.put(getSchemeCalendar(dates[0],dates[1],
                                dates[2],0xFF84B670, "安全期").toString(),
                                getSchemeCalendar(dates[0],dates[1],
                                        dates[2],0xFF84B670, "安全期"));
                        if(afterOvulationSavePeriodStartTemp.equals(afterOvulationSavePeriodEnd)){
                            flag = true;
                        }
                        afterOvulationSavePeriodStartTemp = DateUtil.getPreDay(afterOvulationSavePeriodStartTemp, 1);
                    }
                }
                // The next candidate start is the day after this cycle's last day, which is start
                // + jqCycle; with cycle 28, a start S gives S+28.
                afterOvulationSavePeriodStart = DateUtil.getPreDay(informationMap.get("afterOvulationSavePeriodEnd"), 1);
                menstruationPeriod = informationMap.get("menstruationPeriod");
            }

            mCalendarView.setSchemeDate(map);
            // A fresh map means the next initData starts without marks left from earlier runs.
            map = new HashMap<>();
        }
    };

    /**
     * Builds one cycle's stretches as day strings keyed by field name. The start is
     * menstruationPeriod unless today is more than jqCycle days after lastMenstruationPeriod. In
     * that case whole cycles are added to lastMenstruationPeriod: cycle 28 and today 60 days later
     * give 60/28 = 2 and a start 56 days later. With cycle 28 and jqcxDay 5 from start S: bleeding
     * S..S+4, safe S+5..S+8, fertile S+9..S+13, ovulation S+14, fertile S+15..S+18, safe
     * S+19..S+27.
     */
    public Map<String, String> calculationPeriod(String lastMenstruationPeriod, String menstruationPeriod){

        Map<String, String> informationMap = new HashMap<>();

        String menstruationPeriodEnd;
        String savePeriodStart;
        String savePeriodEnd;
        String easyPregnancyStart;
        String easyPregnancyEnd;
        String ovulation;
        String afterOvulationeasyPregnancyStart;
        String afterOvulationeasyPregnancyEnd;
        String afterOvulationSavePeriodStart;
        String afterOvulationSavePeriodEnd;

        // getTwoDay(a, b) is positive when a is after b, as initDataLayout uses it for future
        // days.
        int twoDay = DateUtil.getTwoDay(DateUtil.getStringDateShort(), lastMenstruationPeriod);

        if(twoDay>UserData.getJqCycle()){
            menstruationPeriod = DateUtil.getPreDay(lastMenstruationPeriod, (twoDay/UserData.getJqCycle())*UserData.getJqCycle());
        }

        // The last bleeding day is start + jqcxDay - 1; the cycle's last day, computed below, is
        // start + jqCycle - 1.
        menstruationPeriodEnd = DateUtil.getPreDay(menstruationPeriod, UserData.getJqcxDay()-1);

        savePeriodStart = DateUtil.getPreDay(menstruationPeriodEnd, 1);

        afterOvulationSavePeriodEnd = DateUtil.getPreDay(menstruationPeriod, UserData.getJqCycle()-1);

        ovulation = "";
        // Tries from 13 days before the cycle's last day up to 1 day before it and keeps the
        // earliest day after the bleeding. For cycle 28 that is S+14 on the first try. If bleeding
        // reaches the day before the last day, ovulation stays empty.
        for (int day=-13; day<0; day++){
            String startDay = DateUtil.getPreDay(afterOvulationSavePeriodEnd, day);
            int daysAfterBleedingEnd = DateUtil.getTwoDay(startDay, menstruationPeriodEnd);
            if(daysAfterBleedingEnd > 0){
                ovulation = startDay;
                break;
            }
        }

        easyPregnancyStart = "";
        // Fertile start is the earliest of the five days before ovulation that lies after the
        // bleeding: with bleeding ending at S+10 and ovulation at S+14, S+9 and S+10 fail and S+11
        // is kept.
        for (int day=-5; day<0; day++){
            String startDay = DateUtil.getPreDay(ovulation, day);
            int daysAfterBleedingEnd = DateUtil.getTwoDay(startDay, menstruationPeriodEnd);
            int daysAfterOvulation = DateUtil.getTwoDay(startDay, ovulation);
            if(daysAfterBleedingEnd > 0 && daysAfterOvulation < 0){
                easyPregnancyStart = startDay;
                break;
            }
        }

        if(!StringUtils.isEmpty(ovulation)){
            // Fertile end is the day before ovulation, moved to the fertile start if it would fall
            // on or before it.
            easyPregnancyEnd = DateUtil.getPreDay(ovulation, -1);
            if(!StringUtils.isEmpty(easyPregnancyStart)){
                if(DateUtil.getTwoDay(easyPregnancyEnd, easyPregnancyStart)<=0){
                    easyPregnancyEnd = easyPregnancyStart;
                }
            }

            // Without a fertile start, the safe stretch ends the day before ovulation, never
            // before savePeriodStart. With one, it ends the day before the fertile start and
            // collapses to savePeriodStart when that day is not after the bleeding. Bleeding to
            // S+10 and fertile from S+11 give a safe stretch of S+11 only, which the fertile
            // colour then overwrites on the calendar.
            if(StringUtils.isEmpty(easyPregnancyStart)){
                if(!StringUtils.isEmpty(ovulation)){
                    savePeriodEnd = DateUtil.getPreDay(ovulation, -1);
                    if(!StringUtils.isEmpty(savePeriodStart)){
                        if(DateUtil.getTwoDay(savePeriodEnd, savePeriodStart)<0){
                            savePeriodEnd = savePeriodStart;
                        }
                    }else{
                        savePeriodEnd = "";
                    }
                }else{
                    savePeriodEnd = "";
                }
            }else{
                savePeriodEnd = DateUtil.getPreDay(easyPregnancyStart, -1);
                if(!StringUtils.isEmpty(savePeriodStart)){
                    if(DateUtil.getTwoDay(savePeriodEnd, menstruationPeriodEnd)<=0){
                        savePeriodEnd = savePeriodStart;
                    }
                }
            }
        }else{
            // Without ovulation the safe stretch is the single day savePeriodStart.
            easyPregnancyEnd = "";
            savePeriodEnd = savePeriodStart;
        }

        if(!StringUtils.isEmpty(ovulation)){
            // Post-ovulation fertile days run from ovulation+1 to ovulation+4. Each end is emptied
            // when it is not before the cycle's last day.
            afterOvulationeasyPregnancyStart = DateUtil.getPreDay(ovulation, 1);
            if(DateUtil.getTwoDay(afterOvulationSavePeriodEnd, afterOvulationeasyPregnancyStart)<=0){
                afterOvulationeasyPregnancyStart = "";
            }
        }else{
            afterOvulationeasyPregnancyStart = "";
        }


        if(!StringUtils.isEmpty(afterOvulationeasyPregnancyStart)){
            afterOvulationeasyPregnancyEnd = DateUtil.getPreDay(afterOvulationeasyPregnancyStart, 3);
            if(DateUtil.getTwoDay(afterOvulationSavePeriodEnd, afterOvulationeasyPregnancyEnd)<=0){
                afterOvulationeasyPregnancyEnd = "";
            }
        }else{
            afterOvulationeasyPregnancyEnd = "";
        }

        // Post-ovulation safe days start after the first of these that exists: the post-ovulation
        // fertile end, then ovulation, then the bleeding. They run to the cycle's last day.
        if(!StringUtils.isEmpty(afterOvulationeasyPregnancyEnd)){
            afterOvulationSavePeriodStart = DateUtil.getPreDay(afterOvulationeasyPregnancyEnd, 1);
        }else{
            if(!StringUtils.isEmpty(ovulation)){
                afterOvulationSavePeriodStart = DateUtil.getPreDay(ovulation, 1);
            }else{
                afterOvulationSavePeriodStart = DateUtil.getPreDay(menstruationPeriodEnd, 1);
            }
        }

        // All eleven keys are put on every call, empty for stretches that do not exist, so callers
        // test for emptiness rather than presence.
        informationMap.put("menstruationPeriod",menstruationPeriod);
        informationMap.put("menstruationPeriodEnd",menstruationPeriodEnd);
        informationMap.put("savePeriodStart",savePeriodStart);
        informationMap.put("savePeriodEnd",savePeriodEnd);
        informationMap.put("easyPregnancyStart",easyPregnancyStart);
        informationMap.put("easyPregnancyEnd",easyPregnancyEnd);
        informationMap.put("ovulation",ovulation);
        informationMap.put("afterOvulationeasyPregnancyStart",afterOvulationeasyPregnancyStart);
        informationMap.put("afterOvulationeasyPregnancyEnd",afterOvulationeasyPregnancyEnd);
        informationMap.put("afterOvulationSavePeriodStart",afterOvulationSavePeriodStart);
        informationMap.put("afterOvulationSavePeriodEnd",afterOvulationSavePeriodEnd);

        return  informationMap;
    }

    /**
     * 获取Scheme Calendar
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @param color 颜色
     * @param text  文本
     * @return Calendar
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // The returned object serves as both map key, through toString, and value. The calendar
        // colours the day with the scheme colour, and onCalendarSelect reads the label back
        // through getScheme.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Left empty: a selection outside the calendar's range changes nothing here.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * Runs for clicks and for selections the calendar makes itself. Only a click recounts the
     * countdown and reminder and re-decides periodRecord, which otherwise keeps its last
     * visibility.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();

        // calendar.toString() is parsed as yyyyMMdd, the same string used as the map key. It is
        // rewritten in the DateUtil day form so it matches stored strings and MMKV keys.
        currentDay = DateUtil.dateToStr(DateUtil.formatToDate(calendar.toString(), "yyyyMMdd"));

        if(isClick){
            changeTitle(currentDay);
        }

        // Same future-day test and card layout as initDataLayout.
        if(DateUtil.getTwoDay(currentDay, DateUtil.getStringDateShort())>0){
            periodTime.setVisibility(View.GONE);
            periodRecord.setVisibility(View.GONE);
            periodDayEdit.setVisibility(View.GONE);
            futrueTime.setVisibility(View.VISIBLE);
        }else {
            periodTime.setVisibility(View.VISIBLE);
            periodDayEdit.setVisibility(View.VISIBLE);
            futrueTime.setVisibility(View.GONE);
            if(isClick) {
                // The bleeding label decides periodRecord; where a later stretch overwrote a
                // bleeding day's label, the card stays hidden.
                if ("月经期".equals(calendar.getScheme())) {
                    periodRecord.setVisibility(View.VISIBLE);
                } else {
                    periodRecord.setVisibility(View.GONE);
                }
            }
            initRecord();
        }
    }

    /**
     * Reads the five records for currentDay. An empty string, the default for a missing key, shows
     * the add icon and a blank text. Otherwise the text shows the value with its unit (°C, KG,
     * ml).
     */
    private void initRecord() {
        String discomfort = MMKVUtils.getString("discomfort-"+currentDay,"");
        discomfortAddBtn.setVisibility(StringUtils.isEmpty(discomfort)?View.VISIBLE:View.GONE);
        discomfortText.setText(discomfort);

        String temperature = MMKVUtils.getString("temperature-"+currentDay,"");
        temperatureAddBtn.setVisibility(StringUtils.isEmpty(temperature)?View.VISIBLE:View.GONE);
        temperatureText.setText(StringUtils.isEmpty(temperature)?"":temperature+"°C");

        String weight = MMKVUtils.getString("weight-"+currentDay,"");
        weightAddBtn.setVisibility(StringUtils.isEmpty(weight)?View.VISIBLE:View.GONE);
        weightText.setText(StringUtils.isEmpty(weight)?"":weight+"KG");

        String water = MMKVUtils.getString("water-"+currentDay,"");
        waterAddBtn.setVisibility(StringUtils.isEmpty(water)?View.VISIBLE:View.GONE);
        waterText.setText(StringUtils.isEmpty(water)?"":water+"ml");

        String remark = MMKVUtils.getString("remark-"+currentDay,"");
        remarkAddBtn.setVisibility(StringUtils.isEmpty(remark)?View.VISIBLE:View.GONE);
        remarkText.setText(remark);
    }

    /**
     * Shows the bare year while the year selector is open; onCalendarSelect later restores the
     * month-day text and the hidden labels.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    @OnClick({R.id.tv_month_day, R.id.discomfortLayout, R.id.weightLayout, R.id.remarkLayout, R.id.waterLayout,
            R.id.temperatureLayout, R.id.periodTimeBegin, R.id.periodTimeEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on a collapsed calendar only expands it; a tap on an expanded one opens the
            // year selector at mYear.
            case R.id.tv_month_day:
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
                break;
            case R.id.weightLayout:
                showWeightDialog();
                break;
            case R.id.waterLayout:
                showWaterDialog();
                break;
            case R.id.discomfortLayout:
                showDiscomfortDialog();
                break;
            case R.id.temperatureLayout:
                showTemperatureDialog();
                break;
            case R.id.remarkLayout:
                showRemarkDialog();
                break;
            case R.id.periodTimeBegin:
                // Confirmation dialog; only the positive button changes anything.
                new MaterialDialog.Builder(getContext())
                        .iconRes(R.drawable.icon_tip)
                        .title("提示")
                        .content("你确定今天是月经期第一天吗")
                        .positiveColor(getResources().getColor(R.color.colorPrimary))
                        .negativeColor(getResources().getColor(R.color.gray))
                        .positiveText(R.string.lab_yes)
                        .negativeText(R.string.lab_no)
                        .onPositive((dialog, which) -> {
                            // Picking the stored start again only shows a toast. A new start
                            // clears the saved end, which belonged to the previous start, before
                            // the cycle is recomputed, the marks are rebuilt and the countdown
                            // and reminder are counted from the new start.
                            if(!currentDay.equals(UserData.getJqLastTime())){
                                UserData.setJqLastTime(currentDay);
                                UserData.setJqLastEndTime("");
                                UserData.calculationPeriod();
                                initData(currentDay);
                                changeTitle(currentDay);
                            }else{
                                ToastUtils.success("已经开始了!");
                            }

                        })
                        .show();

                break;
            case R.id.periodTimeEnd:
                new MaterialDialog.Builder(getContext())
                        .iconRes(R.drawable.icon_tip)
                        .title("提示")
                        .content("你确定今天是月经期最后一天吗")
                        .positiveColor(getResources().getColor(R.color.colorPrimary))
                        .negativeColor(getResources().getColor(R.color.gray))
                        .positiveText(R.string.lab_yes)
                        .negativeText(R.string.lab_no)
                        .onPositive((dialog, which) -> {
                            // Accepts an end only strictly after the stored start and less than
                            // one cycle after it. With cycle 28, start+1 to start+27 pass, while
                            // the start day itself or start+28 get the error toast.
                            if(DateUtil.getTwoDay(currentDay, UserData.getJqLastTime())>0&&DateUtil.getTwoDay(currentDay, UserData.getJqLastTime())<UserData.getJqCycle()){
                                UserData.setJqLastEndTime(currentDay);
                                UserData.calculationPeriod();
                                initData(currentDay);
                            }else{
                                ToastUtils.error("无法在月经开始之前结束!");
                            }

                        })
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Each open builds a new dialog. The text saved is whatever UserData.getDiscomfortInfo returns
     * at save time.
     */
    private void showDiscomfortDialog() {
        discomfortDialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_discomfort, false).show();
        final View view = discomfortDialog.getCustomView();
        DiscomfortView dv = new DiscomfortView(discomfortDialog, view);
        dv.initDiscomfortView();
        addDiscomfort = view.findViewById(R.id.addDiscomfort);
        addDiscomfort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String discomfort = UserData.getDiscomfortInfo();
                // The info is read and then emptied in UserData so it does not carry into the next
                // dialog. An empty result is saved too and brings the add icon back.
                UserData.emptyDiscomfortInfo();
                MMKVUtils.put("discomfort-"+currentDay, discomfort);
                discomfortText.setText(discomfort);
                discomfortAddBtn.setVisibility(StringUtils.isEmpty(discomfort)?View.VISIBLE:View.GONE);
                discomfortDialog.dismiss();
            }
        });
    }

    /**
     * Opens the ruler at the saved value when there is one; a saved text that does not parse falls
     * back to 37.5.
     */
    private void showTemperatureDialog() {
        temperatureDialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_temperature, false).show();
        final View view = temperatureDialog.getCustomView();
        ImageView closeDialog = view.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                temperatureDialog.dismiss();
            }
        });
        temperatureRulerView = view.findViewById(R.id.temperatureRulerView);
        String temperature = MMKVUtils.getString("temperature-"+currentDay, "");
        if(!StringUtils.isEmpty(temperature)){
            temperatureRulerView.setCurrentValue(StringUtils.toFloat(temperature, 37.5f));
        }
        addTemperature = view.findViewById(R.id.addTemperature);
        addTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ruler's float is saved as its string form (36.5f becomes "36.5") and shown
                // with °C.
                String temperature = temperatureRulerView.getCurrentValue()+"";
                MMKVUtils.put("temperature-"+currentDay, temperature);
                temperatureText.setText(temperature+"°C");
                temperatureAddBtn.setVisibility(StringUtils.isEmpty(temperature)?View.VISIBLE:View.GONE);
                temperatureDialog.dismiss();
            }
        });
    }

    private void showWeightDialog() {
        weightDialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_weight, false).show();
        final View view = weightDialog.getCustomView();
        ImageView closeDialog = view.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightDialog.dismiss();
            }
        });
        // Same flow as the temperature dialog, using the weight key and the KG unit.
        weightRulerView = view.findViewById(R.id.weightRulerView);
        String weight = MMKVUtils.getString("weight-"+currentDay, "");
        if(!StringUtils.isEmpty(weight)){
            weightRulerView.setCurrentValue(StringUtils.toFloat(weight, 37.5f));
        }
        addWeight = view.findViewById(R.id.addWeight);
        addWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String weight = weightRulerView.getCurrentValue()+"";
                MMKVUtils.put("weight-"+currentDay, weight);
                weightText.setText(weight+"KG");
                weightAddBtn.setVisibility(StringUtils.isEmpty(weight)?View.VISIBLE:View.GONE);
                weightDialog.dismiss();
            }
        });
    }

    private void showWaterDialog() {
        waterDialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_water, false).show();
        final View view = waterDialog.getCustomView();
        ImageView closeDialog = view.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waterDialog.dismiss();
            }
        });
        waterRulerView = view.findViewById(R.id.waterRulerView);
        String water = MMKVUtils.getString("water-"+currentDay, "");
        if(!StringUtils.isEmpty(water)){
            // A saved text that does not parse falls back to 1500.
            waterRulerView.setCurrentValue(StringUtils.toFloat(water, 1500f));
        }
        addWater = view.findViewById(R.id.addWater);
        addWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String water = waterRulerView.getCurrentValue()+"";
                MMKVUtils.put("water-"+currentDay, water);
                waterText.setText(water+"ml");
                waterAddBtn.setVisibility(StringUtils.isEmpty(water)?View.VISIBLE:View.GONE);
                waterDialog.dismiss();
            }
        });
    }


    /**
     * The text box opens with the saved remark. Saving an empty box stores an empty string, which
     * initRecord treats as no remark, so the add icon shows again.
     */
    private void showRemarkDialog() {
        remarkDialog = new MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_remark, false).show();
        final View view = remarkDialog.getCustomView();
        String remark = MMKVUtils.getString("remark-"+currentDay, "");
        remarkEt = view.findViewById(R.id.remarkInfo);
        remarkEt.setText(remark);
        addRemark = view.findViewById(R.id.addRemark);
        addRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remark = remarkEt.getText().toString();
                MMKVUtils.put("remark-"+currentDay, remark);
                remarkText.setText(remark);
                remarkAddBtn.setVisibility(StringUtils.isEmpty(remark)?View.VISIBLE:View.GONE);
                remarkDialog.dismiss();
            }
        });
    }

}
