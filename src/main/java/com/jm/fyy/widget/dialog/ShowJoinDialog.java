/*
 * Plays an SVGA animation from a URL in a screen-wide dialog centred on screen, and closes when
 * the animation view is tapped. setData decodes the URL with the shared SVGAParser. On success the
 * entity is wrapped in an SVGADrawable, set on ivGiftShow and started. initDialogView must run
 * before setData, because it binds ivGiftShow and installs the dismiss listener.
 */
package com.jm.fyy.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.jm.core.common.tools.base.PixelsTools;
import com.jm.core.common.widget.dialog.MyCustomDialog;
import com.jm.fyy.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class ShowJoinDialog extends BaseCustomDialog {

    SVGAImageView ivGiftShow;

    public ShowJoinDialog(Context context) {
        super(context);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.dialog_show_gift;
    }

    @Override
    public void initDialogView(View view) {
        ButterKnife.bind(this, view);
        // The whole animation view serves as the close target; the dialog's own onClick stays
        // empty.
        ivGiftShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(String svgaUrl) {
        // A malformed URL is caught and printed, and a decode failure reaches the empty onError.
        // In either case the dialog stays open with nothing drawn.
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Here the entity is wrapped in an SVGADrawable and set as the image, rather
                    // than passed through setVideoItem.
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    ivGiftShow.setImageDrawable(drawable);
                    ivGiftShow.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int requestDialogWidth() {
        // The width equals the full pixel width that PixelsTools reports for the screen.
        return PixelsTools.getWidthPixels(getContext());
    }

    @Override
    public MyCustomDialog.DialogGravity requestDialogGravity() {
        return MyCustomDialog.DialogGravity.CENTER;
    }

    @Override
    public void onClick(View v) {

    }

}
