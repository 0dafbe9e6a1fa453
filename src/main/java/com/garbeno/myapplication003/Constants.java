/*
 * Static settings for ads: unit identifiers, a start time, and per-mode values that MyAdapter
 * reads to decide which list rows hide their image.
 */
package com.garbeno.myapplication003;

public class Constants {
    public final static String APPID = "YOUR_APP_ID";      //广告应用id
    public final static String Splash_ID = "YOUR_SPLASH_ID";          //启动界面广告id
    public final static String Interstitial_ID = "YOUR_INTERSTITIAL_ID";    //插屏广告id标识
    public final static String RewardVideo_ID = "YOUR_REWARD_VIDEO_ID";     //激励广告id标识

    public final static String AdTime = "2021-10-28 18:00:00";         //正式接广告日期时间
    /**
     * MyAdapter uses the 0-suffixed fields when this is "0" and the 1-suffixed fields when it is
     * "1"; any other value leaves row images as the layout defines them.
     */
    public static String whatMo = "1";          //A模式或B模式  Amo  Bmo
    public static int kaishiShipin0 = 5;        //A模式播放视频开始显示广告位置
    public static String guangbiShipin0 = "on" ; //A模式播放视频开启广毕提示
    public static int kaishiShipin1 = 5;        //B模式A播放视频开始显示广告位置
    public static String guangbiShipin1 = "on"; //B模式A播放视频开启广毕提示
}
