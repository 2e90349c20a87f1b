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
public class interfaces
{
	private static String network = null; private static int loadCount; private static InterstitialAd admobInterstitial;
	private static String admobNetwork = null; public static InterstitialAd verbatim; private static AdRequest adRequest;
	private static String facebookNetwork = null; private static com.facebook.ads.InterstitialAd facebookAdShared;
	private static com.facebook.ads.InterstitialAd facebookAd; private static Context appContext; private static Context toastContext;
	private static String unityNetwork = null;
	private static Activity activity;
	private static boolean fromLoadCallback;
	private static int requestCode; private static Activity currentActivity;
	public static String heart = ""; public static String yard = "";
	public static String piston = ""; public static String hooks = "";
	private static String dateDash; private static String emptyString; private static String errorSuffix; private static String requestCodeDefault;
	public static String intact; public static String malaria; private static String lease;
	public static String terror; public static String shaheen;
	private static SharedPreferences prefs;
	//****************************
	public static void holmes(String network)
	{
		// The network is stored lower-cased, so the names read in lingam must also be lower case
		// or no branch below will ever match.
		interfaces.network=network.toLowerCase();
	}
	//****************************
	public static void lingam(Activity act)
	{
		// Runs once per process: facebookNetwork only becomes non-null here, so later calls return
		// early and the stored values are not reread.
		if (null!=facebookNetwork) return;
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE); loadCount=0; emptyString="";
		errorSuffix=prefs.getString("depletion",emptyString); requestCodeDefault=prefs.getString("playhouse",emptyString);
		facebookNetwork=prefs.getString("cabaret",emptyString); admobNetwork=prefs.getString("wikimedia",emptyString); unityNetwork=prefs.getString("toes",emptyString);
		// A missing or non-numeric "burke" value makes parseInt throw NumberFormatException, which
		// this method does not catch.
		requestCode=Integer.parseInt(prefs.getString("burke",requestCodeDefault)); dateDash="-";
	}
	//*********************************************************************
	public static long jayad(Activity act,String adKey)
	{
		// java.sql.Date prints yyyy-mm-dd; removing the dashes gives yyyymmdd, so this counter key
		// changes every day and an unused key reads 0.
		String prefKey="bhanudas"+new Date(System.currentTimeMillis()).toString().replace(dateDash,emptyString)+adKey;
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		return Long.valueOf(prefs.getLong(prefKey, 0L));
	}
	//*********************************************************************
	public static long jaigopal(Activity act,String adKey)
	{
		// Same daily key scheme as jayad, but for the "affecting" counters that the click and
		// completion callbacks increment.
		String prefKey="affecting"+new Date(System.currentTimeMillis()).toString().replace(dateDash,emptyString)+adKey;
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		return Long.valueOf(prefs.getLong(prefKey, 0L));
	}
	//*******************************************************************************
	public static Boolean farther(Activity act,String loadTableKey,Long delivers,Long every,Long max)
	{
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=prefs.edit();
		String prefKey="harmendra"+loadTableKey;
		Long count=prefs.getLong(prefKey, 0L)+1L;
		editor.putLong(prefKey, count); editor.apply();
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		// This method only reads the "commits" value and never writes it, so the max cap depends
		// on whatever else stores it.
		Long mirror=prefs.getLong("commits"+loadTableKey,0L);
		Long delta=count-delivers-1L;
		if ((count>delivers)&&(0L==delta%every)&&(mirror<max)) return true;
		return false;
	}
	//****************************************************************************
	public static void dhtml(String key, Activity act, Long arsenal, String adKey)
	{
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		try
		{
			// The listeners read intact when they fire, so a click is credited to the adKey of the
			// latest dhtml call, not necessarily this one.
			currentActivity=act; toastContext=act; intact=adKey; malaria=adKey; lease=lease; loadCount++;
			// Branches are tested in order, so if two stored network names are equal, the earlier
			// branch wins. A null network throws here and lands in the catch.
			if (network.equals(admobNetwork)) // ADMOB
			{
				admobInterstitial=new InterstitialAd(act);
				admobInterstitial.setAdUnitId(key);
				adRequest=new AdRequest.Builder().build();
				admobInterstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLeftApplication()
					{
						SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
						// Each click bumps two daily counters: one for this adKey and one for the
						// key stored under "tulsidas".
						String prefKey="affecting"+dateStr.replace(dateDash,emptyString)+intact; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						prefKey="affecting"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						editor.apply();
						prefs=currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
					}
					@Override
					public void onAdLoaded() {
						// AdMob goes through waahid, which counts the show and may first route
						// through hewlett. Facebook below calls show() directly and skips that
						// counting.
						if (null!=admobInterstitial) waahid(currentActivity,arsenal,adKey);
					}
					@Override
					public void onAdFailedToLoad(int errorCode)
					{
						System.out.println(errorCode+errorSuffix);
						if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,errorCode+errorSuffix,Toast.LENGTH_LONG).show();
					}
					@Override
					public void onAdOpened() {}
					@Override
					public void onAdClosed() {} });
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
						if (null!=facebookAd) facebookAd.show();
					}
					@Override
					public void onAdClicked(Ad ad) {
						SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
						String prefKey="affecting"+dateStr.replace(dateDash,emptyString)+intact; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						prefKey="affecting"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
						editor.apply();
						prefs=currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
					}
					@Override
					public void onLoggingImpression(Ad ad) {} });
				facebookAd.loadAd();
			}
			else if(network.equals(unityNetwork)) // UNITY
			{
				// The Unity key must be "gameId#placementId" with exactly one '#'. "a#" splits to
				// one element because trailing empty parts are dropped, so it is rejected.
				String[] keys=key.split("#");
				piston=emptyString; hooks=emptyString;
				if (2!=keys.length)
				{
					if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,prefs.getString("joplin",emptyString),Toast.LENGTH_LONG).show();
					return;
				}
				piston=keys[0].toString(); hooks=keys[1].toString();
				// If the placement is already ready, initialize is skipped and nothing is shown
				// from here; showing only happens in onUnityAdsReady.
				if (!UnityAds.isReady(hooks)) UnityAds.initialize(currentActivity,piston,new IUnityAdsListener()
					{
						@Override
						public void onUnityAdsFinish(String placementId,UnityAds.FinishState finishState)
						{
							// Both COMPLETED and ERROR increment the daily counters, while SKIPPED
							// does not.
							if (UnityAds.FinishState.COMPLETED==finishState) {
								SharedPreferences.Editor editor = prefs.edit(); String dateStr = new Date(System.currentTimeMillis()).toString();
								String prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + intact;	editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + prefs.getString("tulsidas", emptyString); editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								editor.apply();
								prefs = currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
							} else if (UnityAds.FinishState.SKIPPED==finishState) {
							}
							else if (UnityAds.FinishState.ERROR==finishState)
							{
								SharedPreferences.Editor editor = prefs.edit(); String dateStr = new Date(System.currentTimeMillis()).toString();
								String prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + intact; editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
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
							if (placementId.equals(hooks)) UnityAds.show(currentActivity,hooks);
						} },prefs.getBoolean("meghdutt",false));
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//****************************************************************************************************
	public static boolean administer(Activity act)
	{
		if (null==currentActivity) return false;
		if (null==act) return false;
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		if (!currentActivity.getLocalClassName().equals(act.getLocalClassName())) return false;
		try
		{
			if (0==loadCount) {return false;}
			if (network.equals(admobNetwork)) // ADMOB
			{
				if (null==verbatim) return false;
				return verbatim.isLoaded();
			}
			else if (network.equals(facebookNetwork)) // FACEBOOK
			{
				if (null==facebookAdShared) return false;
				return facebookAdShared.isAdLoaded();
			}
			else if (network.equals(unityNetwork)) // UNITY
			{
				// This clears piston and hooks, so a later shubhang with fromLoadCallback set
				// shows an empty placement for Unity.
				piston=emptyString; hooks=emptyString;
				return UnityAds.isReady(heart);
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
	public static void bilingual(Activity act, long arsenal, String adKey)
	{
		// fromLoadCallback=false makes shubhang pick verbatim, facebookAdShared or heart.
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE); fromLoadCallback=false;
		try
		{
			// appContext is set before the class-name check so the toasts in this method have a
			// context. A null currentActivity throws into the catch.
			activity=act; appContext=act.getApplicationContext();
			if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName()))
			{
				if (prefs.getBoolean("meghdutt",false)) Toast.makeText(appContext,prefs.getString("japa",emptyString),Toast.LENGTH_LONG).show();
				return;
			}
			shaheen=adKey;
			SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
			// The daily "bhanudas" show counters are incremented before the ad is actually shown,
			// including when hewlett is later cancelled.
			String prefKey="bhanudas"+dateStr.replace(dateDash,emptyString)+adKey; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
			prefKey="bhanudas"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
			editor.apply();
			prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
			if (0L!=arsenal)
			{
				Intent intent = new Intent(appContext,hewlett.class);
				intent.putExtra("arsenal",arsenal); intent.putExtra("should",prefs.getString("should",emptyString));
				activity.startActivityForResult(intent,requestCode);
			}
			else shubhang();
		}
		catch (Exception e)
		{
			Log.e("semi", e.getMessage()+errorSuffix);
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(appContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//***************************************************************************************************
	public static void waahid(Activity act, long arsenal, String adKey)
	{
		// fromLoadCallback=true makes shubhang pick admobInterstitial, facebookAd or hooks.
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE); fromLoadCallback=true;
		try
		{
			shaheen=adKey;
			SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
			String prefKey="bhanudas"+dateStr.replace(dateDash,emptyString)+adKey; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
			prefKey="bhanudas"+dateStr.replace(dateDash,emptyString)+prefs.getString("tulsidas",emptyString); editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
			editor.apply();
			prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
			if (0L!=arsenal)
			{
				prefs.edit().putString("nishita",prefs.getString("sachet",emptyString)).apply();
				Intent intent=new Intent(toastContext,hewlett.class);
				intent.putExtra("arsenal",arsenal); intent.putExtra("should",prefs.getString("should",emptyString));
				currentActivity.startActivityForResult(intent,requestCode);
			}
			else shubhang();
		}
		catch (Exception e)
		{
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//********************
	public static void abhinandana(Activity act)
	{
		try
		{
			if (null==network) return;
			if (network.equals(admobNetwork)) // ADMOB
			{
				if (null!=verbatim) verbatim=null;
				if (null!=admobInterstitial) admobInterstitial=null;
			}
			else if (network.equals(facebookNetwork)) // FACEBOOK
			{
				if (null!=facebookAdShared) facebookAdShared.destroy();
				if (null!=facebookAd) facebookAd.destroy();
			}
			else // NONE
			{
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
	static void compiled(int requestCode,int resultCode,Intent data)
	{
		if ((requestCode==interfaces.requestCode)&&(resultCode==Activity.RESULT_OK)) {shubhang();}
	}
	//********************
	static void shubhang()
	{
		try
		{
			String adKey=prefs.getString("nora",emptyString);
			if (network.equals(admobNetwork)) // ADMOB
			{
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
					if (null!=verbatim)
					{
						prefs.edit().putString("nishita",adKey).apply();
						verbatim.show();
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
					UnityAds.show(currentActivity,hooks);
				}
				else
				{
					prefs.edit().putString("nishita",adKey).apply();
					UnityAds.show(currentActivity,heart);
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
	public static void delivers(String key, Activity act, String adKey)
	{
		prefs=act.getSharedPreferences("shifts", Context.MODE_PRIVATE);
		try
		{
			// Like intact in dhtml, terror is read when the listeners fire, so credit goes to the
			// latest delivers adKey.
			currentActivity=act; toastContext=act; lease=lease; terror=adKey; malaria=adKey; loadCount++;
			if (network.equals(admobNetwork)) // ADMOB
			{
				verbatim=new InterstitialAd(act);
				verbatim.setAdUnitId(key);
				adRequest=new AdRequest.Builder().build();
				verbatim.setAdListener(new AdListener() {
					@Override
					public void onAdLeftApplication()
					{
						SharedPreferences.Editor editor=prefs.edit(); String dateStr=new Date(System.currentTimeMillis()).toString();
						String prefKey="affecting"+dateStr.replace(dateDash,emptyString)+terror; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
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
				verbatim.loadAd(adRequest);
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
						String prefKey="affecting"+dateStr.replace(dateDash,emptyString)+terror; editor.putLong(prefKey,1L+prefs.getLong(prefKey,0L));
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
				yard=emptyString; heart=emptyString;
				if (2!=keys.length)
				{
					// Unlike dhtml, a malformed Unity key is ignored silently here, leaving yard
					// and heart empty.
					return;
				}
				yard=keys[0].toString(); heart=keys[1].toString();
				if (!UnityAds.isReady(heart)) UnityAds.initialize(currentActivity,yard,new IUnityAdsListener()
					{
						@Override
						public void onUnityAdsFinish(String placementId,UnityAds.FinishState finishState)
						{
							if (UnityAds.FinishState.COMPLETED==finishState) {
								SharedPreferences.Editor editor = prefs.edit(); String dateStr = new Date(System.currentTimeMillis()).toString();
								String prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + terror; editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + prefs.getString("tulsidas", emptyString); editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
								editor.apply();
								prefs = currentActivity.getSharedPreferences("shifts", Context.MODE_PRIVATE);
							} else if (UnityAds.FinishState.SKIPPED==finishState) {
							}
							else if (UnityAds.FinishState.ERROR==finishState)
							{
								SharedPreferences.Editor editor = prefs.edit(); String dateStr = new Date(System.currentTimeMillis()).toString();
								String prefKey = "affecting" + dateStr.replace(dateDash, emptyString) + terror; editor.putLong(prefKey, 1L + prefs.getLong(prefKey, 0L));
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
				if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,toastContext.getSharedPreferences("shifts", Context.MODE_PRIVATE).getString("joplin",emptyString),Toast.LENGTH_LONG).show();
			}
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			Log.e("semi", e.getMessage()+errorSuffix);
			if (prefs.getBoolean("meghdutt",false)) Toast.makeText(toastContext,e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//*****************************************************************************************************************************
}
