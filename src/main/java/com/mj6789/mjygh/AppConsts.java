package com.mj6789.mjygh;

/**
 * Values shared between screens at run time.
 */
public class AppConsts {
    /**
     * Static and null until assigned; the values are lost when the process ends.
     */
    public static String userId;
    public static String userIcon;
    public static String liaotiantouxiang;
    public static String liaotianduifangtouxiang;
}
