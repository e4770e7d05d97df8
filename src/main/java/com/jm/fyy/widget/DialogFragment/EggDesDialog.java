/*
 * Bottom dialog that shows the draw rules at full screen width and half height. newInstance stores
 * the LotteryBean in the arguments, and initDialogView reads it back, fetches the rules text for
 * its type and shows it as HTML in tv_content.
 */
package com.jm.fyy.widget.DialogFragment;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.fyy.R;
import com.jm.fyy.bean.ContentGetBean;
import com.jm.fyy.bean.LotteryBean;
import com.jm.fyy.http.util.ContentUtil;

/**
 * Description: 扭蛋机-规则说明
 */
public class EggDesDialog extends BaseCustomDialog {

    @Override
    public int requestDialogWidth() {
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public int requestDialogHeight() {
        // Half the screen height, e.g. a 1920 px tall screen gives 960 px.
        return (int) (PixelsTools.getHeightPixels(getContext()) * 0.5);
    }

    @Override
    public int requestDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_egg_des;
    }

    public static EggDesDialog newInstance(LotteryBean bean) {
        EggDesDialog dialog = new EggDesDialog();
        Bundle bundle = new Bundle();
        // Kept in the arguments, not a field, so it survives the fragment being recreated.
        bundle.putParcelable("lotteryBean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initDialogView(View view) {
        final TextView tvContent = view.findViewById(R.id.tv_content);
        LotteryBean lotteryBean = getArguments().getParcelable("lotteryBean");
        new ContentUtil(getActivity()).httpCjContentGet(lotteryBean.getType(), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // The explain text is rendered as HTML; only success is handled, so on error the
                // text view keeps its layout content.
                tvContent.setText(Html.fromHtml(((ContentGetBean) o).getExplain()));
            }
        });
    }
}
