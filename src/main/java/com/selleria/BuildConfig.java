package com.selleria;

/**
 * Automatic build configuration including the various options configured for the project.
 */
final public class BuildConfig {
    /**
     * Always <code>false</code>.  Used alongside the release build type to indicate that this is a release build.
     */
    final public static boolean DEBUG = false;



    final public static String VERSION_NAME = "1.3";

    /**
     * The internal version number of the application.
     */
    final public static int VERSION_CODE = 14;



    final public static String APPLICATION_ID = "com.selleria.babycrysounds";

    final public static String BUILD_TYPE = "release";
 

    final public static String FLAVOR = "BabyCry";

    public static final String PRIVACY = "https://apps.example/p/privacy-policy.html";

    public static final String APPNAME = "Baby Cry Sounds";

    public static final String ONESIGNALID = "YOUR_ONESIGNAL_APP_ID";

    public static final String ADMOB_NATIVE = "YOUR_ADMOB_NATIVE_UNIT_ID";

    public static final String ADMOB_BANNERCOLLAPS = "YOUR_ADMOB_BANNER_COLLAPSE_UNIT_ID";

    public static final String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    public static final int INTERVAL = 2;

}
