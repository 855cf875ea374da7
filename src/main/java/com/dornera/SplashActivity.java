/*
 * Splash screen that starts tracking sessions, picks the next screen from the user state in Pref
 * and opens it after SPLASH_DISPLAY_LENGHT milliseconds. The terms state leads to TermsActivity
 * and the start state to VPNActivity. Any other state leads to PinCodeEnterActivity when the VPN
 * service runs and a code is stored, to HomeActivity when it runs without a code, and to
 * VPNActivity when it is stopped. Each onCreate also reports an install to the app tracker.
 */
package com.dornera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.mobileapptracker.MobileAppTracker;
import com.usage.mmsdk.SDKMonitoringApi;
import com.usage.mmvpn.MonitoringApi;

public class SplashActivity extends Activity {

	static final int SPLASH_DISPLAY_LENGHT = 800;
	private Pref pref;
	public MobileAppTracker mobileAppTracker = null; 
	
	@Override
	protected void onStart() {
		super.onStart();

		FlurryAgent.onStartSession(this, getString(R.string.flurry_agent_id));		
        // This runs on every onStart, so the tracking session restarts each time the splash
        // becomes visible.
        SDKMonitoringApi.Start(this, getString(R.string.tracking_id), 
        		 			  getString(R.string.tracking_config_url));			
	}
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	@Override
	protected void onResume() {
	  super.onResume();
	  AppEventsLogger.activateApp(this, getString(R.string.facebbok_app_id));
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);		
		pref = Pref.getInstance(this);

		Class activity_to_start = null;
		
		GanalyticHelper.Ganalytic ga = GanalyticHelper.getGanalytic(SplashActivity.this);
		
		// Only the terms state reports first_time_app_started; every other state reports
		// app_started.
		switch (pref.getUserState())
		{
			case Pref.USERSTATE_TERMS:
				ga.sendEvent("ui_action", "first_time_app_started");
				
				activity_to_start =  TermsActivity.class; 
				break;

			// Falling through, activity_to_start is already set, so the null check below skips the
			// VPN and code checks.
			case Pref.USERSTATE_START:
				activity_to_start =  VPNActivity.class; 
				// falls through to report the start
			default:
			{
				ga.sendEvent("ui_action", "app_started");
				
				if (activity_to_start == null)				
				{
					
					if (MonitoringApi.isVpnServiceRunning(this))
					{
						// A stored code sends the user to enter it first; an empty one goes
						// straight home.
						if (!pref.getUserPinCode().equals(""))
							activity_to_start = PinCodeEnterActivity.class; 
						else
							activity_to_start = HomeActivity.class;						
					}
					else
					{
						activity_to_start = VPNActivity.class ;						
					}	
				}
			}
			break;
		}

		startActivityDelayed (this, activity_to_start);
		
		// mobile app tracker method
		mobileAppTracker = new MobileAppTracker(getApplicationContext(), getString(R.string.mobile_app_tracker_id), getString(R.string.mobile_app_tracker_key));
		mobileAppTracker.setReferralSources(this);
		mobileAppTracker.trackInstall();
		
	}

	/**
	 * The Handler binds to the calling thread's looper, the main thread when called from onCreate,
	 * so the Runnable runs there after the delay; both parameters are final so the Runnable can
	 * capture them.
	 */
	static void startActivityDelayed(final Activity ativity,  final Class activity_to_start)
	{
		new Handler().postDelayed(new Runnable() {

			/**	Shows the splash screen for a fixed time before moving on.
			 */
			@Override
			public void run() 
			{   
				// the splash was closed (back) before the timer was over
				if (ativity.isFinishing())
					return;
				// This method will be executed once the timer is over
				// Start the selected activity
				Intent intent = new Intent(ativity, activity_to_start);
				ativity.startActivity(intent);
				
				// close this activity
				ativity.finish();
			}
		}, SPLASH_DISPLAY_LENGHT);
		
	}
}
