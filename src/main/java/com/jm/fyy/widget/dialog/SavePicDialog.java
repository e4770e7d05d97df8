/*
 * Invite poster dialog: setCodeAndShow draws the link's QR code into the poster and shows it, and
 * the save button renders the poster view to a bitmap and stores it in the gallery before the
 * dialog closes, reporting 0 to the callback as saving starts and 1 when it ends.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.tools.code.QRCode;
import com.jm.fyy.R;

/**
 * 邀请海报（含二维码）预览并保存到相册：回调 0 开始保存，1 保存结束
 */
public class SavePicDialog extends BaseCustomDialog {
    private View llPoster;
    private ImageView ivCode;
    private RequestCallBack requestCallBack;

    public SavePicDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_save_pic;
    }

    @Override
    public void initDialogView(View view) {
        llPoster = view.findViewById(R.id.ll_poster);
        ivCode = view.findViewById(R.id.iv_code);
        view.findViewById(R.id.tv_save).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public int requestDialogWidth() {
        return (int) (PixelsTools.getWidthPixels(getContext()) * 0.85);
    }

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    public void setCodeAndShow(String link) {
        try {
            // The code is 160 dp square, in pixels; if encoding fails the dialog still shows,
            // without a new code.
            ivCode.setImageBitmap(QRCode.createQRCode(link, PixelsTools.dip2Px(getContext(), 160)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // Saving runs before dismiss, while the poster is still laid out with its size.
        if (v.getId() == R.id.tv_save) savePoster();
        dismiss();
    }

    private void savePoster() {
        if (requestCallBack != null) requestCallBack.success(0);
        // The bitmap copies the poster at its current on-screen size.
        Bitmap bitmap = Bitmap.createBitmap(llPoster.getWidth(), llPoster.getHeight(), Bitmap.Config.ARGB_8888);
        llPoster.draw(new Canvas(bitmap));
        // insertImage returns null when the store fails, which picks the failure toast.
        String uri = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, "invite_" + System.currentTimeMillis(), null);
        showToast(uri == null ? "保存失败" : "已保存到相册");
        if (requestCallBack != null) requestCallBack.success(1);
    }
}
