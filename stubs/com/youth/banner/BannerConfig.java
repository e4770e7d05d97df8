/** Stand-in for youth banner 1.4 (com.youth.banner): style constants. */
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
