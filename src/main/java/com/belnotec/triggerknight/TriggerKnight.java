/*
 * Hosts the cocos2d-x game as an Android activity and gives game code static entry points for
 * OpenFeint achievements, a leaderboard, the Heyzap button and toasts. onCreate loads the layout
 * and creates a screen wake lock. It then optionally tears down the banner ad, initializes
 * OpenFeint and starts a leaderboard fetch, and finally stores itself in holderActivity, which the
 * toasts, the Heyzap switch and the login retry read. The static helpers check isAmazon and the
 * current OpenFeint user; without a user they post a toast through messageHandler and call
 * tryLoginFeint. onResume and onPause pair the wake lock and forward to the GL view.
 */
package com.belnotec.triggerknight;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.heyzap.sdk.HeyzapButton;
import com.heyzap.sdk.HeyzapLib;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;
import com.openfeint.api.Notification;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.resource.User;
import com.openfeint.api.ui.Dashboard;
import com.openfeint.internal.OpenFeintInternal;
import com.openfeint.internal.RR;
import com.openfeint.internal.eventlog.EventLogDispatcher;
import com.openfeint.internal.notifications.TwoLineNotification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TriggerKnight extends Cocos2dxActivity implements MobclixAdViewListener{

	/**
	 * Held only between onResume and onPause, so the screen stays bright while the game is in the
	 * foreground.
	 */
	private PowerManager.WakeLock wl;
	private Cocos2dxGLSurfaceView mGLView;
	
	/**
	 * Assigned at the end of onCreate; any static helper that uses it before then sees null.
	 */
	public static Cocos2dxActivity holderActivity;
	
	public static ImageView imgLoading;
	
	public static boolean isAmazon = false;
	
	/**
	 * Filled asynchronously by the Leaderboard.list callbacks; it stays null until a list succeeds
	 * and is replaced wholesale on each later success.
	 */
	public static List<Leaderboard> leaderboards = null;
	
	/**
	 * Guards submitScore so only one submission is in flight; it is set before submitting and
	 * cleared in both the success and failure callbacks.
	 */
	public static boolean onSendingScore = false;
	
	static {
        // Runs once at class initialization, before onCreate, so the native libraries are loaded
        // before any game code runs.
        System.loadLibrary("cocos2d");
        System.loadLibrary("cocosdenshion");
        System.loadLibrary("game_logic");
        System.loadLibrary("game");
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		
		setContentView(R.layout.game_demo);

        mGLView = findViewById(R.id.game_gl_surfaceview);
        mGLView.setTextField(findViewById(R.id.textField));
        
        // This code ensures the screen stays on.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "DoNotDimScreen");
        
        //advertise holder
        if(NoAds){
	        // The banner is torn down and hidden only when NoAds is set; NoAds defaults to false,
	        // so this runs only if it was set before onCreate.
	        adview_banner = findViewById(R.id.banner_adview);
	        adview_banner.setTestMode(true);
	        adview_banner.addMobclixAdViewListener(this);
	        adview_banner.destroy();
		    adview_banner.cancelAd();
		    adview_banner.pause();
		    adview_banner.setAllowAutoplay(false);
		    adview_banner.setVisibility(View.GONE);
        }
		//end of advertise 
		
        //very very first feint setting
        if(!isAmazon){
	        // Same settings as tryLoginFeint; changing one without the other gives the first start
	        // and a login retry different configurations.
	        Map<String, Object> options = new HashMap<String, Object>();
			options.put("RequestedOrientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			options.put("SettingCloudStorageCompressionStrategy", "CloudStorageCompressionStrategyDefault");
	
			OpenFeintSettings settings = new OpenFeintSettings("Trigger Knight", "YOUR_OPENFEINT_PRODUCT_KEY",
				    "YOUR_OPENFEINT_PRODUCT_SECRET", "YOUR_OPENFEINT_APP_ID", options);
			
			 OpenFeint.initialize(this, settings, new OpenFeintDelegate() {
				});
			 
				// Populate the Leaderboard model from the server.
			Leaderboard.list(new Leaderboard.ListCB() {
					@Override
					public void onSuccess(List<Leaderboard> _leaderboards) {
						// This may arrive well after onCreate returns, so readers of leaderboards
						// must cope with null.
						leaderboards = _leaderboards;
					}
				});
        }
		//end of feint codes
        
		//heyzap codes
		
		HeyzapLib.load(this);
		hey = findViewById(R.id.heyzap_button);
		 
		 //end of heyzap codes
				
				
		holderActivity=this;
        
	}

	public static final int MSG_SHOW_TOAST = 1;
	
	/**
	 * Reinitializes OpenFeint against holderActivity and refetches leaderboards; the helpers call
	 * it when they find no current user, so onCreate must have run first.
	 */
	public static void tryLoginFeint()
	{
		Map<String, Object> options = new HashMap<String, Object>();
		options.put("RequestedOrientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		options.put("SettingCloudStorageCompressionStrategy", "CloudStorageCompressionStrategyDefault");

		OpenFeintSettings settings = new OpenFeintSettings("Trigger Knight", "YOUR_OPENFEINT_PRODUCT_KEY",
			    "YOUR_OPENFEINT_PRODUCT_SECRET", "YOUR_OPENFEINT_APP_ID", options);
		
		 OpenFeint.initialize(holderActivity, settings, new OpenFeintDelegate() {
			});
		 
		// Populate the Leaderboard model from the server.
		Leaderboard.list(new Leaderboard.ListCB() {
				@Override
				public void onSuccess(List<Leaderboard> _leaderboards) {
					leaderboards = _leaderboards;
				}
			});
	
	}
	
	/**
	 * Created without a Looper argument, so it is bound to the Looper of the thread that
	 * initializes this class; helpers post MSG_SHOW_TOAST here instead of building a Toast
	 * themselves. Messages with other what values are ignored.
	 */
	public static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_TOAST: {
                	// For MSG_SHOW_TOAST, obj must be a String or this cast throws.
                	String text = (String)msg.obj;
                	Toast.makeText(holderActivity, text, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    };
    
    MobclixMMABannerXLAdView adview_banner;
    AnimationDrawable loadings;
    
	@Override
	public String keywords() {
		return null;
	}

	@Override
	public void onAdClick(MobclixAdView arg0) {
		
	}

	@Override
	public void onCustomAdTouchThrough(MobclixAdView arg0, String arg1) {
		
	}

	@Override
	public void onFailedLoad(MobclixAdView arg0, int arg1) {
		Log.i("error", "The ad request failed with error code: " + arg1);
	}

	@Override
	public boolean onOpenAllocationLoad(MobclixAdView arg0, int arg1) {
		return false;
	}

	@Override
	public void onSuccessfulLoad(MobclixAdView arg0) {
		Log.i("error", "The ad request was successful!");
	}

	@Override
	public String query() {
		return null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		// Releases what onResume acquired; the two must stay paired, because a wake lock is
		// reference counted by default and an unmatched acquire would keep the screen on after the
		// game leaves the foreground.
		wl.release();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		wl.acquire();	// This code ensures the phone screen stays on.
		mGLView.onResume();
	}
	
	//heyzap codes
	public static HeyzapButton hey;
	
	/**
	 * Zero hides the button and any other value shows it; for example, 2 shows it. The change is
	 * posted to the UI thread because views may only be touched there.
	 */
	public static void visibleHeyzap(int visibles){
		Log.i("asd","visible = " + visibles);
		if(visibles==0){
			holderActivity.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					hey.setVisibility(View.GONE);
				}
				
			});
		}
		else{
			holderActivity.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					hey.setVisibility(View.VISIBLE);
				}
				
			});
		}
	}
	
	/**
	 * Does nothing when isAmazon is set or no user is logged in, and unlike submitScore it starts
	 * no login retry. A success is ignored; only a failure produces a toast.
	 */
	public static void submitAchievement(String achievementID)
	{
		
		if(!isAmazon)
		{
			User u = OpenFeint.getCurrentUser();
		
		if(u!=null)
		{
			Log.i("asd","achievement Id = " + achievementID);
			Achievement achievement = new Achievement(achievementID);
			
			// Submit an achievement.
			achievement.unlock(new Achievement.UnlockCB() {
				@Override
				public void onSuccess(boolean newUnlock) {
					
				}

				@Override
				public void onFailure(String exceptionMessage) {
					Toast.makeText(holderActivity, "Error (" + exceptionMessage + ") unlocking achievement.", Toast.LENGTH_SHORT).show();
				}
			});
			
		}
		}
		
	
	}
	
	public static void submitScore(int score)
	{
		if(!isAmazon)
		{
			User u = OpenFeint.getCurrentUser();
			if(u!=null)
			{
				Log.i("asd","trigger knight score = "+ score);
				
				// While a submission is in flight, further scores are dropped with no message; two
				// calls in quick succession submit only the first.
				if(onSendingScore==false){
					//send notification
					  Message m = new Message();
	                  m.what = MSG_SHOW_TOAST;
	                  m.obj = "Submitting Score";
	
	                  messageHandler.sendMessage(m);
	                  
					onSendingScore=true;
					Score s = new Score(score, null);
					
					// Same leaderboard id that openLeaderboard passes to the dashboard.
					Leaderboard l = new Leaderboard("1065597");
					s.submitTo(l, new Score.SubmitToCB() {
							@Override
							public void onSuccess(boolean newHighScore) {
								Toast.makeText(holderActivity, "Score Submitted.", Toast.LENGTH_SHORT).show();
								onSendingScore=false;
								
							}
		
							@Override
							public void onFailure(String exceptionMessage) {
								Toast.makeText(holderActivity, "Error (" + exceptionMessage + ") posting score.", Toast.LENGTH_SHORT).show();
								onSendingScore=false;
							}
						});
					
					}
			}
			else
			{
				//send notification
				  Message m = new Message();
                  m.what = MSG_SHOW_TOAST;
                  m.obj = "You're not logged in.. System will try to log in now..";

                  messageHandler.sendMessage(m);
				
				// The score is not kept, so it is lost even if this login succeeds.
				tryLoginFeint();
			}
		}
	}
	
	public static void openLeaderboard()
	{
		
		if(!isAmazon)
		{
			User u = OpenFeint.getCurrentUser();
			if(u!=null)
			{
				Log.i("asd","trigger knight <-> leader board opened");
				open("leaderboard?leaderboard_id=1065597",false);
			}
			else
			{
				//send notification
				Message m = new Message();
                m.what = MSG_SHOW_TOAST;
                m.obj = "You're not logged in.. System will try to log in now..";

                messageHandler.sendMessage(m);
				
				tryLoginFeint();
			}
		}
	}
	
	public static void openAchievements()
	{
		if(!isAmazon)
		{
			User u = OpenFeint.getCurrentUser();
			if(u!=null)
			{
				// A null screen name means the Intent carries no screenName extra.
				open(null,false);
			}
			else
			{
				Message m = new Message();
	            m.what = MSG_SHOW_TOAST;
	            m.obj = "You're not logged in.. System will try to log in now..";
	
	            messageHandler.sendMessage(m);
				
				tryLoginFeint();
			}
		}
	}
	
	/**
	 * Pushes queued offline data first, then opens the Dashboard activity only if the server is
	 * reachable; otherwise it shows the offline notification and returns. A non-null screenName
	 * becomes the screenName extra, and spotlight is handed straight to submitIntent.
	 */
	public static void open(String screenName, boolean spotlight) {
		OpenFeint.trySubmitOfflineData();

		OpenFeintInternal ofi = OpenFeintInternal.getInstance();

		if (!ofi.isFeintServerReachable()) {
			Resources r = OpenFeintInternal.getInstance().getContext().getResources();
			TwoLineNotification.show(r.getString(RR.string("of_offline_notification")),
					r.getString(RR.string("of_offline_notification_line2")),
					Notification.Category.Foreground,
					Notification.Type.NetworkOffline);
			return;
		}

		// Logs the dashboard start, tagged with openfrom, which defaults to "game".
		EventLogDispatcher.getInstance().postEvent("dashboard_start.openfeint.com", openfrom);
		Intent intent = new Intent(ofi.getContext(), Dashboard.class);
		if (screenName != null)
		{
			intent.putExtra("screenName", screenName);
		}
		ofi.submitIntent(intent, spotlight);
	}
	
	
	//variables
	public static boolean NoAds = false;
	public static String openfrom = "game";
}
