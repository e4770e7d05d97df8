/*
 * Banner image loader that treats each slide item as an AdvertBean and loads its image with Glide
 * into the slide's view; items of any other type fail the cast.
 */
package com.jm.fyy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jm.fyy.bean.AdvertBean;
import com.youth.banner.loader.ImageLoader;

/**
 * 房间活动轮播图加载
 */
public class ChartRoomAdvLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.loadImage(context, ((AdvertBean) path).getImage(), imageView);
    }
}
