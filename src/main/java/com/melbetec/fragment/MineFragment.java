/*
 * Shows the stored last period start, cycle length and period duration from UserData, and lets the
 * user change them or open other pages. Every bound click goes through onViewClicked, which either
 * opens a web page, starts an activity or shows a picker. Each picker follows the same order:
 * write the choice to UserData, call UserData.calculationPeriod to recompute, then refresh the
 * matching TextView. The two selection fields are seeded from UserData just before their picker
 * opens, so each dialog starts on the stored value.
 */
package com.melbetec.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbetec.R;
import com.melbetec.activity.AboutActivity;
import com.melbetec.activity.CosmetologyActivity;
import com.melbetec.activity.FeedbackActivity;
import com.melbetec.activity.PreparationActivity;
import com.melbetec.activity.ReduceWeightPlanActivity;
import com.melbetec.base.BaseFragment;
import com.melbetec.core.Constant;
import com.melbetec.core.UserData;
import com.melbetec.utils.DateUtil;
import com.melbetec.utils.ToastUtils;
import com.melbetec.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.Calendar;

/**
 * @describe 我的页面
 */
@Page(anim = CoreAnim.none)
public class MineFragment extends BaseFragment {

    @BindView(R.id.jqLastTime)
    TextView jqLastTime;
    @BindView(R.id.jqCycle)
    TextView jqCycle;
    @BindView(R.id.jqcxDay)
    TextView jqcxDay;
    /**
     * Row indexes into UserData.mCycles and UserData.mDays. They preselect the picker and are
     * updated when the user confirms a choice.
     */
    private int cycleSelectOption = 0;
    private int daySelectOption = 0;

    @Override
    protected void initViews() {
        jqLastTime.setText(UserData.getJqLastTime());
        // Appending "" turns the int into a String, so setText treats it as text rather than as a
        // string resource id.
        jqCycle.setText(UserData.getJqCycle() + "");
        jqcxDay.setText(UserData.getJqcxDay() + "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * The handler covers the same eleven ids listed in the annotation. Any other id falls to the
     * default case and does nothing.
     */
    @OnClick({R.id.user, R.id.privacy, R.id.setJqLastTime, R.id.reduceWeightPlan, R.id.feedback, R.id.preparation, R.id.cosmetology, R.id.setJqCycle, R.id.setJqDay, R.id.littleTip, R.id.about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.littleTip:
                // The page address is the Constant.service base with a fixed file name appended.
                Utils.goWeb(getContext(), Constant.service + "littleTip.html");
                break;
            case R.id.privacy:
                Utils.goWeb(getContext(), Constant.privacy_policy_url);
                break;
            case R.id.user:
                Utils.goWeb(getContext(), Constant.user_agreement_url);
                break;
            case R.id.preparation:
                ActivityUtils.startActivity(PreparationActivity.class);
                break;
            case R.id.feedback:
                ActivityUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.reduceWeightPlan:
                ActivityUtils.startActivity(ReduceWeightPlanActivity.class);
                break;
            case R.id.setJqCycle:
                // Seeds the preselected row from the stored cycle before the dialog is built,
                // since setSelectOptions reads the field at build time.
                cycleSelectOption = UserData.getPointByCurCycle();
                showJqCycleDialog();
                break;
            case R.id.setJqDay:
                daySelectOption = UserData.getPointByCurDay();
                showJqDayDialog();
                break;
            case R.id.setJqLastTime:
                // The date picker opens on today's date.
                showDatePickerDialog(getContext(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, jqLastTime, Calendar.getInstance());
                break;
            case R.id.cosmetology:
                ActivityUtils.startActivity(CosmetologyActivity.class);
                break;
            case R.id.about:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            default:
                break;
        }
    }

    private void showJqCycleDialog() {
        // options1 is the chosen row in mCycles. The entry is parsed with Integer.valueOf, so
        // every entry must be a numeric string or a NumberFormatException is thrown.
        OptionsPickerView view = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            cycleSelectOption = options1;
            //这里可以做业务处理
            UserData.setJqCycle(Integer.valueOf(UserData.mCycles[options1]));
            // The recalculation has to follow the write, so it sees the new cycle length before
            // the label is refreshed.
            UserData.calculationPeriod();
            jqCycle.setText(UserData.getJqCycle() + "");
            return false;
        }).setTitleText("平均多久来一次月经").setSelectOptions(cycleSelectOption)
                .build();
        // setPicker supplies a single-level list after build; only options1 is meaningful.
        view.setPicker(UserData.mCycles);
        view.show();
    }

    private void showJqDayDialog() {
        OptionsPickerView view = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            daySelectOption = options1;
            //这里可以做业务处理
            UserData.setJqcxDay(Integer.valueOf(UserData.mDays[options1]));
            UserData.calculationPeriod();
            jqcxDay.setText(UserData.getJqcxDay() + "");
            return false;
        }).setTitleText("平均月经来潮几天？").setSelectOptions(daySelectOption)
                .build();
        view.setPicker(UserData.mDays);
        view.show();
    }

    /**
     * DatePicker months are zero-based, so one is added: choosing the third month gives month 2,
     * which is written as 3. The assembled string goes through strToDate and dateToStr so it comes
     * out in DateUtil's standard format before it is compared or stored.
     */
    public void showDatePickerDialog(Context context, int themeResId, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, themeResId, (datePicker, year, month, day) -> {
            String date = DateUtil.dateToStr(DateUtil.strToDate(year + "-" + (month + 1) + "-" + day));
            // The first check rejects a positive difference from the picked date to today with the
            // future-date error. The second check swaps the arguments and rejects a gap above 29,
            // so a difference of 30 fails and 29 is accepted.
            int twoDay = DateUtil.getTwoDay(date, DateUtil.getStringDateShort());
            if (twoDay > 0) {
                ToastUtils.error("无法设置未来的日子!");
            } else {
                twoDay = DateUtil.getTwoDay(DateUtil.getStringDateShort(), date);
                if (twoDay > 29) {
                    ToastUtils.error("无法设置太久远的日子!");
                } else {
                    UserData.setJqLastTime(date);
                    // The stored end time is reset to empty every time a new start date is saved.
                    // The period is then recalculated from the new start.
                    UserData.setJqLastEndTime("");
                    UserData.calculationPeriod();
                    jqLastTime.setText(date);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // Blank title, no back button, and the primary colour as background.
        titleBar.getCenterText().setText("");
        titleBar.disableLeftView();
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }
}
