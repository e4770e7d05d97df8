package com.jm.fyy.ui.setting.act;

import com.jm.fyy.ui.mine.AppSettingAct;

/**
 * 设置：即 APP 设置页（actionStart 打开 AppSettingAct）
 */
public class SettingAct extends AppSettingAct {
}
