/*
 * Shows the app name, starts the ad SDKs, and then either downloads a remote JSON ad configuration
 * into the static fields of SettingsAlien or waits a fixed delay; each path it handles ends in
 * openMain. onCreate picks the branch from SettingsAlien.ON_OFF_ADS and, when a network is up,
 * hands off to loadUrlData, whose Volley success and error listeners both call openMain. The
 * downloaded values must be stored before openMain runs, so later screens read the fetched
 * configuration and not the defaults.
 */
package com.selleria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selleria.isConfig.isAdsConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash_screen extends Activity {




    /**
     * Starts ActivityMenu and calls finish so the splash screen does not stay on the back stack;
     * every exit route of this class goes through here.
     */
    private void openMain()
    {
        Intent intent = new Intent(getBaseContext(),ActivityMenu.class);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        TextView txt = findViewById(R.id.appname);
        txt.setText(BuildConfig.APPNAME);

        // Initialize the ad SDKs.
        isAdsConfig.initAds(this);
        // The switch is compared as the string "1", so any other value, "0" included, skips the
        // download and uses the timed path.
        if(SettingsAlien.ON_OFF_ADS.equals("1")){
            // With no usable network the fetch is skipped and the menu opens at once, instead of
            // waiting for Volley to fail.
            if (checkConnectivity()){
                loadUrlData();
            } else {
                openMain();
            }
        }
        else {
            // The 3000 ms delay applies only when ads are switched off; in the ads branch the wait
            // lasts as long as the request does.
            int SPLASH_TIME_OUT = 3000;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMain();
                }
            }, SPLASH_TIME_OUT);
        }

    }

    /**
     * Builds a GET request for SettingsAlien.ADS_CONFIG_URL whose listeners run on the main
     * thread, so they can assign the static settings and start an activity directly.
     */
    private void loadUrlData() {
        String url=SettingsAlien.ADS_CONFIG_URL;
        StringRequest request=new StringRequest(Request.Method.GET, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj=new JSONObject(response);
                    // The response must be an object holding an "Ads" array; a missing key or a
                    // non-JSON body throws JSONException and goes to the catch below.
                    JSONArray jsonArray=obj.getJSONArray("Ads");
                    // Every element writes the same fields, so with two entries the second one's
                    // values remain; an empty array changes nothing and still opens the menu.
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject request = jsonArray.getJSONObject(i);
                        SettingsAlien.STATUS_APP               = request.getString("status_app");
                        SettingsAlien.LINK_REDIRECT            = request.getString("link_redirect");
                        SettingsAlien.SELECT_MAIN_ADS          = request.getString("select_main_ads");
                        SettingsAlien.SELECT_BACKUP_ADS        = request.getString("select_backup_ads");
                        SettingsAlien.MAIN_ADS_BANNER          = request.getString("main_ads_banner");
                        SettingsAlien.ADMOB_BANNER_COLLAPSE      = request.getString("admob_banner_collapse");
                        SettingsAlien.ENABLE_BANNER_MAINACTIVITY=request.getBoolean("enable_banner_mainactivity");
                        SettingsAlien.NATIVE_BANNER_MAINACTIVITY=request.getBoolean("native_banner_mainactivity");
                        SettingsAlien.RINGTONE_SETTING         = request.getBoolean("ringtone_setting");
                        SettingsAlien.MAIN_ADS_INTERTITIAL         = request.getString("main_ads_intertitial");
                        SettingsAlien.MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN  = request.getString("main_native_ads_Admob_or_applovin");
                        SettingsAlien.BACKUP_ADS_BANNER           = request.getString("backup_ads_banner");
                        SettingsAlien.BACKUP_ADS_INTERTITIAL           = request.getString("backup_ads_intertitial");
                        SettingsAlien.BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN = request.getString("backup_native_ads_Admob_or_applovin");
                        SettingsAlien.INITIALIZE_MAIN_SDK          = request.getString("initialize_sdk");
                        SettingsAlien.INITIALIZE_SDK_BACKUP_ADS    = request.getString("initialize_sdk_backup_ads");
                        SettingsAlien.INTERVAL=request.getInt("interval_intertitial");
                        SettingsAlien.HIGH_PAYING_KEYWORD1=request.getString("high_paying_keyword_1");
                        SettingsAlien.HIGH_PAYING_KEYWORD2=request.getString("high_paying_keyword_2");
                        SettingsAlien.HIGH_PAYING_KEYWORD3=request.getString("high_paying_keyword_3");
                        SettingsAlien.HIGH_PAYING_KEYWORD4=request.getString("high_paying_keyword_4");
                        SettingsAlien.HIGH_PAYING_KEYWORD5=request.getString("high_paying_keyword_5");
                    }
                    openMain();

                } catch (JSONException e) {
                    openMain();
                    Log.i("adslog", "onResponse: json excv "+e.getMessage());
                    e.printStackTrace();
                }
            }
        },new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                // HTTP or network failures still continue to the menu with whatever settings were
                // already in place; the error text is also shown as a short toast.
                openMain();
                Log.i("adslog", "onErrorResponse: volley err "+error.getMessage());
                Toast.makeText(Splash_screen.this,"Error"+error.toString(),Toast.LENGTH_SHORT).show();
            }
        });

        // A new request queue is created for this single request.
        Volley.newRequestQueue(this).add(request);
    }

    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports both connected and
        // available; getActiveNetworkInfo gives null when no network is active.
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

}
