/*
 * Screen for binding a new mobile number. initViewAndUtil creates the bind helper and ties the
 * save button's enabled state to the two input fields. Clicks on the code view and the save button
 * go through onViewClicked to the helper, which is handed the fields and reads them itself. The
 * helper is shut down in onDestroy.
 */
package com.jm.fyy.ui.setting.act;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.ui.setting.util.XPBindMobileUtil;

public class AlterBindMobileAct extends MyTitleBarActivity {



    EditText editMobile;
    EditText editCode;
    TextView tvCode;
    Button tvSave;


    /**
     * Created in initViewAndUtil; requestCode, bindMobile and onDestroy all assume it is non-null
     * by the time they run.
     */
    private XPBindMobileUtil xpBindMobileUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitle() {
        setTitle(true, "");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        xpBindMobileUtil = new XPBindMobileUtil(this);
        initEditListener();
    }

    private void initEditListener(){
        // haveNull disables the save button and allFill enables it, for the mobile and code fields
        // passed at the end of the call.
        EditUtil.setEditStatusListener(new EditUtil.EditStatusCallBack() {
            @Override
            public void haveNull(EditText editText) {
                tvSave.setEnabled(false);
            }

            @Override
            public void allFill() {
                tvSave.setEnabled(true);
            }
        }, editMobile,editCode);
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_alter_bind_mobile;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                requestCode();
                break;
            case R.id.tv_save:
                bindMobile();
                break;
        }
    }

    private void bindMobile(){
        xpBindMobileUtil.bindMobile(getSessionId(),editMobile,editCode);
    }

    private void requestCode(){
        xpBindMobileUtil.requestCode(editMobile,tvCode);
    }


    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the helper is stopped while the activity and tvCode
        // still exist.
        xpBindMobileUtil.closeRequestCode();
        super.onDestroy();
    }

    public static void actionStart(Context context){
        IntentUtil.intentToActivity(context, AlterBindMobileAct.class, new Bundle());
    }
}
