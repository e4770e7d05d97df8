/*
 * Banner image loader that treats each slide item as a LotteryBean and loads its image with Glide
 * into the slide's view; items of any other type fail the cast.
 */
package com.jm.fyy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jm.fyy.bean.LotteryBean;
import com.youth.banner.loader.ImageLoader;

/**
 * 房间抽奖轮播图加载
 */
public class ChartRoomCJLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.loadImage(context, ((LotteryBean) path).getImage(), imageView);
    }
}
