/*
 * Lets the user type feedback and submit it. Empty input is refused with an error toast; otherwise
 * a loading dialog runs for one second before a success toast and a return to the previous page.
 */
package com.melbetec.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbetec.R;
import com.melbetec.base.BaseFragment;
import com.melbetec.utils.ToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xutil.common.StringUtils;

/**
 * 意见反馈
 */
@Page(anim = CoreAnim.none)
public class FeedbackFragment extends BaseFragment {


    /**
     * Built once in initViews, so onViewClicked relies on initViews having run before any click.
     */
    LoadingDialog mLoadingDialog;
    @BindView(R.id.feedbackInfo)
    EditText etFeedbackInfo;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("意见反馈");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // The dialog is only configured here; it appears when a submission passes the empty check.
        mLoadingDialog = WidgetUtils.getLoadingDialog(getContext(), "提交中")
                .setIconScale(0.4F)
                .setLoadingSpeed(8)
                .setLoadingIcon(R.drawable.icon);
    }

    @SingleClick
    @OnClick(R.id.subFeedback)
    public void onViewClicked(View view) {
        // The switch has one case because only the submit button is bound to this handler.
        switch (view.getId()) {
            case R.id.subFeedback:
                // Checks the text as it stands at tap time; for example, an empty field shows the
                // error toast and the dialog never opens.
                if (StringUtils.isEmpty(etFeedbackInfo.getText().toString())) {
                    ToastUtils.error("请填写问题或意见后再进行提交!");
                } else {
                    // Shows the dialog and, one second later on the main thread, dismisses it,
                    // toasts success and leaves the page via popToBack, unless the page has gone.
                    mLoadingDialog.show();
                    etFeedbackInfo.postDelayed(() -> {
                        if (isAdded()) {
                            mLoadingDialog.dismiss();
                            ToastUtils.success("提交成功，感谢您的反馈！");
                            popToBack();
                        }
                    }, 1000);

                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }


}
