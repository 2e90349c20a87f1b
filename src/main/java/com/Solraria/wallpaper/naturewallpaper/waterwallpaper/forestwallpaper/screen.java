/*
 * Shows a gallery of bundled images and lets the user set one as the wallpaper, save it under
 * Downloads, or share it, while deciding when ads are requested from counters kept in the "shifts"
 * preferences. onCreate first copies key/value pairs from a raw resource into those preferences
 * through loadSettings. It then reads many of those keys into fields, resets the per-launch
 * counters and builds the gallery. Finally it picks a settings record: the cached JSON in
 * "palmone", seeded from defaults when absent, or a Firebase record when the remote stamp differs.
 * applyRecord parses that record and gates the ad calls made through Ads. Selecting an item
 * decodes the full image on an ImageLoadTask for the preview, and the buttons go through onClick,
 * which resumes after a permission prompt through pendingAction.
 */
package com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Implements both listener interfaces so that gallery selection and all three buttons call back
 * into this activity; showGallery registers it for each.
 */
public class screen extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Counts getView calls since the last ad triggered from the adapter. It is reset in onCreate,
     * in showGallery, and whenever the adapter shows an ad.
     */
    int viewCount = 0;

    private Gallery gallery;
    /**
     * Holds 1 for save or 2 for share while a storage permission prompt is open.
     * onRequestPermissionsResult reads it to run the action the user chose; it is only ever
     * assigned, never cleared.
     */
    int pendingAction;
    private ImageView wallpaperPreview;
    private ArrayList<Integer> imageResIds;
    /**
     * When true, onItemSelected still cancels a running decode but starts no new one.
     */
    boolean reply;
    private ArrayList<Integer> thumbnailResIds;

    /**
     * Holds the bitmap currently shown in the preview, so the next successful load can recycle it.
     */
    private Bitmap loadedBitmap;
    /**
     * Holds the latest decode task. onItemSelected sets it, onPostExecute clears it on success,
     * and onDestroy cancels it if it is still running.
     */
    private ImageLoadTask imageLoadTask;
    /**
     * Counts onResume calls for this instance. The first call follows onCreate, and onResume acts
     * only from the second on.
     */
    long resumeCount = 0;
    /**
     * Counts ads triggered from getView. While it is 0 the adapter uses the tails threshold, and
     * after that it uses madam.
     */
    long adTriggerCount = 0;
    /**
     * cachedRecord mirrors the "palmone" JSON with its "cinnamon" stamp. remoteRecord holds the
     * last record downloaded from Firebase.
     */
    Record cachedRecord, remoteRecord;
    Settings defaultSettings,settings;
    /**
     * Parsed from the "thangam" string. It serves as the bound for every random draw and is also
     * passed as the PNG quality in share.
     */
    int randomRange;
    String emptyString;
    /**
     * Holds the stamp stored with the cached JSON. It is 0 when nothing is cached.
     */
    Long cachedStamp;

    DatabaseReference stampReference;

    String expasy;
    String fellowship;
    String shareExtension;
    String tran;
    String dateColumn;
    String mimeTypeColumn;
    String pathSeparator;
    String imageName;
    String carrier;

    FirebaseDatabase database;

    String chooserTitle;
    String shareFolder;
    String saltwater;
    String bells;
    String defaultNumber;
    /**
     * Parsed from the same "thangam" string as randomRange. It is the minimum stamp a cached
     * record needs before applyRecord runs in the fallback paths.
     */
    long defaultStamp;
    long warwick;
    /**
     * Boxed so that null can mean the remote node has no "desktops" value.
     */
    Long remoteStamp;
    /**
     * Drawn once per onCreate. applyRecord compares it with settings.gauge.
     */
    long randomPick;
    boolean answered;
    String midwest;
    String nashville;

    String pathColumn;

    /**
     * Both fields point at the "shifts" file. prefs is fetched again after each apply, and editor
     * is replaced by a new edit() in most writers.
     */
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    String extensionSeparator ;

    String startAdKey;
    String toast;
    String mediaType;
    String farms;
    String resourceType;
    String recordPathPrefix;
    String needles;
    String debugUniversity;
    String trails;
    String travellers;
    String ricardo;
    String nagesh;
    String namePrefix;
    String saveExtension;
    String defaultUniversity;
    String preloadAdKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resumeCount =  0;
        adTriggerCount = 0;

        // All persistent state of this activity lives in the private "shifts" file.
        prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);
        editor = prefs.edit();



        // Must run before the reads below, because every key they read is written by loadSettings.
        // A key the resource lacks reads as "".
        loadSettings();

        emptyString = "";

        // defaultNumber serves as the fallback string for the numeric keys parsed below.
        defaultNumber =  prefs.getString("playhouse", emptyString);
        expasy =  prefs.getString("decreases", emptyString);
        trails =  prefs.getString("shashidhar", emptyString);
        travellers =  prefs.getString("solution", emptyString);
        nagesh =  prefs.getString("accountant", emptyString);
        ricardo =  prefs.getString("jose", emptyString);
        startAdKey =  prefs.getString("general", emptyString);
        preloadAdKey =  prefs.getString("ugly", emptyString);
        carrier =  prefs.getString("haiti", emptyString);
        midwest =  prefs.getString("bestiality", emptyString);
        nashville =  prefs.getString("voip", emptyString);
        needles =  prefs.getString("district", emptyString);
        tran =  prefs.getString("panama", emptyString);
        toast =  prefs.getString("decoder", emptyString);
        recordPathPrefix =  prefs.getString("subramani", emptyString);
        bells =  prefs.getString("nora", emptyString);
        saltwater =  prefs.getString("sachet", emptyString);
        debugUniversity =  prefs.getString("whisper", emptyString);
        defaultUniversity =  prefs.getString("franz", emptyString);
        fellowship =  prefs.getString("depletion", emptyString);
        mediaType =  prefs.getString("tribune", emptyString);
        shareFolder =  prefs.getString("likely", emptyString);
        extensionSeparator =  prefs.getString("debris", emptyString);
        namePrefix =  prefs.getString("closed", emptyString);
        staffing =  prefs.getString("ernie", emptyString);
        pathSeparator =  prefs.getString("fudge", emptyString);
        shareExtension =  prefs.getString("configured", emptyString);
        saveExtension =  prefs.getString("praful", emptyString);
        pathColumn =  prefs.getString("estonia", emptyString);
        dateColumn =  prefs.getString("toulouse", emptyString);
        mimeTypeColumn =  prefs.getString("sleeve", emptyString);
        farms =  prefs.getString("bays", emptyString);
        resourceType =  prefs.getString("sorrow", emptyString);
        chooserTitle =  prefs.getString("shantipriya", emptyString);

        // defaultStamp and randomRange parse the same key. For example, "thangam" = "20" gives a
        // stamp of 20 and random draws in 1..20.
        defaultStamp= Long.parseLong( prefs.getString("thangam",  defaultNumber));
        warwick= Long.parseLong( prefs.getString("nutrient",  defaultNumber));
        // randomRange must be at least 1, because Random.nextInt throws IllegalArgumentException for
        // a bound of 0 or less. If "thangam" and "playhouse" hold no number, parsing throws
        // NumberFormatException and onCreate fails.
        randomRange= Integer.parseInt( prefs.getString("thangam",  defaultNumber));




        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewCount = 0;


        // Ads is initialised here, before any Ads call that applyRecord may make later in this
        // method.
        Ads.init(this);



        Random ran = new Random();
        // The range is 1..randomRange inclusive. For example, randomRange 5 gives 1 to 5.
        randomPick = ran.nextInt(randomRange) + 1;





        // A fresh editor, so that all the launch values below are committed together by the single
        // apply.
        editor = prefs.edit();
        editor.putString("nishita", ricardo);
        // "locals" counts launches. For example, a stored 3 becomes 4.
        editor.putLong("locals", prefs.getLong("locals",0)+1);

        // These three counters restart at 0 on every launch. confirmWallpaper increments
        // "inherently" and confirmSave increments "kitts".
        editor.putLong("inherently", 0);
        editor.putLong("kitts", 0);
        editor.putLong("scientist", 0);

        // Each of the eight keys is "commits" plus one of the ad key strings, and each gets its
        // own draw in 1..randomRange. If two of those strings are equal, the later draw overwrites
        // the same key.
        ran = new Random();
        int r = ran.nextInt(randomRange) + 1;
        editor.putLong("commits" + travellers, r);

        ran = new Random();
        r = ran.nextInt(randomRange) + 1;
        editor.putLong("commits" + nagesh, r);

        ran = new Random();
        r = ran.nextInt(randomRange) + 1;
        editor.putLong("commits" + startAdKey, r);

        ran = new Random();
        r = ran.nextInt(randomRange) + 1;
        editor.putLong("commits" + preloadAdKey, r);

        ran = new Random();
        r = ran.nextInt(randomRange) + 1;
        editor.putLong("commits" + midwest, r);

        ran = new Random();
        r = ran.nextInt(randomRange) + 1;
        editor.putLong("commits" + nashville, r);

        ran = new Random();
        r = ran.nextInt(randomRange) + 1;
        editor.putLong("commits" + tran, r);


        ran = new Random();
        r = ran.nextInt(randomRange) + 1;
        editor.putLong("commits" + toast, r);

        // "biggest" is set back to true on every launch, and applyRecord may clear it. "meghdutt"
        // starts false and gates error toasts.
        editor.putBoolean("biggest", true);
        editor.putBoolean("meghdutt", false);
        // Copies the "rockport" value into "should" on every launch.
        editor.putString("should", prefs.getString("rockport",emptyString));
        editor.apply();
        // prefs is fetched again after apply. apply updates the in-memory values at once, so later
        // reads see them.
        prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);



        // This must follow loadSettings() and the reads above, because the gallery resolves image names
        // through resourceType.
        showGallery();




        // Gson rebuilds the cached Settings from the JSON stored in "palmone".
        Gson gson=new Gson();
        String json = prefs.getString("palmone",emptyString);

        // The record starts empty with stamp 0, so an absent cache falls through to cacheDefaults
        // below.
        cachedRecord = new Record();
        cachedStamp = 0L;

        // The stamp is read only when JSON is present. Otherwise cachedStamp stays 0.
        if (!json.equals(emptyString)) {
            cachedRecord.surprising = gson.fromJson(json, Settings.class );
            cachedStamp = prefs.getLong("cinnamon",0);
            cachedRecord.desktops = cachedStamp;
        }

        // A stamp of 0 means nothing is cached, or it was stored as 0. cacheDefaults then seeds the
        // cache from local defaults, so cachedStamp becomes defaultStamp and every later cachedStamp >=
        // defaultStamp check passes.
        if ( cachedStamp.longValue() == 0) {

            cacheDefaults();

            // cacheDefaults stores the stamp in preferences, but cachedStamp is not read back, so
            // the field must be set here as well.
            cachedStamp = defaultStamp;


        }




        // Without a network, or without Play Services, only the cached record is applied, and only
        // when its stamp is at least defaultStamp.
        if (isOnline()) {

            // The try covers only the Play Services check and listener registration. The callbacks
            // run later, outside it.
            try {

            if (hasPlayServices(this)) {


                remoteStamp = null;
                database = FirebaseDatabase.getInstance();
                // The reference points at the "desktops" child of the node whose path is
                // recordPathPrefix plus the "bids" value.
                stampReference = database.getReference(recordPathPrefix + prefs.getString("bids",emptyString)).child("desktops");
                answered = false;

                // Reads the stamp once. The callback runs on the main thread after onCreate has
                // returned, so the fields it reads have been set by then.
                database.getReference(recordPathPrefix + prefs.getString("bids",emptyString)).child("desktops").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        answered = true;
                        // Yields null when the child is absent. A value Firebase cannot convert to
                        // Long makes getValue throw instead.
                        remoteStamp = dataSnapshot.getValue(Long.class);
                        // If no remote value exists, publishDefaults() publishes the local default record
                        // stamped defaultStamp. The comparison below then treats the remote stamp as
                        // defaultStamp.
                        if ( remoteStamp == null) {

                            // publishDefaults writes only the remote copy. The local cache,
                            // already seeded above if it was empty, stays as it is.
                            publishDefaults();

                            remoteStamp = defaultStamp;

                        }
                        // If the remote stamp matches the cached one, the cached record is used as
                        // is. A remote value of 999 also keeps the cache, provided the local stamp
                        // is at least defaultStamp. Any other value triggers downloadRecord, which replaces
                        // the cache before applyRecord runs.
                        if ( remoteStamp.equals(cachedStamp)) {

                            applyRecord();

                        } else if (   remoteStamp.longValue() == 999 && cachedStamp >= defaultStamp ) {

                            applyRecord();

                        } else {


                            // For example, a remote stamp of 7 against a cached 5 downloads the
                            // full record and replaces the cache.
                            downloadRecord();

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // On a failed read, the cached record is still applied whenever its stamp
                        // is at least defaultStamp. Error text is shown only when "meghdutt" is set.
                        answered = true;
                        // This local prefs shadows the field inside the callback.
                        SharedPreferences prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);
                        boolean showErrors = prefs.getBoolean("meghdutt",false);
                    if (showErrors) {


                            Toast.makeText(screen.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();

                        }

                        if (  cachedStamp >= defaultStamp) {

                            applyRecord();

                        }


                    }
                });

            } else {

                // Reached when Play Services is unavailable. The network is up, but no Firebase
                // read is attempted.
                SharedPreferences prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);
                boolean showErrors = prefs.getBoolean("meghdutt",false);
                if (showErrors) {


                    Toast.makeText(screen.this, "redmond", Toast.LENGTH_LONG).show();

                }

                if (  cachedStamp >= defaultStamp) {

                    applyRecord();

                }

            }

            } catch (Exception e) {

                // Any exception from Firebase setup falls back to the same cached-record rule as
                // the other failure paths.
                SharedPreferences prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);
                boolean showErrors = prefs.getBoolean("meghdutt",false);
                if (showErrors) {
                    Toast.makeText(screen.this, e.getMessage(), Toast.LENGTH_LONG).show();

                }

                if (  cachedStamp >= defaultStamp) {

                    applyRecord();

                }

            }

        } else {


            if (  cachedStamp >= defaultStamp) {

                applyRecord();

            }

        }



    }


    /**
     * Asks for write and read storage access. The answer arrives in onRequestPermissionsResult,
     * which ignores requestCode; permissionRequestCode is never assigned, so it is 0.
     */
    private void requestStoragePermission() {

        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                permissionRequestCode);

    }

    /**
     * Builds the default Settings from preferences and writes it, stamped defaultStamp, to the
     * record node. It is called only from the stamp listener when no remote stamp exists.
     */
    private void publishDefaults() {



        // This builds the same default record as cacheDefaults. The parsed keys must hold numbers, or
        // NumberFormatException is thrown inside the listener.
        defaultSettings = new Settings();
        // gauge is the threshold applyRecord compares with randomPick. For example, "erase" = "3"
        // gives gauge 3.
        defaultSettings.gauge =   Long.parseLong( prefs.getString("erase",emptyString));
        // nripesh is always 0 in the defaults.
        defaultSettings.nripesh =   0L;
        // tails and madam are the getView view-count thresholds for the first ad and for later
        // ads.
        defaultSettings.tails = Long.parseLong( prefs.getString("aust",emptyString));
        defaultSettings.madam = Long.parseLong( prefs.getString("agendra",emptyString));
        defaultSettings.subodh = Long.parseLong( prefs.getString("timirbaran",emptyString));

        // These three string fields are copied as read, and "" when the key is missing.
        defaultSettings.navigate =   prefs.getString("macworld",emptyString);
        defaultSettings.politics =   prefs.getString("juan",emptyString);
        defaultSettings.childs =   prefs.getString("graduating",emptyString);

        defaultSettings.university =  defaultUniversity;

        // All eight kandan strings are empty in the defaults. applyRecord therefore hands AdLine
        // "" for both slots until a downloaded record supplies values.
        defaultSettings.kandan11 =   emptyString;
        defaultSettings.kandan12 =   emptyString;

        defaultSettings.kandan21 =   emptyString;
        defaultSettings.kandan22 =   emptyString;

        defaultSettings.kandan31 =   emptyString;
        defaultSettings.kandan32 =   emptyString;

        defaultSettings.kandan41 =   emptyString;
        defaultSettings.kandan42 =   emptyString;

        // The Record pairs the stamp in desktops with the settings in surprising, the same shape
        // downloadRecord reads back.
        Record val = new Record();

        val.desktops =   defaultStamp;
        val.surprising =  defaultSettings;

        // This replaces the whole remote node with the default record stamped defaultStamp.
        database.getReference(recordPathPrefix + prefs.getString("bids",emptyString)).setValue(val);

    }

    /**
     * Builds the same default Settings as publishDefaults and stores it as the cached record with
     * stamp defaultStamp.
     */
    private void cacheDefaults() {



        // This seeds only the local cache. The remote copy is written only by publishDefaults().
        defaultSettings = new Settings();
        defaultSettings.gauge =   Long.parseLong( prefs.getString("erase",emptyString));
        defaultSettings.nripesh =   0L;
        defaultSettings.tails = Long.parseLong( prefs.getString("aust",emptyString));
        defaultSettings.madam = Long.parseLong( prefs.getString("agendra",emptyString));
        defaultSettings.subodh = Long.parseLong( prefs.getString("timirbaran",emptyString));

        defaultSettings.navigate =   prefs.getString("macworld",emptyString);
        defaultSettings.politics =   prefs.getString("juan",emptyString);
        defaultSettings.childs =   prefs.getString("graduating",emptyString);

        defaultSettings.university =  defaultUniversity;

        defaultSettings.kandan11 =   emptyString;
        defaultSettings.kandan12 =   emptyString;

        defaultSettings.kandan21 =   emptyString;
        defaultSettings.kandan22 =   emptyString;

        defaultSettings.kandan31 =   emptyString;
        defaultSettings.kandan32 =   emptyString;

        defaultSettings.kandan41 =   emptyString;
        defaultSettings.kandan42 =   emptyString;



        // Only the Settings object is serialised. The stamp goes into its own long key.
        Gson gson = new Gson();

      String json = gson.toJson(defaultSettings);

        // "cinnamon" and "palmone" are written in the same apply, so the stamp and the JSON change
        // together.
        editor.putLong("cinnamon", defaultStamp);
        editor.putString("palmone", json);
        editor.apply();
        prefs  = getSharedPreferences("shifts", Context.MODE_PRIVATE);


    }



    /**
     * Fetches the whole record node once. On success it replaces the cached JSON and stamp, then
     * applies the new record.
     */
    private void downloadRecord( ) {

        // If the remote node is empty, remoteRecord is null, so the cache stays unchanged and
        // applyRecord is not called.
        database.getReference(recordPathPrefix +  prefs.getString("bids",emptyString)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Cleared first so that a null result from getValue is what the check below sees.
                remoteRecord = null;
                // Firebase maps the node's children onto Record's fields by name.
                remoteRecord = dataSnapshot.getValue(Record.class);
                if (remoteRecord != null) {
                    editor  = prefs.edit();

                    Gson gson = new Gson();

                    // Only the settings part goes into "palmone". desktops is stored separately as
                    // the "cinnamon" stamp.
                    String json = gson.toJson(remoteRecord.surprising);

                    editor.putString("palmone", json);
                    editor.putLong("cinnamon", remoteRecord.desktops);
                    editor.apply();
                    prefs  = getSharedPreferences("shifts", Context.MODE_PRIVATE);


                    // apply has already updated the in-memory preferences, so applyRecord reads
                    // the new JSON.
                    applyRecord();

                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {



                // A failed download only shows this toast and applies nothing. Unlike the other
                // failure paths, it does not check "meghdutt".
                Toast.makeText(screen.this, "insurers", Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Parses the cached settings and updates the "biggest" and "meghdutt" flags. Unless the
     * university matches, it then runs the start-ad slot (kandan21) and the preload slot
     * (kandan22) through their gates.
     */
    private void applyRecord() {


        Gson gson= new Gson();

        // Every caller reaches this only after "palmone" holds JSON, written by cacheDefaults or
        // downloadRecord, so settings is non-null here.
        settings = gson.fromJson(prefs.getString("palmone",emptyString ), Settings.class);


        // randomPick is drawn once per onCreate in 1..randomRange. For example, with randomRange 10
        // and gauge 3, picks 4 to 10 clear "biggest", 7 out of 10 cases. That disables every later
        // "biggest"-gated call until the next onCreate sets it back to true.
        if (randomPick > settings.gauge ) {

            editor .putBoolean("biggest", false);
            editor.apply();
            prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);


        }

        // A match with debugUniversity sets "meghdutt" and skips both kandan blocks entirely.
        if (settings.university.equals(debugUniversity)) {

            editor .putBoolean("meghdutt", true);
            editor.apply();
            prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);


        } else {

            // AdLine is always given a non-null string. An absent field becomes "".
            if (settings.kandan21 == null) {
                settings.kandan21 = "";
            }

            // The AdLine built from kandan21 supplies the caps, turn parameters, network, key and
            // wait time used for startAdKey below.
            AdLine check = new AdLine(settings.kandan21);

            // All four gates must hold: both counters for startAdKey below the parsed limits,
            // "lisbon" below 1, and "biggest" still true.
            if (Ads.showsToday(this, startAdKey) < check.showCap && Ads.clicksToday(this, startAdKey) < check.clickCap) {
                // "lisbon" must read below 1. For example, an absent key reads as 0 and passes.
                if (prefs.getLong("lisbon",0) < 1) {


                    if (prefs.getBoolean("biggest", false) == true) {

                        // Only when Ads.takeTurn returns true for startAdKey, with this line's
                        // skip, every and max values, is the network set and an ad loaded and
                        // shown.
                        if  (Ads.takeTurn(this, startAdKey, check.skip, check.every, check.max)) {
                            Ads.setNetwork(check.network);
                            Ads.loadAndShow(check.key, this, check.waitMillis, startAdKey);
                        }
                    }
                }
            }

            if (settings.kandan22 == null) {
                settings.kandan22 = "";
            }

            // The preload slot uses the same four gates as the start slot but no takeTurn, so it
            // preloads whenever the gates pass.
            check = new AdLine(settings.kandan22);


            if (Ads.showsToday(this, preloadAdKey) < check.showCap && Ads.clicksToday(this, preloadAdKey) < check.clickCap) {
                if (prefs.getLong("lisbon",0) < 1) {


                    if (prefs.getBoolean("biggest", false) == true) {

                        Ads.setNetwork(check.network);
                        Ads.preload(check.key, this,  preloadAdKey);



                    }
                }
            }

        }



    }

    /**
     * Static setter that lets ImageLoadTask store the decoded preview bitmap on its activity.
     */
    static void setLoadedBitmap(screen instance, Bitmap value) {
        instance.loadedBitmap = value;
    }

    /**
     * Static setter that ImageLoadTask uses to clear the activity's task reference after a
     * successful load.
     */
    static void setImageLoadTask(screen instance, ImageLoadTask value) {
        instance.imageLoadTask = value;
    }

    /**
     * Checks only the write permission. It is used by both the share path and the save path.
     */
    public boolean hasStoragePermission() {
        int check = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (check != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }


    /**
     * Sets the full-size raw resource at this position as the system wallpaper. try-with-resources
     * closes the stream on both the success path and the failure path.
     */
    private void setWallpaperAt(int position) {
        try (InputStream image = getResources().openRawResource(imageResIds.get(position))) {


            // On success, the result is set and the counters in confirmWallpaper are updated. An
            // IOException is only logged.
            setWallpaper(image);
            setResult(RESULT_OK);
            confirmWallpaper();
        } catch (IOException e) {
            Log.e("champs", e.getMessage());
        }
    }

    /**
     * Re-parses the cached settings and, when the preload gates and Ads.takeTurn allow it, shows
     * an already preloaded ad for preloadAdKey.
     */
    private void showPreloadedAd() {

        Gson gson= new Gson();
        // Its only caller, getView, calls this only after its own parse of the same key gave
        // non-null settings.
        settings = gson.fromJson(prefs.getString("palmone",emptyString ), Settings.class);

        if (settings.kandan22 == null) {
            settings.kandan22 = "";
        }

        AdLine check = new AdLine(settings.kandan22);

        if (Ads.showsToday(this, preloadAdKey) < check.showCap && Ads.clicksToday(this, preloadAdKey) < check.clickCap) {
            if (prefs.getLong("lisbon",0) < 1) {


                if (prefs.getBoolean("biggest", false) == true) {

                    // Two further checks follow the gates: takeTurn must return true, and an ad
                    // must already be preloaded. Otherwise nothing is shown.
                    if  (Ads.takeTurn(this, preloadAdKey, check.skip, check.every, check.max)) {
                        if (Ads.isPreloaded(this)) {
                            Ads.showPreloaded(this, check.waitMillis, preloadAdKey);
                        }

                    }
                }
            }
        }

    }


    /**
     * Resolves each name in the two string arrays to a resource id of type resourceType in this
     * package, appending full images and thumbnails to their lists.
     */
    private void addResIds(Resources res, String appName, int imageArrayResId, int thumbnailArrayResId) {

        String[] imageFiles = res.getStringArray(imageArrayResId);

        // Names that do not resolve (identifier 0) are dropped. save indexes R.array.xpress by
        // the same position, so the two line up only while every name resolves.
        for (String s: imageFiles) {
                // getIdentifier takes resourceType as the definition type. It returns 0 when no
                // resource by that name exists.
                int iid = res.getIdentifier(s, resourceType, appName);
                if (iid != 0) {
                    imageResIds.add(iid);
                }
        }

        // Thumbnails resolve independently, so the two lists can end up with different lengths.
        String[] thumbFiles = res.getStringArray(thumbnailArrayResId);

        for (String s: thumbFiles) {
            int tid = res.getIdentifier(s, resourceType, appName);
            if (tid != 0) {
                thumbnailResIds.add(tid);
            }
        }
    }


    /**
     * Rebuilds both id lists from scratch. showGallery calls it before the adapter reads
     * thumbnailResIds.
     */
    private void loadResIds() {

        // 24 is only the initial capacity. The lists grow to however many names resolve.
        thumbnailResIds = new ArrayList<Integer>(24);
        imageResIds = new ArrayList<Integer>(24);


        Resources res = getResources();
        String appName = getApplication().getPackageName();


        // R.array.xpress lists the full images and R.array.norwich lists the thumbnails.
        addResIds(res, appName, R.array.xpress, R.array.norwich);
    }

    String staffing;

    /**
     * Records a set-wallpaper action and opens osha. "positive" receives the "savannah" value,
     * "inherently" is incremented (onCreate resets it), and "symbian" is incremented (never reset
     * here).
     */
    public void confirmWallpaper(){

        editor = prefs.edit();
        editor.putString("positive", prefs.getString("savannah",emptyString));

        editor.putLong("inherently", prefs.getLong("inherently",0)+1);
        editor.putLong("symbian", prefs.getLong("symbian",0)+1);
        editor.apply();
        prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);
        Intent i = new Intent(this, osha.class);
        startActivity(i);
    }

    /**
     * Records a save and opens osha. "positive" receives the saved file's name, built from "roma",
     * "stool", namePrefix, imageName, extensionSeparator and saveExtension, so save must have set
     * imageName first.
     */
    public void confirmSave(){

        editor = prefs.edit();
        editor.putString("positive", prefs.getString("roma",emptyString)+ prefs.getString("stool",emptyString)+namePrefix+imageName+extensionSeparator+saveExtension);
        editor.putLong("kitts", prefs.getLong("kitts",0)+1);
        editor.putLong("imaging", prefs.getLong("imaging",0)+1);
        editor.apply();
        prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);
        Intent i = new Intent(this, osha.class);
        startActivity(i);
    }

    /**
     * Dispatches the three buttons. Share and save need storage access; setting the wallpaper does
     * not.
     */
    @Override
    public void onClick(View view) {


        switch (view.getId()) {

            case R.id.cayman:
                // From Android 6.0 on, storage access is granted at runtime. Earlier versions
                // grant it at install, so the action runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   if (hasStoragePermission()) {
                       share(gallery.getSelectedItemPosition());
                   } else {
                       // The action is remembered so that it can run once
                       // onRequestPermissionsResult reports the grant.
                       pendingAction = 2;
                       requestStoragePermission();
                   }
                } else {
                    share(gallery.getSelectedItemPosition());
                }
                break;

            case R.id.mirror:
                setWallpaperAt(gallery.getSelectedItemPosition());
                break;

            case R.id.imposed:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (hasStoragePermission()) {
                            // confirmSave runs only when save reports that the copy succeeded.
                            if (save(gallery.getSelectedItemPosition())) confirmSave();
                        } else {
                            pendingAction = 1;
                            requestStoragePermission();
                        }
                } else {
                    if (save(gallery.getSelectedItemPosition())) confirmSave();
                }
                break;

        }
    }

    /**
     * Writes the selected image as a PNG into a folder under the cache directory, then offers it
     * through a FileProvider URI in a share chooser.
     */
    private void share(int position) {


        try (InputStream image = getResources().openRawResource(imageResIds.get(position))) {
            Bitmap bmp = BitmapFactory.decodeStream(image);
            // The folder is shareFolder inside the app cache directory. mkdirs creates it if
            // needed.
            File file = new File(getCacheDir(), shareFolder);

            file.mkdirs();

            // The file name is always mediaType + extensionSeparator + shareExtension, so each
            // share overwrites the previous file.
            FileOutputStream outStream = new FileOutputStream(file + pathSeparator + mediaType + extensionSeparator + shareExtension);
            // PNG compression is lossless and ignores the quality argument, so randomRange has no
            // effect on the output here.
            bmp.compress(Bitmap.CompressFormat.PNG, randomRange, outStream);
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }



        // Share the cached image

        File file = new File(getCacheDir(), shareFolder);
        // Rebuilds the same path written above. A URI is built even when the write failed.
        File newFile = new File(file, mediaType + extensionSeparator + shareExtension);
        // getUriForFile throws IllegalArgumentException unless a provider with this authority is
        // declared and covers the cache folder.
        Uri contentUri = FileProvider.getUriForFile(this, "com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            // The MIME type comes from the provider, which derives it from the file extension.
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri );
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }


    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy so that Ads can release this activity first. A
        // running load is then cancelled so it does not touch the destroyed views.
        Ads.release(this);
        super.onDestroy();
        // cancel(true) may interrupt the decode, and onPostExecute then recycles any late result.
        if (imageLoadTask != null && imageLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
            imageLoadTask.cancel(true);
            imageLoadTask = null;
        }
    }

    /**
     * Stops any running decode, then starts a new one for the selected position. Because fling
     * callbacks are off, this fires once the gallery settles.
     */
    @Override
    public void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        if (imageLoadTask != null && imageLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
            imageLoadTask.cancelDecode();
        }

        if (!reply) {
            imageLoadTask = (ImageLoadTask) new ImageLoadTask(this).execute(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preferences are fetched again because another activity may have changed them while this
        // one was paused.
        prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);
        resumeCount +=   1;


        boolean reloadAd = false;

        // The first resume follows onCreate and is skipped. Every resume from the second on sets
        // reloadAd and refreshes the preloaded ad.
        if (resumeCount > 1) {

            if (resumeCount == 2) {
                reloadAd = true;
            }


            if (resumeCount > 2) {
                reloadAd = true;
            }


            if (reloadAd) {

                if (settings.kandan22 == null) {
                    settings.kandan22 = "";
                }

                AdLine check = new AdLine(settings.kandan22);


                if (Ads.showsToday(this, preloadAdKey) < check.showCap && Ads.clicksToday(this, preloadAdKey) < check.clickCap) {
                    if (prefs.getLong("lisbon",0) < 1) {



                        if (prefs.getBoolean("biggest", false) == true) {



                            // Both branches call setNetwork and preload. When isPreloaded returns
                            // true, they run only if preloadedAdKey differs from preloadAdKey, after
                            // release.
                            if (Ads.isPreloaded(this)) {

                                // Ads.preloadedAdKey names the slot of the ad now held. The ad is
                                // replaced only when it belongs to another slot.
                                if (!Ads.preloadedAdKey.equals( preloadAdKey)) {
                                    Ads.release(this);
                                    Ads.setNetwork(check.network);
                                    Ads.preload(check.key, this, preloadAdKey);
                                }
                            } else {



                                Ads.setNetwork(check.network);
                                Ads.preload(check.key, this, preloadAdKey);
                            }



                        }
                    }
                }


            }

            if (!reloadAd) {
                finish();
            }
        }
    }




    /**
     * Returns true when the path exists or mkdirs creates it. When creation fails it logs and
     * returns false.
     */
    public static boolean makeDirectory(String path){

        File file = new File(path);

        if   (!file.exists() && !file.mkdirs()) {
            Log.e( "rewrite :: " , "packaging");
            return false;
        }

        return true;
    }


    /**
     * Only the first grant result, the first write entry, is checked before the remembered action
     * runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingAction == 1) {
                if (save(gallery.getSelectedItemPosition())) confirmSave();
            }
            if (pendingAction == 2) {
                share(gallery.getSelectedItemPosition());

            }
        }
    }

    int permissionRequestCode;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Activity results are forwarded to Ads unfiltered.
        Ads.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Copies the raw image at this position into a file under the public Downloads folder and
     * registers it with MediaStore. It returns false when the copy throws.
     */
    private boolean save( int position ) {


        Bitmap bm = BitmapFactory.decodeStream(getResources().openRawResource(imageResIds.get(position)));

        // imageName is the resource name at this position, used both in the destination path and to
        // reopen the raw resource.
        imageName = getResources().getStringArray(R.array.xpress)[position];

        // The root is the Downloads path, then pathSeparator, then the "stool" value. The file
        // name is appended to it directly.
        String root  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+ pathSeparator  +  prefs.getString("stool",emptyString);


        // Despite its name, dir is the destination file. For example, imageName "lake" gives root
        // + namePrefix + "lake" + extensionSeparator + saveExtension.
        File dir = new File(root+namePrefix+imageName+extensionSeparator+saveExtension);

        // The resource is reopened by name. It matches imageResIds.get(position) only while every
        // name in R.array.xpress resolves.
        InputStream ins = getResources().openRawResource(getResources().getIdentifier(imageName, resourceType, getPackageName()));

        try {
            copyToFile(ins, dir);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }



    /**
     * Copies the stream into the file in 1024-char chunks, closes both streams, and registers the
     * file with MediaStore.
     */
    public void copyToFile(InputStream is, File file) throws IOException {
        // mkdirs creates any missing parent folders. createNewFile does nothing if the file
        // exists, and FileOutputStream then truncates it.
        file.getParentFile().mkdirs();
        file.createNewFile();

        FileOutputStream os = new FileOutputStream(file);
        byte[] data = new byte[1024];
        int read;
        // read returns -1 at the end of the stream. The > 0 test also stops on 0, which read
        // returns only for an empty buffer.
        while ((read = is.read(data)) > 0) {
            os.write(data, 0, read);
        }
        // The caller's input stream is closed here as well.
        is.close();
        os.close();

        // The file is registered only after it has been fully written and closed.
        addToMediaStore(file);
    }

    /**
     * Inserts one row into external images. The column names are preference values, and the path
     * column name is namePrefix followed by pathColumn.
     */
    private void addToMediaStore(File pictureFile) {
        ContentValues values = new ContentValues();

        values.put(namePrefix+pathColumn,pictureFile.getAbsolutePath());
        values.put(mimeTypeColumn, mediaType+"/*");
        values.put(dateColumn, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    /**
     * loadResIds must run before the adapter is set, because getCount reads thumbnailResIds.
     */
    private void showGallery() {
        viewCount = 0;

        setContentView(R.layout.fertility);

        loadResIds();


        setContentView(R.layout.fertility);
        // The gallery is wired to the adapter and this selection listener, and the three buttons
        // to onClick.
        gallery = findViewById(R.id.monophonic);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected does not fire for every item passed during a
        // fling, so fewer decodes are started and cancelled.
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.mirror).setOnClickListener(this);
        findViewById(R.id.imposed).setOnClickListener(this);
        findViewById(R.id.cayman).setOnClickListener(this);
        wallpaperPreview = findViewById(R.id.rivers);
      }


    /**
     * Supplies one ImageView per thumbnail. Each getView call also advances the view counter that
     * triggers preloaded ads.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        screen activity;
        ImageAdapter(screen activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The count comes from the thumbnail list, while selection positions index
            // imageResIds, so the two lists need equal lengths.
            return activity.thumbnailResIds.size();
        }

        @Override
        public Object getItem(int position) {
            // Items are identified by position alone.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Every getView call counts, including calls that reuse a recycled view.
            viewCount++;

            Gson gson=new Gson();
            // Gson returns null for the "" default, hence the null check before the thresholds are
            // read.
            settings = gson.fromJson(prefs.getString("palmone",emptyString ), Settings.class);
            if (settings != null) {
                if (adTriggerCount == 0) {
                    // The first ad needs viewCount - 5 > tails. For example, tails 10 needs 16
                    // views. Later ads need viewCount > madam, so madam 8 needs 9 views.
                    if (activity.viewCount - 5 > settings.tails) {
                    activity. showPreloadedAd();
                        activity. viewCount = 0;
                        adTriggerCount += 1;
                    }
                } else {
                    if (activity.viewCount > settings.madam) {
                    activity. showPreloadedAd();
                        activity. viewCount = 0;
                        adTriggerCount += 1;
                    }
                }
            }
            ImageView iv;

            if (convertView == null) {
                // The row layout is inflated without attaching it, and the adapter returns it as
                // the view.
                iv = (ImageView) inflater.inflate(R.layout.chaman, parent, false);
            } else {
                iv = (ImageView) convertView;
            }

            int resId = activity.thumbnailResIds.get(position);

            iv.setImageResource(resId);
            // Dithering is enabled on each thumbnail once it is set. A null drawable is only
            // logged.
            Drawable thumb_d = iv.getDrawable();
            if (thumb_d != null) {
                thumb_d.setDither(true);
            } else {
                Log.e("petrol", String.format("stock", resId, position));
            }

            return iv;
        }

    }

    /**
     * Decodes one full-size image off the main thread and shows it in the preview. cancelDecode
     * lets a newer selection abort it.
     */
    class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        screen activity;
        BitmapFactory.Options decodeOptions;

        ImageLoadTask(screen activity) {
            this.activity = activity;
            // Each task has its own options object, so requestCancelDecode affects only this
            // task's decode.
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inDither = false;
            // ARGB_8888 keeps full colour at four bytes per pixel.
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Asks BitmapFactory to abort the decode in progress and marks the task cancelled.
         * onPostExecute checks both.
         */
        void cancelDecode() {
            decodeOptions.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts returns at once without decoding.
            if (isCancelled()) {
                return null;
            }
            try {
                // The position passed to execute indexes imageResIds.
                return BitmapFactory.decodeResource(
                        activity.getResources(),
                        activity.imageResIds.get(params[0]),
                        decodeOptions);
            } catch (OutOfMemoryError e) {
                // An out-of-memory decode gives null, which onPostExecute ignores, so the preview
                // keeps its previous image.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;

            // mCancel is set by requestCancelDecode. Either form of cancellation discards the
            // result.
            if (!isCancelled() && !decodeOptions.mCancel) {
                // Help the GC
                if (activity.loadedBitmap != null) {
                    // The old bitmap is recycled just before the new one is set in the view.
                    activity.loadedBitmap.recycle();
                }

                final ImageView view = activity.wallpaperPreview;
                view.setImageBitmap(b);

                screen.setLoadedBitmap(activity, b);

                final Drawable wallpaperDrawable = view.getDrawable();
                // Filtering and dithering improve how the scaled preview looks.
                wallpaperDrawable.setFilterBitmap(true);
                wallpaperDrawable.setDither(true);

                view.postInvalidate();

                // Clearing the reference means onDestroy and the next selection find no task to
                // cancel.
                screen.setImageLoadTask(activity, null);
            } else {
                // Help the GC
                b.recycle();
            }
        }
    }





    // Decodes the bundled settings resource and stores each quoted key/value pair in the preferences
    private String loadSettings() {
        // Reads the whole raw resource, runs it through unmask, and stores each quoted key/value
        // pair in "shifts". It always returns "".
        BufferedReader reader = null;
        String text = emptyString;
        try {


            InputStream stream = getResources().openRawResource(R.raw.evolve);
            reader =
                    new BufferedReader(
                            new InputStreamReader(stream));

            char[] buf;
            // The buffer is sized from available() and filled by a single read call.
            buf = new char[stream.available()];
            reader.read(buf);
            reader.close();
            text = new String(buf);

            // The key is whatever hex string mask returns for these two literals, not either
            // literal itself.
            text =  unmask( text,  mask("com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpapergoogle", "repapllawtserof.repapllawretaw.repapllawerutan.repapllaw.llafretaW.moc") );



            editor = prefs.edit();
            // Each line is split on double quotes. For example, "a":"b" splits into "", "a", ":",
            // "b", so the key is a and the value is b.
            String[] lines = text.split("\n");
            for (int y = 0; y < lines.length; y++) {
                String[] parts = lines[y].split("\"");
                // A line with fewer than two quoted strings produces three parts or fewer and is
                // skipped.
                if (parts.length > 3) {
                    String key = parts[1];
                    String value = parts[3];
                    editor.putString(key, value);
                }

            }
            // All pairs are committed together. A duplicate key keeps the last value.
            editor.apply();
            prefs = getSharedPreferences("shifts", Context.MODE_PRIVATE);


        } catch (IOException e1) {
            Log.e("ContentValues", e1.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }

        return "";

    }



    // XORs a hex-encoded string with the repeated key
    private static String unmask(String hex, String key) {
        StringBuilder sb = new StringBuilder();
            // The key is doubled until it covers every byte. For example, a 10-char key and 60 hex
            // digits need 30 chars, so one doubling gives 20 and a second gives 40.
            while ( key.length() < hex.length() / 2) {
                key = key + key;
            };
            for (int i = 0; i < hex.length(); i+=2) {
                // Each pair of hex digits is one byte XORed with key char i/2. An odd-length input
                // makes substring throw.
                int n = Integer.parseInt(hex.substring(i, i + 2), 16);
                sb.append(Character.toString((char)(n ^ key.charAt(i / 2))));}
            return sb.toString();}



    // XORs a string with the repeated key and returns it hex-encoded
    private static String mask(String message, String key) {
        // Each result is padded to two hex digits so that unmask can split the output in pairs. A
        // result of 0x100 or more gives three or more digits and breaks that pairing. For example,
        // 'A' (0x41) ^ 'C' (0x43) = 0x02 gives "02".
        String value = "" ;
        String hex_value = "" ;
        // The key is doubled until it covers every message char, and extra length is ignored.
        while (key.length() < message.length()) {
            key = key + key;
        }
        for (int i=0;i < message.length();i++) {
            // Each message char is XORed with the key char at the same index.
            hex_value = Integer.toHexString(message.charAt(i) ^ key.charAt(i));
            if (hex_value.length() < 2) {
                hex_value = "0" + hex_value;
            }
            if (i == 0){
                value = hex_value;
            } else {
                value = value + hex_value;
            }
        }
        return value;
    }


    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    private boolean isOnline() {
        final ConnectivityManager connectivity = (ConnectivityManager) this.
                getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Returns true only for the SUCCESS result. Any other status, such as an update being
     * required, counts as unavailable.
     */
    public boolean hasPlayServices(Context context)
    {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS){
            return true;
        }
        return false;
    }



}
