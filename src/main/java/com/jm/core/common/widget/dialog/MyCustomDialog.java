/*
 * Placement choices for custom-layout dialogs: centered, or centered along the bottom.
 */
package com.jm.core.common.widget.dialog;

/**
 * 自定义布局弹框的显示位置
 */
public class MyCustomDialog {

    public enum DialogGravity {
        CENTER, CENTER_BOTTOM
    }
}
