/*
 * Checks the splash activity under Robolectric: with ads off it shows the app name and opens
 * ActivityMenu after three seconds, and with ads on it fetches a JSON config from a local HTTP
 * server into SettingsAlien. serve() has to run before AppStart.launch(), since it sets the two
 * fields the splash reads, and stopServer() frees the port after each test. SettingsAlien is
 * static, so values carry between tests.
 */
package com.selleria;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private HttpServer server;
    /**
     * Incremented on the server's own thread, hence atomic; the offline test expects it to stay at
     * zero.
     */
    private final AtomicInteger requests = new AtomicInteger();

    /** Turns the remote config on and points it at a server on 127.0.0.1 that answers so. */
    private void serve(int status, String body) throws IOException {
        // Port 0 asks the system for a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count; an empty body gives 0, which HttpServer treats
            // as a chunked response.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        SettingsAlien.ON_OFF_ADS = "1";
        SettingsAlien.ADS_CONFIG_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/ads-config.json";
    }

    private static String sample() throws IOException {
        // The path is relative to the working directory, so the tests must run from the directory
        // holding stubs/ads-config.json.
        return Files.readString(Path.of("stubs/ads-config.json"));
    }

    private static void assertMenu(Intent next) {
        assertEquals(ActivityMenu.class.getName(), next.getComponent().getClassName());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void showsTheNameThenOpensTheMenuAfterThreeSeconds() throws Exception {
        // Reset because another test may have left ads on.
        SettingsAlien.ON_OFF_ADS = "0";
        Activity splash = AppStart.launch();
        assertEquals(BuildConfig.APPNAME, ((TextView) splash.findViewById(R.id.appname)).getText().toString());
        // The paused looper runs only when idled, so 2900 ms is still before the three-second
        // delay and 100 ms more reaches it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertMenu(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void remoteConfigLandsInSettings() throws Exception {
        serve(200, sample());
        // nextActivity also sleeps in real time, because the response comes over a real socket
        // rather than on the virtual clock.
        assertMenu(AppStart.nextActivity(AppStart.launch()));
        assertEquals("ADMOB", SettingsAlien.SELECT_MAIN_ADS);
        assertTrue(SettingsAlien.RINGTONE_SETTING);
        assertEquals(3, SettingsAlien.INTERVAL);
        assertEquals("nursery", SettingsAlien.HIGH_PAYING_KEYWORD5);
    }

    @Test
    public void anIntervalThatIsNoNumberStopsTheAssignmentsThere() throws Exception {
        // Reset so that values left over from the full sample cannot make the assertions pass.
        SettingsAlien.INITIALIZE_SDK_BACKUP_ADS = "";
        SettingsAlien.INTERVAL = BuildConfig.INTERVAL;
        SettingsAlien.HIGH_PAYING_KEYWORD1 = "";
        // Parsing stops at the non-numeric interval: fields before it are set, and the rest keep
        // their values.
        serve(200, sample().replace("\"interval_intertitial\": 3", "\"interval_intertitial\": \"often\""));
        assertMenu(AppStart.nextActivity(AppStart.launch()));
        assertEquals("backup-sdk", SettingsAlien.INITIALIZE_SDK_BACKUP_ADS);
        assertEquals(BuildConfig.INTERVAL, SettingsAlien.INTERVAL);
        assertEquals("", SettingsAlien.HIGH_PAYING_KEYWORD1);
    }

    @Test
    public void anEmptyAdsListStillOpensTheMenu() throws Exception {
        serve(200, "{\"Ads\": []}");
        assertMenu(AppStart.nextActivity(AppStart.launch()));
    }

    @Test
    public void anHttpErrorOpensTheMenuAndShowsTheError() throws Exception {
        serve(500, "");
        assertMenu(AppStart.nextActivity(AppStart.launch()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
    }

    @Test
    public void withNoNetworkTheMenuOpensAtOnceWithoutARequest() throws Exception {
        serve(200, sample());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the started activity is read without advancing the clock, so the
        // menu must open during launch.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = AppStart.launch();
        assertMenu(shadowOf(splash).getNextStartedActivity());
        assertEquals(0, requests.get());
    }
}
