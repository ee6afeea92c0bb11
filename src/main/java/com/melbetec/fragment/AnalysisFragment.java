/*
 * Shows the user's ovulation window, two cycle numbers from UserData and one randomly chosen tip
 * made of a title and a body string. initViews fills the fixed fields and a first tip once the
 * views are bound. setUserVisibleHint swaps in a fresh tip each time the page becomes visible and
 * sometimes also shows an interstitial ad. Both paths draw an index with getNum and turn it into
 * strings with getContentByIndex.
 */
package com.melbetec.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.melbetec.R;
import com.melbetec.base.BaseFragment;
import com.melbetec.base.PangleInteractionAd;
import com.melbetec.core.Constant;
import com.melbetec.core.UserData;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.Random;

@Page(anim = CoreAnim.none)
public class AnalysisFragment extends BaseFragment {

    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.contentTitle)
    TextView contentTitle;
    @BindView(R.id.ovulationStart)
    TextView ovulationStart;
    @BindView(R.id.ovulationEnd)
    TextView ovulationEnd;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.cycle)
    TextView cycle;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("");
        titleBar.disableLeftView();
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // The window and cycle values are read once here from UserData's static state, so later
        // changes appear only when the view is built again.
        ovulationStart.setText(UserData.easyPregnancyStart);
        ovulationEnd.setText(UserData.afterOvulationeasyPregnancyEnd);
        // Appending an empty string turns the numbers into text; passing a bare int to setText
        // would be taken as a resource id.
        day.setText(UserData.getJqcxDay()+"");
        cycle.setText(UserData.getJqCycle()+"");
        // getNum(1,11) returns 1 to 10: nextInt(10) gives 0 to 9, and then the start of 1 is
        // added.
        String[] arr= getContentByIndex(getNum(1,11));
        contentTitle.setText(arr[0]);
        content.setText(arr[1]);
    }
    /**
     * Picks a new tip each time the page becomes visible, so returning to this page changes the
     * text. Before its view is bound, initViews picks the first tip instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && contentTitle != null){
            int num= getNum(1,11);
            String[] arr= getContentByIndex(num);
            contentTitle.setText(arr[0]);
            content.setText(arr[1]);
            // With num from 1 to 10, only 3, 6 and 9 pass the modulo test, so about three visible
            // turns in ten also request an interstitial, and then only when the ad check allows
            // it.
            if(Constant.checkAdState() && num%3==0 ){
                new PangleInteractionAd().loadAd(getActivity());
            }
        }

    }

    /**
     * Maps a tip index to a pair of string resources and returns {title, content}; any index other
     * than 1 to 11 leaves both entries as empty strings rather than null.
     */
    private String[] getContentByIndex(int index){
        String[] str=new String[2];
        String title="";
        String content="";
        if(index == 1){
            title=getResources().getString(R.string.analysis_title_1);
            content=getResources().getString(R.string.analysis_content_1);
        }else if(index == 2){
            title=getResources().getString(R.string.analysis_title_2);
            content=getResources().getString(R.string.analysis_content_2);
        }else if(index == 3){
            title=getResources().getString(R.string.analysis_title_3);
            content=getResources().getString(R.string.analysis_content_3);
        }else if(index == 4){
            title=getResources().getString(R.string.analysis_title_4);
            content=getResources().getString(R.string.analysis_content_4);
        }else if(index == 5){
            title=getResources().getString(R.string.analysis_title_5);
            content=getResources().getString(R.string.analysis_content_5);
        }else if(index == 6){
            title=getResources().getString(R.string.analysis_title_6);
            content=getResources().getString(R.string.analysis_content_6);
        }else if(index == 7){
            title=getResources().getString(R.string.analysis_title_7);
            content=getResources().getString(R.string.analysis_content_7);
        }else if(index == 8){
            title=getResources().getString(R.string.analysis_title_8);
            content=getResources().getString(R.string.analysis_content_8);
        }else if(index == 9){
            title=getResources().getString(R.string.analysis_title_9);
            content=getResources().getString(R.string.analysis_content_9);
        }else if(index == 10){
            title=getResources().getString(R.string.analysis_title_10);
            content=getResources().getString(R.string.analysis_content_10);
        }else if(index == 11){
            title=getResources().getString(R.string.analysis_title_11);
            content=getResources().getString(R.string.analysis_content_11);
        }

        str[0]=title;
        str[1]=content;
        return str;
    }

    public static void main(String[] args) {
        for(int i=0;i<20;i++){
            System.out.println(getNum(1,11));
        }

    }

    /**
     * 随机数，取值范围 [start, end)，end 不大于 start 时返回 0
     */
    public static int getNum(int start,int end){
        // A new Random is built on each call. end-start must be positive because nextInt rejects a
        // zero or negative bound, which is why any other range falls back to 0.
        if(end>start){
            return new Random().nextInt(end-start)+start;
        }
        return 0;
    }
}
