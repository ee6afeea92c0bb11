/*
 * Collects three values that UserData.calculationPeriod needs: the last period start date, the
 * cycle length and the number of days a period lasts. Each value is saved into UserData as soon as
 * it is picked and shown in the matching text view. Dates come from a time picker that is built
 * once and reused. The two lengths come from option pickers whose entries are UserData.mCycles and
 * UserData.mDays, with the chosen indexes kept in fields. The toMain button checks that all three
 * values are set, runs the calculation, opens MainActivity and finishes the current activity.
 */
package com.melbetec.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbetec.R;
import com.melbetec.activity.MainActivity;
import com.melbetec.base.BaseFragment;
import com.melbetec.core.UserData;
import com.melbetec.utils.DateUtil;
import com.melbetec.utils.ToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Calendar;
import java.util.Date;

@Page(anim = CoreAnim.none)
public class SetPeriodDataFragment extends BaseFragment {

    /**
     * Assigned by the view binding before any click can arrive; the pickers below write their
     * results into these three views.
     */
    @BindView(R.id.jqLastTime)
    TextView jqLastTime;
    @BindView(R.id.jqCycle)
    TextView jqCycle;
    @BindView(R.id.jqcxDay)
    TextView jqcxDay;

    /**
     * Built on first use and then reused, so later openings show the same picker instance.
     */
    private TimePickerView mDatePicker;
    /**
     * Index into UserData.mCycles that was last chosen, and the position the cycle picker opens
     * at.
     */
    private int cycleSelectOption = 0;
    private int daySelectOption = 0;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // Hides the title bar's left item, so the bar offers no back action on this screen.
        titleBar.setLeftVisible(false);
        titleBar.getCenterText().setText("经期设置");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    /**
     * Applies the same date rule as showDatePicker through the platform DatePickerDialog, which
     * opens at the given calendar's year, month and day.
     */
    public void showDatePickerDialog(Context context, int themeResId, final TextView tv, Calendar calendar) {
        // directly create and show the dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                themeResId,
                (view, year, month, dayOfMonth) -> {
                    // DatePickerDialog counts months from 0, so 1 is added before the
                    // year-month-day string is built; month 0 becomes "-1-" in the string.
                    Date d = DateUtil.strToDate(year + "-" + (month + 1) + "-" + dayOfMonth);
                    String resultTime = DateUtil.dateToStr(d);
                    // Same rule as showDatePicker; keep both copies in step. A positive
                    // getTwoDay(picked, today) is rejected as a future date. More than 29 from
                    // getTwoDay(today, picked) is rejected as too old.
                    long between=DateUtil.getTwoDay(resultTime,DateUtil.getStringDateShort());
                    if(between > 0){
                        ToastUtils.error("无法设置未来的日子!");
                    }else if (DateUtil.getTwoDay(DateUtil.getStringDateShort(),resultTime) > 29){
                        ToastUtils.error("无法设置太久远的日子!");
                    }else{
                        UserData.setJqLastTime(resultTime);
                        // A new start date also resets the stored end time, so an end recorded for
                        // an earlier start is not kept with this one.
                        UserData.setJqLastEndTime("");
                        jqLastTime.setText(resultTime);
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }
    private void showJqCycleDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, option2, options3) -> {
            // 返回的分别是三个级别的选中位置
            cycleSelectOption = options1;
            // The chosen entry is parsed to an integer before saving. The label then reads the
            // value back from UserData rather than from the picker.
            UserData.setJqCycle(Integer.valueOf(UserData.mCycles[cycleSelectOption]));
            jqCycle.setText(UserData.getJqCycle() + "天");
            return false;
        }).setTitleText("平均多久来一次月经").setSelectOptions(cycleSelectOption).build();
        // The entries are set after build, while the starting position was already set through
        // setSelectOptions on the builder.
        pvOptions.setPicker(UserData.mCycles);
        pvOptions.show();
    }
    private void showJqDayDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, option2, options3) -> {
            // 返回的分别是三个级别的选中位置
            daySelectOption = options1;
            // Same steps as the cycle picker, over UserData.mDays and the jqcxDay label.
            UserData.setJqcxDay(Integer.valueOf(UserData.mDays[daySelectOption]));
            jqcxDay.setText(UserData.getJqcxDay() + "天");
            return false;
        }).setTitleText("平均月经来潮几天？").setSelectOptions(daySelectOption).build();
        pvOptions.setPicker(UserData.mDays);
        pvOptions.show();
    }
    private void showDatePicker() {
        // Only the first call builds the picker. Its callback checks the picked date against today
        // with the same two getTwoDay tests as showDatePickerDialog before saving it.
        if (mDatePicker == null) {
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                String resultTime= DateUtil.dateToStr(date);
                long between=DateUtil.getTwoDay(resultTime,DateUtil.getStringDateShort());
                if(between > 0){
                    ToastUtils.error("无法设置未来的日子!");
                }else if (DateUtil.getTwoDay(DateUtil.getStringDateShort(),resultTime) > 29){
                    ToastUtils.error("无法设置太久远的日子!");
                }else{
                    UserData.setJqLastTime(resultTime);
                    UserData.setJqLastEndTime("");
                    jqLastTime.setText(resultTime);
                }
            }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged")).setTitleText("上一次月经开始日期").build();
        }
        mDatePicker.show();
    }

    @Override
    protected int getLayoutId () {
        return R.layout.fragment_set_period_data;
    }

    @Override
    protected void initViews () {
    }

    @OnClick({R.id.setJqLastTime, R.id.setJqCycle, R.id.setJqDay, R.id.toMain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setJqLastTime:
                showDatePicker();
                break;
            case R.id.setJqCycle:
                // Each tap resets the start position to index 12 of mCycles, so the picker reopens
                // there rather than at the previous choice.
                cycleSelectOption = 12;
                showJqCycleDialog();
                break;
            case R.id.setJqDay:
                // Likewise, each tap resets the start position to index 5 of mDays.
                daySelectOption = 5;
                showJqDayDialog();
                break;
            case R.id.toMain:
                // The checks run in the order start date, day count, cycle. A zero count or cycle
                // is treated as not set, and only the first missing value is reported.
                if(StringUtils.isEmpty(UserData.getJqLastTime())){
                    ToastUtils.error("请设置上一次月经开始日期!");
                }else if(UserData.getJqcxDay()==0){
                    ToastUtils.error("请设置月经持续天数!");
                }else if(UserData.getJqCycle()==0){
                    ToastUtils.error("请设置月经持续周期天数!");
                }else{
                    // The calculation runs on the three saved values before MainActivity starts.
                    // Finishing the current activity then removes this setup screen from the back
                    // stack.
                    UserData.calculationPeriod();
                    ActivityUtils.startActivity(MainActivity.class);
                    getActivity().finish();
                }
                break;
            default:
                    break;
        }
    }
}
