/*
 * Fragment with a title bar and a single setting link. Tapping the link opens the settings screen.
 * It does no view setup and no network loading.
 */
package com.jm.fyy.ui.main.fgm;

import android.view.View;

import butterknife.OnClick;

import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarFragment;
import com.jm.fyy.ui.setting.act.SettingAct;

public class GuideFgm extends MyTitleBarFragment {

    @Override
    public void initViewAndUtil(View view) {

    }

    @Override
    protected void initTitle() {
        setTitle(true, "dasda");
    }

    @Override
    protected int layoutResID() {
        return R.layout.fragment_guide_fgm;
    }

    @Override
    public void initNetLink() {

    }

    /**
     * The generated binding class calls this through a debounced click listener on tv_setting.
     */
    @OnClick(R.id.tv_setting)
    public void onViewClicked() {
        SettingAct.actionStart(getActivity());
    }
}
