/** Stand-in for SVGAPlayer (com.opensource.svgaplayer): draws only the app's dynamic drawers, no SVGA frames. */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

public class SVGADrawable extends Drawable {

    private final SVGADynamicEntity dynamicItem;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.dynamicItem = dynamicItem;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawers always get frame 0 here, while SVGAPlayer passes the frame being shown.
        for (Function2<Canvas, Integer, Boolean> drawer : dynamicItem.drawers.values()) {
            drawer.invoke(canvas, 0);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
