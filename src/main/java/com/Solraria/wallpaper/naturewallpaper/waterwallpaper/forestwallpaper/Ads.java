/*
 * Picks one of three ad networks (AdMob, Facebook Audience Network or Unity Ads) by comparing the
 * lower-cased `network` with names stored in the private "shifts" preferences. It then loads
 * interstitials and keeps daily show and click counters in the same file. loadAndShow loads into
 * admobInterstitial, facebookAd or unityPlacement and shows from the load callback through
 * showLoaded. preload fills the Shared fields, which isPreloaded checks and showPreloaded shows
 * later. Both show paths count the show, then call showAd at once or start hewlett and wait for
 * onActivityResult. All state is static: init and setNetwork must run before any load, and the
 * last show call decides which ad showAd uses.
 */
package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

//***********************************************************************
public class Ads
{
	/**
	 * network stays null until setNetwork runs. loadCount counts the loadAndShow and preload calls
	 * made since the class was loaded, and isPreloaded answers false while it is 0.
	 */
	private static String network = null; private static int loadCount; private static InterstitialAd admobInterstitial;
	/**
	 * admobInterstitialShared belongs to the preload path and admobInterstitial to the loadAndShow
	 * path. Each call replaces its own field with a new object.
	 */
	private static String admobNetwork = null; public static InterstitialAd admobInterstitialShared; private static AdRequest adRequest;
	private static String facebookNetwork = null; private static com.facebook.ads.InterstitialAd facebookAdShared;
	/**
	 * facebookAdShared and facebookAd split the same way between preload and loadAndShow.
	 * toastContext is set by both load methods, while appContext is set only in showPreloaded.
	 */
	private static com.facebook.ads.InterstitialAd facebookAd; private static Context appContext; private static Context toastContext;
	private static String unityNetwork = null;
	private static Activity activity;
	/**
	 * Set to true by showLoaded and to false by showPreloaded. showAd reads it to choose between
	 * the loaded set of ads and the preloaded set.
	 */
	private static boolean fromLoadCallback;
	/**
	 * requestCode is read in init and used both when starting hewlett and when matching its
	 * result. currentActivity is the activity of the latest load or preload, and its class name
	 * gates isPreloaded and showPreloaded.
	 */
	private static int requestCode; private static Activity currentActivity;
	/**
	 * Both Unity pairs come from splitting a key at '#'. The Shared pair is written by preload and
	 * the plain pair by loadAndShow.
	 */
	public static String unityPlacementShared = ""; public static String unityGameShared = "";
	public static String unityGame = ""; public static String unityPlacement = "";
	/**
	 * Filled by init; every daily counter key is built with dateDash and emptyString.
	 */
	private static String dateDash; private static String emptyString; private static String errorSuffix; private static String requestCodeDefault;
	/**
	 * loadedAdKey is read by the loadAndShow listeners and preloadedAdKey by the preload
	 * listeners. lastAdKey is written by both load methods, and shownAdKey by both show methods.
	 */
	public static String loadedAdKey; public static String lastAdKey;
	public static String preloadedAdKey; public static String shownAdKey;
	/**
	 * Reassigned by almost every method, so listeners and showAd use whatever activity last
	 * assigned it.
	 */
	private static SharedPreferences prefs;
	//****************************
	public static void setNetwork(String network)
	{
		// The network is stored lower-cased, so the names read in init must also be lower case
		// or no branch below will ever match.
		Ads.network=network.toLowerCase();
	}
	//****************************
	public static void init(Activity act)
	{
		// Runs once per process: facebookNetwork only becomes non-null here, so later calls return
		// early and the stored values are not reread.
		if (null!=facebookNetwork) return;
		// loadCount is reset only here, and only on the first call.
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE); loadCount=0; emptyString="";
		errorSuffix=prefs.getString("depletion",emptyString); requestCodeDefault=prefs.getString("playhouse",emptyString);
		// These three stored names are what `network` is compared against in every method; a name
		// absent from the preferences reads as an empty string.
		facebookNetwork=prefs.getString("cabaret",emptyString); admobNetwork=prefs.getString("wikimedia",emptyString); unityNetwork=prefs.getString("toes",emptyString);
		// A missing or non-numeric "burke" value makes parseInt throw NumberFormatException, which
		// this method does not catch.
		requestCode=Integer.parseInt(prefs.getString("burke",requestCodeDefault)); dateDash="-";
	}
	//*********************************************************************
	public static long showsToday(Activity act,String adKey)
	{
		// java.sql.Date prints yyyy-mm-dd; removing the dashes gives yyyymmdd, so this counter key
		// changes every day and an unused key reads 0.
		String prefKey="bhanudas"+new Date(System.currentTimeMillis()).toString().replace(dateDash,emptyString)+adKey;
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		return prefs.getLong(prefKey, 0L);
	}
	//*********************************************************************
	public static long clicksToday(Activity act,String adKey)
	{
		// Same daily key scheme as showsToday, but for the "affecting" counters that the click and
		// completion callbacks increment.
		String prefKey="affecting"+new Date(System.currentTimeMillis()).toString().replace(dateDash,emptyString)+adKey;
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		return prefs.getLong(prefKey, 0L);
	}
	//*******************************************************************************
	public static Boolean takeTurn(Activity act,String loadTableKey,Long skip,Long every,Long max)
	{
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=prefs.edit();
		String prefKey="harmendra"+loadTableKey;
		// The "harmendra" turn counter is stored on every call, whether or not the turn is
		// granted.
		Long count=prefs.getLong(prefKey, 0L)+1L;
		editor.putLong(prefKey, count); editor.apply();
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		// This method only reads the "commits" value and never writes it, so the max cap depends
		// on whatever else stores it.
		Long draw=prefs.getLong("commits"+loadTableKey,0L);
		// Example: with skip=2 and every=3, counts 1 and 2 fail, count 3 (delta 0) passes, counts
		// 4 and 5 fail, and count 6 passes. An every of 0 makes the remainder throw
		// ArithmeticException, and a null argument throws on unboxing.
		Long delta=count-skip-1L;
		if ((count>skip)&&(0L==delta%every)&&(draw<max)) return true;
		return false;
	}
	//****************************************************************************
	public static void loadAndShow(String key, Activity act, Long waitMillis, String adKey)
	{
		// Assigned before the try so the catch block can still read the "meghdutt" flag.
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		try
		{
			// The listeners read loadedAdKey when they fire, so a click is credited to the adKey of the
			// latest loadAndShow call, not necessarily this one.
			currentActivity=act; toastContext=act; loadedAdKey=adKey; lastAdKey=adKey; loadCount++;
			// Branches are tested in order, so if two stored network names are equal, the earlier
			// branch wins. A null network throws here and lands in the catch.
			if (network.equals(admobNetwork)) // ADMOB
			{
				// A new interstitial is built on each call, and it replaces the one from the
				// previous call.
				admobInterstitial=new InterstitialAd(act);
				admobInterstitial.setAdUnitId(key);
				adRequest=new AdRequest.Builder().build();
				admobInterstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLeftApplication()
					{
						// dateStr is taken once, so both counters in this callback use the same
						// day even around midnight.
						SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
						// Each click bumps two daily counters: one for this adKey and one for the
						// key stored under "tulsidas".
						String prefKey="affecting"+dateStr.replace(dateDash,emptyString)+loadedAdKey; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						prefKey="affecting"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						editor.apply();
						// Points prefs back at the latest activity, because the editor above came
						// from whatever prefs held when the click happened.
						prefs=currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
					}
					@Override
					public void onAdLoaded() {
						// Every network shows its loaded ad through showLoaded, which counts the
						// show and may first route through hewlett.
						if (null!=admobInterstitial) showLoaded(currentActivity,waitMillis,adKey);
					}
					@Override
					public void onAdFailedToLoad(int errorCode)
					{
						// A failed load is only printed, and toasted when "meghdutt" is true;
						// nothing retries it.
						System.out.println(errorCode+errorSuffix);
						if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,errorCode+errorSuffix,Toast.LENGTH_LONG).show();
					}
					@Override
					public void onAdOpened() {}
					@Override
					public void onAdClosed() {} });
				// The load is asynchronous, so the ad is shown later from onAdLoaded.
				admobInterstitial.loadAd(adRequest);
			}
			else if(network.equals(facebookNetwork)) // FACEBOOK
			{
				facebookAd=new com.facebook.ads.InterstitialAd(act, key);
				facebookAd.setAdListener(new InterstitialAdListener() {
					@Override
					public void onInterstitialDisplayed(Ad ad) {}
					@Override
					public void onInterstitialDismissed(Ad ad) {}
					@Override
					public void onError(Ad ad, AdError adError) {
						System.out.println(adError.getErrorMessage());
						if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,adError.getErrorMessage(),Toast.LENGTH_LONG).show();
					}
					@Override
					public void onAdLoaded(Ad ad) {
						if (null!=facebookAd) showLoaded(currentActivity,waitMillis,adKey);
					}
					@Override
					public void onAdClicked(Ad ad) {
						SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
						String prefKey="affecting"+dateStr.replace(dateDash,emptyString)+loadedAdKey; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						prefKey="affecting"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						editor.apply();
						prefs=currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
					}
					@Override
					public void onLoggingImpression(Ad ad) {} });
				// Unlike AdMob, the Facebook listener counts clicks through onAdClicked.
				facebookAd.loadAd();
			}
			else if(network.equals(unityNetwork)) // UNITY
			{
				// The Unity key must be "gameId#placementId" with exactly one '#'. "a#" splits to
				// one element because trailing empty parts are dropped, so it is rejected.
				String[] keys=key.split("#");
				// Both ids are cleared before the key is checked, so a rejected key leaves them
				// empty.
				unityGame=emptyString; unityPlacement=emptyString;
				if (2!=keys.length)
				{
					// Shows the "joplin" text and stops without initialising Unity.
					if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,prefs.getString("joplin",emptyString),Toast.LENGTH_LONG).show();
					return;
				}
				unityGame=keys[0]; unityPlacement=keys[1];
				// A placement that is already ready is shown at once; else it is shown from onUnityAdsReady.
				if (UnityAds.isReady(unityPlacement)) showLoaded(currentActivity,waitMillis,adKey);
				else UnityAds.initialize(currentActivity,unityGame,new IUnityAdsListener()
					{
						@Override
						public void onUnityAdsFinish(String placementId,UnityAds.FinishState finishState)
						{
							// Both COMPLETED and ERROR increment the daily counters, while SKIPPED
							// does not.
							if (UnityAds.FinishState.COMPLETED==finishState) {
								SharedPreferences.Editor editor = prefs.edit(); String dateStr = new Date(System.currentTimeMillis()).toString();
								String prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + loadedAdKey;	editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + prefs.getString("tulsidas", emptyString); editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								editor.apply();
								prefs = currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
							} else if (UnityAds.FinishState.SKIPPED==finishState) {
							}
							else if (UnityAds.FinishState.ERROR==finishState)
							{
								SharedPreferences.Editor editor = prefs.edit(); String dateStr = new Date(System.currentTimeMillis()).toString();
								String prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + loadedAdKey; editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + prefs.getString("tulsidas", emptyString); editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								editor.apply();
								prefs = currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
							}
						}
						@Override
						public void onUnityAdsError(UnityAds.UnityAdsError error,String message){
							System.out.println(message);
							if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,message,Toast.LENGTH_LONG).show();
						}
						@Override
						public void onUnityAdsStart(String placementId) {}
						@Override
						public void onUnityAdsReady(String placementId) {
							// Only readiness of this call's placement triggers a show; other
							// placements becoming ready are ignored.
							if (placementId.equals(unityPlacement)) showLoaded(currentActivity,waitMillis,adKey);
						} },prefs.getBoolean("meghdutt",false));
			}
		}
		catch (Exception e)
		{
			// Any exception in the branches, including a null `network`, ends here without
			// rethrowing.
			System.out.println(e.getMessage());
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//****************************************************************************************************
	public static boolean isPreloaded(Activity act)
	{
		// isPreloaded answers true only when a preload ran for an activity of the same class and
		// the current network reports its shared ad as loaded or ready.
		if (null==currentActivity) return false;
		if (null==act) return false;
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		// Activities are compared by local class name, so a new instance of the same screen still
		// counts as a match.
		if (!currentActivity.getLocalClassName().equals(act.getLocalClassName())) return false;
		try
		{
			if (0==loadCount) {return false;}
			if (network.equals(admobNetwork)) // ADMOB
			{
				if (null==admobInterstitialShared) return false;
				return admobInterstitialShared.isLoaded();
			}
			else if (network.equals(facebookNetwork)) // FACEBOOK
			{
				if (null==facebookAdShared) return false;
				return facebookAdShared.isAdLoaded();
			}
			else if (network.equals(unityNetwork)) // UNITY
			{
				// Reads unityPlacementShared, which is empty if preload rejected its key or never
				// ran.
				return UnityAds.isReady(unityPlacementShared);
			}
			else // NONE
			{
				if (prefs.getBoolean("meghdutt",false)) Toast.makeText(appContext,prefs.getString("joplin",emptyString),Toast.LENGTH_LONG).show();
				return false;
			}
		}
		catch (Exception e)
		{
			Log.e("semi", e.getMessage()+errorSuffix);
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(appContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
		return false;
	}
	//***************************************************************************************************
	public static void showPreloaded(Activity act, long waitMillis, String adKey)
	{
		// fromLoadCallback=false makes showAd pick admobInterstitialShared, facebookAdShared or unityPlacementShared.
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE); fromLoadCallback=false;
		try
		{
			// appContext is set before the class-name check so the toasts in this method have a
			// context. A null currentActivity throws into the catch.
			activity=act; appContext=act.getApplicationContext();
			// A mismatch shows the "japa" text and returns before anything is counted.
			if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName()))
			{
				if (prefs.getBoolean("meghdutt",false)) Toast.makeText(appContext,prefs.getString("japa",emptyString),Toast.LENGTH_LONG).show();
				return;
			}
			shownAdKey=adKey;
			SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
			// The daily "bhanudas" show counters are incremented before the ad is actually shown,
			// including when hewlett is later cancelled.
			String prefKey="bhanudas"+dateStr.replace(dateDash,emptyString)+adKey; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
			prefKey="bhanudas"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
			editor.apply();
			prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
			// A waitMillis of 0 shows the ad immediately. Any other value starts hewlett, whose
			// RESULT_OK reaches showAd only if the activity passes its onActivityResult to
			// Ads.onActivityResult.
			if (0L!=waitMillis)
			{
				Intent intent = new Intent(appContext,hewlett.class);
				intent.putExtra("arsenal",waitMillis); intent.putExtra("should",prefs.getString("should",emptyString));
				activity.startActivityForResult(intent,requestCode);
			}
			else showAd();
		}
		catch (Exception e)
		{
			Log.e("semi", e.getMessage()+errorSuffix);
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(appContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//***************************************************************************************************
	public static void showLoaded(Activity act, long waitMillis, String adKey)
	{
		// fromLoadCallback=true makes showAd pick admobInterstitial, facebookAd or unityPlacement.
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE); fromLoadCallback=true;
		try
		{
			// The method takes no class-name check, since it runs from the load callbacks of the
			// current activity.
			shownAdKey=adKey;
			SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
			String prefKey="bhanudas"+dateStr.replace(dateDash,emptyString)+adKey; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
			prefKey="bhanudas"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
			editor.apply();
			prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
			if (0L!=waitMillis)
			{
				// Copies "sachet" into "nishita" for the wait; showAd later overwrites "nishita"
				// with the "nora" value.
				prefs.edit().putString("nishita",prefs.getString("sachet",emptyString)).apply();
				// Started from currentActivity rather than act, so the result goes to the activity
				// of the latest load.
				Intent intent=new Intent(toastContext,hewlett.class);
				intent.putExtra("arsenal",waitMillis); intent.putExtra("should",prefs.getString("should",emptyString));
				currentActivity.startActivityForResult(intent,requestCode);
			}
			else showAd();
		}
		catch (Exception e)
		{
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//********************
	public static void release(Activity act)
	{
		try
		{
			// Before setNetwork there is nothing to release.
			if (null==network) return;
			if (network.equals(admobNetwork)) // ADMOB
			{
				// AdMob objects are only dropped by clearing the references, while Facebook ads
				// below are destroyed but their references are kept.
				if (null!=admobInterstitialShared) admobInterstitialShared=null;
				if (null!=admobInterstitial) admobInterstitial=null;
			}
			else if (network.equals(facebookNetwork)) // FACEBOOK
			{
				if (null!=facebookAdShared) facebookAdShared.destroy();
				if (null!=facebookAd) facebookAd.destroy();
			}
			else // NONE
			{
				// Unity has nothing to release, so it returns without the "joplin" toast.
				if (network.equals(unityNetwork)) return;
				if (prefs.getBoolean("meghdutt",false)) Toast.makeText(act,prefs.getString("joplin",emptyString),Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{
			Log.e("semi", e.getMessage());
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(act,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//***************************************************************************************************
	static void onActivityResult(int requestCode,int resultCode,Intent data)
	{
		// A cancelled hewlett or another request code shows nothing, although the show was already
		// counted before hewlett started.
		if ((requestCode==Ads.requestCode)&&(resultCode==Activity.RESULT_OK)) {showAd();}
	}
	//********************
	static void showAd()
	{
		try
		{
			// The key stored in "nishita" comes from "nora", not from the adKey given to
			// showLoaded or showPreloaded.
			String adKey=prefs.getString("nora",emptyString);
			if (network.equals(admobNetwork)) // ADMOB
			{
				// fromLoadCallback is the value left by the latest showLoaded or showPreloaded
				// call, not necessarily the one that started this show.
				if (fromLoadCallback)
				{
					if (null!=admobInterstitial)
					{
						// "nishita" is written before show(), so it holds the key even if show()
						// throws.
						prefs.edit().putString("nishita",adKey).apply();
						admobInterstitial.show();
					}
				}
				else
				{
					if (null!=admobInterstitialShared)
					{
						prefs.edit().putString("nishita",adKey).apply();
						admobInterstitialShared.show();
					}
				}
			}
			else if (network.equals(facebookNetwork)) // FACEBOOK
			{
				if (fromLoadCallback)
				{
					if (null != facebookAd) {
						prefs.edit().putString("nishita",adKey).apply();
						facebookAd.show();
					}
				}
				else
				{
					if (null!=facebookAdShared)
					{
						prefs.edit().putString("nishita",adKey).apply();
						facebookAdShared.show();
					}
				}
			}
			else if (network.equals(unityNetwork)) // UNITY
			{
				if (fromLoadCallback)
				{
					prefs.edit().putString("nishita",adKey).apply();
					// Unity shows by placement id, using the id saved by the matching load path.
					UnityAds.show(currentActivity,unityPlacement);
				}
				else
				{
					prefs.edit().putString("nishita",adKey).apply();
					UnityAds.show(currentActivity,unityPlacementShared);
				}
			}
			else
			{
				if (prefs.getBoolean("meghdutt",false)) Toast.makeText(appContext,prefs.getString("joplin",emptyString),Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{
			Log.e("semi", e.getMessage());
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(appContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//***************************************************************************************************
	public static void preload(String key, Activity act, String adKey)
	{
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		try
		{
			// Like loadedAdKey in loadAndShow, preloadedAdKey is read when the listeners fire, so credit goes to the
			// latest preload adKey.
			currentActivity=act; toastContext=act; preloadedAdKey=adKey; lastAdKey=adKey; loadCount++;
			if (network.equals(admobNetwork)) // ADMOB
			{
				// Each preload replaces the shared interstitial; its onAdLoaded is empty, so
				// nothing is shown until showPreloaded.
				admobInterstitialShared=new InterstitialAd(act);
				admobInterstitialShared.setAdUnitId(key);
				adRequest=new AdRequest.Builder().build();
				admobInterstitialShared.setAdListener(new AdListener() {
					@Override
					public void onAdLeftApplication()
					{
						SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
						String prefKey="affecting"+dateStr.replace(dateDash,emptyString)+preloadedAdKey; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						prefKey="affecting"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						editor.apply();
						prefs=currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
					}
					@Override
					public void onAdLoaded() {}
					@Override
					public void onAdFailedToLoad(int errorCode)
					{
						Log.e("semi", errorCode+errorSuffix);
						if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,errorCode+errorSuffix,Toast.LENGTH_LONG).show();
					}
					@Override
					public void onAdOpened() {}
					@Override
					public void onAdClosed() {} });
				admobInterstitialShared.loadAd(adRequest);
			}
			else if(network.equals(facebookNetwork)) // FACEBOOK
			{
				facebookAdShared=new com.facebook.ads.InterstitialAd(act, key);
				facebookAdShared.setAdListener(new InterstitialAdListener() {
					@Override
					public void onInterstitialDisplayed(Ad ad) {}
					@Override
					public void onInterstitialDismissed(Ad ad) {}
					@Override
					public void onError(Ad ad, AdError adError)
					{
						Log.e("semi", adError.getErrorMessage()+errorSuffix);
						if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,adError.getErrorMessage(),Toast.LENGTH_LONG).show();
					}
					@Override
					public void onAdLoaded(Ad ad) {}
					@Override
					public void onAdClicked(Ad ad) {
						SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
						String prefKey="affecting"+dateStr.replace(dateDash,emptyString)+preloadedAdKey; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						prefKey="affecting"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						editor.apply();
						prefs=currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
					}
					@Override
					public void onLoggingImpression(Ad ad) {} });
				facebookAdShared.loadAd();
			}
			else if(network.equals(unityNetwork)) // UNITY
			{
				String[] keys=key.split("#");
				unityGameShared=emptyString; unityPlacementShared=emptyString;
				if (2!=keys.length)
				{
					// Unlike loadAndShow, a malformed Unity key is ignored silently here, leaving unityGameShared
					// and unityPlacementShared empty.
					return;
				}
				unityGameShared=keys[0]; unityPlacementShared=keys[1];
				// A placement that is already ready needs no initialisation. onUnityAdsReady below
				// does nothing, so a ready placement waits for showPreloaded.
				if (!UnityAds.isReady(unityPlacementShared)) UnityAds.initialize(currentActivity,unityGameShared,new IUnityAdsListener()
					{
						@Override
						public void onUnityAdsFinish(String placementId,UnityAds.FinishState finishState)
						{
							if (UnityAds.FinishState.COMPLETED==finishState) {
								SharedPreferences.Editor editor = prefs.edit(); String dateStr = new Date(System.currentTimeMillis()).toString();
								String prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + preloadedAdKey; editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + prefs.getString("tulsidas", emptyString); editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								editor.apply();
								prefs = currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
							} else if (UnityAds.FinishState.SKIPPED==finishState) {
							}
							else if (UnityAds.FinishState.ERROR==finishState)
							{
								SharedPreferences.Editor editor = prefs.edit(); String dateStr = new Date(System.currentTimeMillis()).toString();
								String prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + preloadedAdKey; editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + prefs.getString("tulsidas", emptyString); editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								editor.apply();
								prefs = currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
							}
						}
						@Override
						public void onUnityAdsError(UnityAds.UnityAdsError error,String message){
							System.out.println(message);
							if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,message,Toast.LENGTH_LONG).show();
						}
						@Override
						public void onUnityAdsStart(String placementId) {}
						@Override
						public void onUnityAdsReady(String placementId) {
						} },prefs.getBoolean("meghdutt",false));
			}
			else
			{
				// No network matched, so only the "joplin" text is shown, and only when "meghdutt"
				// is true.
				if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,toastContext.getSharedPreferences("shifts", Context.MODE_PRIVATE).getString("joplin",emptyString),Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{
			// Errors are both printed and logged under the "semi" tag.
			System.out.println(e.getMessage());
			Log.e("semi", e.getMessage()+errorSuffix);
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//*****************************************************************************************************************************
}
