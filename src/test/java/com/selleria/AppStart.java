package com.selleria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start, the host's part under Robolectric: launches the manifest's launcher activity and
 * prints what it shows and what opens next. -DonOffAds and -DadsConfigUrl set SettingsAlien.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper, in step with the clock, until the next activity opens or 10 s pass. */
    static Intent nextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void start() throws Exception {
        SettingsAlien.ON_OFF_ADS = System.getProperty("onOffAds", SettingsAlien.ON_OFF_ADS);
        SettingsAlien.ADS_CONFIG_URL = System.getProperty("adsConfigUrl", SettingsAlien.ADS_CONFIG_URL);
        Activity splash = launch();
        System.out.println(((TextView) splash.findViewById(R.id.appname)).getText());
        Intent next = nextActivity(splash);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
        System.out.println(next == null ? "nothing opened" : next.getComponent().getClassName());
    }
}
