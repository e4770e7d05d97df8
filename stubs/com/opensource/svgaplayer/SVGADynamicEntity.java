/** Stand-in for SVGAPlayer (com.opensource.svgaplayer): drawers the app adds on top of named layers. */
package com.opensource.svgaplayer;

import android.graphics.Canvas;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class SVGADynamicEntity {

    final Map<String, Function2<Canvas, Integer, Boolean>> drawers = new LinkedHashMap<>();

    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
        drawers.put(forKey, drawer);
    }
}
