/*
 * Global mutable video settings: a 640x480 frame size and a 1200-byte chunk size.
 */
package com.ixronor.selvetor.config;

public class VideoParmConfig {
    public static int height = 480;
    public static int width = 640;
    //单个视频包的大小
    public static int videoPackageSize = 1200;
}
