/*
 * Wires the check boxes of a dialog's content view so that each click records a chosen description
 * into static fields of UserData. The constructor only stores the dialog and its view.
 * initDiscomfortView must then run once to look up every widget by id and attach a
 * DiscomfortClickListener carrying a group number and an option number. Groups 1 to 3 act like
 * radio groups: a click checks one box and unchecks its siblings. Group 4 boxes flip on their own.
 * Each click overwrites the matching UserData field, or sets it to an empty string when nothing
 * applies.
 */
package com.melbetec.view;

import android.view.View;
import android.widget.ImageView;

import com.melbetec.R;
import com.melbetec.core.UserData;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class DiscomfortView {
    /**
     * Dialog hosting the view; only the close icon uses it, to dismiss it.
     */
    MaterialDialog dialog;
    /**
     * Layout searched by id in initDiscomfortView; every widget field below stays null until that
     * call.
     */
    View view;
    ImageView closeDialog;
    SmoothCheckBox dysmenorrhea1;
    SmoothCheckBox dysmenorrhea2;
    SmoothCheckBox dysmenorrhea3;
    SmoothCheckBox flow1;
    SmoothCheckBox flow2;
    SmoothCheckBox flow3;
    SmoothCheckBox bloodColor1;
    SmoothCheckBox bloodColor2;
    SmoothCheckBox bloodColor3;
    SmoothCheckBox bloodColor4;
    SmoothCheckBox bloodColor5;
    SmoothCheckBox state1;
    SmoothCheckBox state2;
    SmoothCheckBox state3;

    public DiscomfortView(MaterialDialog dialog,View view){
        this.view = view;
        this.dialog = dialog;
    }
    /**
     * Must run before the user can click anything, since each listener reads the box fields
     * assigned here; calling it again attaches fresh listeners that replace the old ones.
     */
    public void initDiscomfortView(){
        closeDialog = view.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dysmenorrhea1 = view.findViewById(R.id.dysmenorrhea1);
        // The pair is (group, option): group 1 is dysmenorrhea, 2 flow, 3 blood color and 4 state,
        // matching the branches in DiscomfortClickListener.onClick.
        dysmenorrhea1.setOnClickListener(new DiscomfortClickListener(1,1));
        dysmenorrhea2 = view.findViewById(R.id.dysmenorrhea2);
        dysmenorrhea2.setOnClickListener(new DiscomfortClickListener(1,2));
        dysmenorrhea3 = view.findViewById(R.id.dysmenorrhea3);
        dysmenorrhea3.setOnClickListener(new DiscomfortClickListener(1,3));

        flow1 = view.findViewById(R.id.flow1);
        flow1.setOnClickListener(new DiscomfortClickListener(2,1));
        flow2 = view.findViewById(R.id.flow2);
        flow2.setOnClickListener(new DiscomfortClickListener(2,2));
        flow3 = view.findViewById(R.id.flow3);
        flow3.setOnClickListener(new DiscomfortClickListener(2,3));

        bloodColor1 = view.findViewById(R.id.bloodColor1);
        bloodColor1.setOnClickListener(new DiscomfortClickListener(3,1));
        bloodColor2 = view.findViewById(R.id.bloodColor2);
        bloodColor2.setOnClickListener(new DiscomfortClickListener(3,2));
        bloodColor3 = view.findViewById(R.id.bloodColor3);
        bloodColor3.setOnClickListener(new DiscomfortClickListener(3,3));
        bloodColor4 = view.findViewById(R.id.bloodColor4);
        bloodColor4.setOnClickListener(new DiscomfortClickListener(3,4));
        bloodColor5 = view.findViewById(R.id.bloodColor5);
        bloodColor5.setOnClickListener(new DiscomfortClickListener(3,5));

        state1 = view.findViewById(R.id.state1);
        state1.setOnClickListener(new DiscomfortClickListener(4,1));
        state2 = view.findViewById(R.id.state2);
        state2.setOnClickListener(new DiscomfortClickListener(4,2));
        state3 = view.findViewById(R.id.state3);
        state3.setOnClickListener(new DiscomfortClickListener(4,3));

    }

    /**
     * Each box owns one instance holding a fixed group and option, so onClick needs no lookup of
     * which box was tapped and ignores v.
     */
    class DiscomfortClickListener implements View.OnClickListener{
        int type;
        int value;

        public DiscomfortClickListener(int type,int value){
            this.type = type;
            this.value = value;
        }
        @Override
        public void onClick(View v) {
            if(type == 1){
                // Comparing each box's own number with value leaves exactly the clicked box
                // checked; for example, value 2 checks dysmenorrhea2 and unchecks boxes 1 and 3.
                dysmenorrhea1.setChecked(1 == value);
                dysmenorrhea2.setChecked(2 == value);
                dysmenorrhea3.setChecked(3 == value);
                // Starts empty, so an option with no branch would store an empty string;
                // initDiscomfortView only passes 1 to 3 for this group.
                String desc = "";
                if(1 ==value){
                    desc = "轻度痛经";
                }else if(2 ==value){
                    desc = "中度痛经";
                }else if(3 ==value){
                    desc = "重度痛经";
                }
                UserData.dysmenorrhea = desc;
            }else if(2 == type){
                flow1.setChecked(1 == value);
                flow2.setChecked(2 == value);
                flow3.setChecked(3 == value);
                String desc = "";
                if(1 ==value){
                    desc = "流量少";
                }else if(2 ==value){
                    desc = "流量正常";
                }else if(3 ==value){
                    desc = "流量多";
                }
                UserData.flow = desc;
            }else if(3 == type){
                // Same one-of-many rule over five boxes: for value 4, only bloodColor4 ends
                // checked and UserData.bloodColor gets the fourth description below.
                bloodColor1.setChecked(1 == value);
                bloodColor2.setChecked(2 == value);
                bloodColor3.setChecked(3 == value);
                bloodColor4.setChecked(4 == value);
                bloodColor5.setChecked(5 == value);
                String desc = "";
                if(1 ==value){
                    desc = "血色很浅";
                }else if(2 ==value){
                    desc = "血色较浅";
                }else if(3 ==value){
                    desc = "血色正常";
                } else if(4 ==value){
                    desc = "血色较深";
                } else if(5 ==value){
                    desc = "血色很深";
                }
                UserData.bloodColor = desc;
            }else if(4==type){
                // state boxes toggle independently of each other
                if(1 ==value){
                    state1.setChecked(!state1.isChecked());
                    // The stored text follows the state read back after the flip, so a second
                    // click on state1 clears UserData.state1 to an empty string.
                    if(state1.isChecked()){
                        UserData.state1 = "经血异味";
                    }else{
                        UserData.state1 = "";
                    }
                }else if(2 ==value){
                    state2.setChecked(!state2.isChecked());
                    if(state2.isChecked()){
                        UserData.state2 = "经血血块";
                    }else{
                        UserData.state2 = "";
                    }
                }else if(3 ==value){
                    state3.setChecked(!state3.isChecked());
                    if(state3.isChecked()){
                        UserData.state3 = "经血渣状";
                    }else{
                        UserData.state3 = "";
                    }
                }
            }
        }
    }
}
