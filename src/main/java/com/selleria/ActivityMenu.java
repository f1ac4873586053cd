package com.selleria;

import android.app.Activity;

/**
 * The menu, opened by Splash_screen once the splash is done.
 */
public class ActivityMenu extends Activity {
}
