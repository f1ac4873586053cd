/*
 * Holds the app's ad settings as public static fields that any class can read or overwrite, so
 * values are shared process-wide and carry over between tests in one run. Defaults are literals or
 * BuildConfig values read when the class loads; the splash reads ON_OFF_ADS and ADS_CONFIG_URL,
 * and the tests expect a remote config to fill the others.
 */
package com.selleria;

public class SettingsAlien {
    /**
     * Built-in ads settings. With ON_OFF_ADS "1" the splash replaces them with the remote config
     * read from ADS_CONFIG_URL.
     */
    public static String ON_OFF_ADS = "0";
    public static String ADS_CONFIG_URL = "#";
    public static String STATUS_APP = "";
    public static String LINK_REDIRECT = "";
    public static String SELECT_MAIN_ADS = "";
    public static String SELECT_BACKUP_ADS = "";
    public static String MAIN_ADS_BANNER = "";
    public static String ADMOB_BANNER_COLLAPSE = BuildConfig.ADMOB_BANNERCOLLAPS;
    public static boolean ENABLE_BANNER_MAINACTIVITY = false;
    public static boolean NATIVE_BANNER_MAINACTIVITY = false;
    public static boolean RINGTONE_SETTING = false;
    public static String MAIN_ADS_INTERTITIAL = BuildConfig.ADMOB_INTER;
    public static String MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN = BuildConfig.ADMOB_NATIVE;
    public static String BACKUP_ADS_BANNER = "";
    public static String BACKUP_ADS_INTERTITIAL = "";
    public static String BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN = "";
    public static String INITIALIZE_MAIN_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    /**
     * Tests expect an integer from the remote config here, and the build default to stay when that
     * value is not a number.
     */
    public static int INTERVAL = BuildConfig.INTERVAL;
    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";
}
