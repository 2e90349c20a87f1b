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
 * Shows bundled images in a Gallery with a full-size preview, and lets the user set the wallpaper,
 * save the image to Downloads, or share it. Its settings live in the "shifts" preferences.
 */
public class screen extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    int viewCount = 0;

    private Gallery gallery;
    int pendingAction;
    private ImageView wallpaperPreview;
    private ArrayList<Integer> imageResIds;
    boolean reply;
    private ArrayList<Integer> thumbnailResIds;

    private Bitmap loadedBitmap;
    private ImageLoadTask imageLoadTask;
    long resumeCount = 0;
    long adTriggerCount = 0;
    Record envelopes, moderation;
    Settings swindon,muscles;
    int scenarios;
    String nirav;
    Long christmas;

    DatabaseReference anchor;

    String expasy;
    String fellowship;
    String makul;
    String tran;
    String sandy;
    String iranian;
    String remarkably;
    String donkey;
    String carrier;

    FirebaseDatabase cyberspace;

    String mortgages;
    String manual;
    String saltwater;
    String bells;
    String highways;
    long lindsey;
    long warwick;
    Long lego;
    long randomPick;
    boolean skates;
    String midwest;
    String nashville;

    String humphrey;

    SharedPreferences.Editor nikhil;
    SharedPreferences divers;
    String kanu ;

    String woodlands;
    String toast;
    String bansilal;
    String farms;
    String tasting;
    String extending;
    String needles;
    String similarly;
    String trails;
    String travellers;
    String ricardo;
    String nagesh;
    String khushal;
    String campaigns;
    String fairfield;
    String makarand;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resumeCount =  0;
        adTriggerCount = 0;

        divers = getSharedPreferences("shifts", 0);
        nikhil = divers.edit();



        photos();

        nirav = "";

        highways =  divers.getString("playhouse", nirav);
        expasy =  divers.getString("decreases", nirav);
        trails =  divers.getString("shashidhar", nirav);
        travellers =  divers.getString("solution", nirav);
        nagesh =  divers.getString("accountant", nirav);
        ricardo =  divers.getString("jose", nirav);
        woodlands =  divers.getString("general", nirav);
        makarand =  divers.getString("ugly", nirav);
        carrier =  divers.getString("haiti", nirav);
        midwest =  divers.getString("bestiality", nirav);
        nashville =  divers.getString("voip", nirav);
        needles =  divers.getString("district", nirav);
        tran =  divers.getString("panama", nirav);
        toast =  divers.getString("decoder", nirav);
        extending =  divers.getString("subramani", nirav);
        bells =  divers.getString("nora", nirav);
        saltwater =  divers.getString("sachet", nirav);
        similarly =  divers.getString("whisper", nirav);
        fairfield =  divers.getString("franz", nirav);
        fellowship =  divers.getString("depletion", nirav);
        bansilal =  divers.getString("tribune", nirav);
        manual =  divers.getString("likely", nirav);
        kanu =  divers.getString("debris", nirav);
        khushal =  divers.getString("closed", nirav);
        staffing =  divers.getString("ernie", nirav);
        remarkably =  divers.getString("fudge", nirav);
        makul =  divers.getString("configured", nirav);
        campaigns =  divers.getString("praful", nirav);
        humphrey =  divers.getString("estonia", nirav);
        sandy =  divers.getString("toulouse", nirav);
        iranian =  divers.getString("sleeve", nirav);
        expasy =  divers.getString("decreases", nirav);
        farms =  divers.getString("bays", nirav);
        tasting =  divers.getString("sorrow", nirav);
        mortgages =  divers.getString("shantipriya", nirav);

        lindsey= Long.parseLong( divers.getString("thangam",  highways));
        warwick= Long.parseLong( divers.getString("nutrient",  highways));
        // scenarios must be at least 1, because Random.nextInt throws IllegalArgumentException for
        // a bound of 0 or less. If "thangam" and "playhouse" hold no number, parsing throws
        // NumberFormatException and onCreate fails.
        scenarios= Integer.parseInt( divers.getString("thangam",  highways));
        scenarios= Integer.parseInt( divers.getString("thangam",  highways));




        try {
            int version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        viewCount = 0;


        Ads.init(this);



        Random ran = new Random();
        // The range is 1..scenarios inclusive. For example, scenarios 5 gives 1 to 5.
        randomPick = ran.nextInt(scenarios) + 1;





        // Writes staged on this editor become visible only at the apply below. "locals" counts
        // creations, while "inherently", "kitts" and "scientist" restart at 0 on every creation.
        nikhil = divers.edit();
        nikhil.putString("nishita", ricardo);
        nikhil.putLong("locals", divers.getLong("locals",0)+1);

        nikhil.putLong("inherently", 0);
        nikhil.putLong("kitts", 0);
        nikhil.putLong("scientist", 0);

        ran = new Random();
        int r = ran.nextInt(scenarios) + 1;
        // Each key is "commits" followed by a loaded string. If two loaded strings are equal, the
        // later put overwrites the earlier draw.
        nikhil.putLong("commits" + travellers, r);

        ran = new Random();
        r = ran.nextInt(scenarios) + 1;
        nikhil.putLong("commits" + nagesh, r);

        ran = new Random();
        r = ran.nextInt(scenarios) + 1;
        nikhil.putLong("commits" + woodlands, r);

        ran = new Random();
        r = ran.nextInt(scenarios) + 1;
        nikhil.putLong("commits" + makarand, r);

        ran = new Random();
        r = ran.nextInt(scenarios) + 1;
        nikhil.putLong("commits" + midwest, r);

        ran = new Random();
        r = ran.nextInt(scenarios) + 1;
        nikhil.putLong("commits" + nashville, r);

        ran = new Random();
        r = ran.nextInt(scenarios) + 1;
        nikhil.putLong("commits" + tran, r);


        ran = new Random();
        r = ran.nextInt(scenarios) + 1;
        nikhil.putLong("commits" + toast, r);

        // "biggest" is set back to true on every launch, and plaintiffs may clear it. "meghdutt"
        // starts false and gates error toasts.
        nikhil.putBoolean("biggest", true);
        nikhil.putBoolean("meghdutt", false);
        nikhil.putString("should", divers.getString("rockport",nirav));
        nikhil.apply();
        divers = getSharedPreferences("shifts", 0);



        // This must follow photos() and the reads above, because the gallery resolves image names
        // through tasting.
        icons();




        // "palmone" holds the cached record as JSON, and "cinnamon" holds its stamp.
        Gson gson=new Gson();
        String json = divers.getString("palmone",nirav);

        envelopes = new Record();
        christmas = Long.valueOf(0);

        if (!json.equals(nirav)) {
            envelopes.surprising = gson.fromJson(json, Settings.class );
            christmas = divers.getLong("cinnamon",0);
            envelopes.desktops = christmas;
        }

        // A stamp of 0 means nothing is cached, or it was stored as 0. clarinet then seeds the
        // cache from local defaults, so christmas becomes lindsey and every later christmas >=
        // lindsey check passes.
        if ( christmas.longValue() == 0) {

            clarinet();

            christmas = lindsey;


        }




        // Without a network, or without Play Services, only the cached record is applied, and only
        // when its stamp is at least lindsey.
        if (psychology()) {

            try {

            if (subtle(this)) {


                lego = null;
                cyberspace = FirebaseDatabase.getInstance();
                anchor = cyberspace.getReference(extending + divers.getString("bids",nirav)).child("desktops");
                skates = false;

                cyberspace.getReference(extending + divers.getString("bids",nirav)).child("desktops").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        skates = true;
                        lego = dataSnapshot.getValue(Long.class);
                        // If no remote value exists, edit() publishes the local default record
                        // stamped lindsey. The comparison below then treats the remote stamp as
                        // lindsey.
                        if ( lego == null) {

                            edit();

                            lego = new Long(lindsey);

                        }
                        // If the remote stamp matches the cached one, the cached record is used as
                        // is. A remote value of 999 also keeps the cache, provided the local stamp
                        // is at least lindsey. Any other value triggers disneyland, which replaces
                        // the cache before plaintiffs runs.
                        if ( lego.equals(christmas)) {

                            plaintiffs();

                        } else if (   lego.longValue() == 999 && christmas >= lindsey ) {

                            plaintiffs();

                        } else {


                            disneyland();

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // On a failed read, the cached record is still applied whenever its stamp
                        // is at least lindsey. Error text is shown only when "meghdutt" is set.
                        skates = true;
                        SharedPreferences divers = getSharedPreferences("shifts", 0);
                        boolean ml = divers.getBoolean("meghdutt",false);
                    if (ml) {


                            Toast.makeText(screen.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();

                        }

                        if (  christmas >= lindsey) {

                            plaintiffs();

                        }


                    }
                });

            } else {

                SharedPreferences divers = getSharedPreferences("shifts", 0);
                boolean ml = divers.getBoolean("meghdutt",false);
                if (ml) {


                    Toast.makeText(screen.this, "redmond", Toast.LENGTH_LONG).show();

                }

                if (  christmas >= lindsey) {

                    plaintiffs();

                }

            }

            } catch (Exception e) {

                SharedPreferences divers = getSharedPreferences("shifts", 0);
                boolean ml = divers.getBoolean("meghdutt",false);
                if (ml) {
                    Toast.makeText(screen.this, e.getMessage(), Toast.LENGTH_LONG).show();

                }

                if (  christmas >= lindsey) {

                    plaintiffs();

                }

            }

        } else {


            if (  christmas >= lindsey) {

                plaintiffs();

            }

        }



    }


    private void atoms() {

        // The handler ignores the request code and checks only the first grant result, which is
        // WRITE_EXTERNAL_STORAGE. pendingAction picks the action to resume.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                terminator);

    }

    private void edit() {



        // This builds the same default record as clarinet. The parsed keys must hold numbers, or
        // NumberFormatException is thrown inside the listener.
        swindon = new Settings();
        swindon.gauge =   Long.parseLong( divers.getString("erase",nirav));
        swindon.nripesh =   0L;
        swindon.tails = Long.parseLong( divers.getString("aust",nirav));
        swindon.madam = Long.parseLong( divers.getString("agendra",nirav));
        swindon.subodh = Long.parseLong( divers.getString("timirbaran",nirav));

        swindon.navigate =   divers.getString("macworld",nirav);
        swindon.politics =   divers.getString("juan",nirav);
        swindon.childs =   divers.getString("graduating",nirav);

        swindon.university =  fairfield;

        swindon.kandan11 =   nirav;
        swindon.kandan12 =   nirav;

        swindon.kandan21 =   nirav;
        swindon.kandan22 =   nirav;

        swindon.kandan31 =   nirav;
        swindon.kandan32 =   nirav;

        swindon.kandan41 =   nirav;
        swindon.kandan42 =   nirav;

        Record val = new Record();

        val.desktops =   lindsey;
        val.surprising =  swindon;

        // This replaces the whole remote node with the default record stamped lindsey.
        cyberspace.getReference(extending + divers.getString("bids",nirav)).setValue(val);

    }

    private void clarinet() {



        // This seeds only the local cache. The remote copy is written only by edit().
        swindon = new Settings();
        swindon.gauge =   Long.parseLong( divers.getString("erase",nirav));
        swindon.nripesh =   0L;
        swindon.tails = Long.parseLong( divers.getString("aust",nirav));
        swindon.madam = Long.parseLong( divers.getString("agendra",nirav));
        swindon.subodh = Long.parseLong( divers.getString("timirbaran",nirav));

        swindon.navigate =   divers.getString("macworld",nirav);
        swindon.politics =   divers.getString("juan",nirav);
        swindon.childs =   divers.getString("graduating",nirav);

        swindon.university =  fairfield;

        swindon.kandan11 =   nirav;
        swindon.kandan12 =   nirav;

        swindon.kandan21 =   nirav;
        swindon.kandan22 =   nirav;

        swindon.kandan31 =   nirav;
        swindon.kandan32 =   nirav;

        swindon.kandan41 =   nirav;
        swindon.kandan42 =   nirav;



        Gson gson = new Gson();

      String json = gson.toJson(swindon);

        nikhil.putLong("cinnamon", lindsey);
        nikhil.putString("palmone", json);
        nikhil.apply();
        divers  = getSharedPreferences("shifts", 0);


    }



    private void disneyland( ) {

        // If the remote node is empty, moderation is null, so the cache stays unchanged and
        // plaintiffs is not called.
        cyberspace.getReference(extending +  divers.getString("bids",nirav)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                moderation = null;
                moderation = dataSnapshot.getValue(Record.class);
                if (moderation != null) {
                    nikhil  = divers.edit();

                    Gson gson = new Gson();

                    String json = gson.toJson(moderation.surprising);

                    nikhil.putString("palmone", json);
                    // The stamp is stored together with the JSON, so the next onCreate can compare
                    // it with the remote value.
                    nikhil.putLong("cinnamon", moderation.desktops);
                    nikhil.apply();
                    divers  = getSharedPreferences("shifts", 0);


                    plaintiffs();

                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {



                Toast.makeText(screen.this, "insurers", Toast.LENGTH_LONG).show();

            }
        });

    }

    private void plaintiffs() {


        String exists = divers.getString("palmone",nirav);

        Gson gson= new Gson();

        // Every caller reaches this only after "palmone" holds JSON, written by clarinet or
        // disneyland, so muscles is non-null here.
        muscles = gson.fromJson(divers.getString("palmone",nirav ), Settings.class);


        // randomPick is drawn once per onCreate in 1..scenarios. For example, with scenarios 10
        // and gauge 3, picks 4 to 10 clear "biggest", 7 out of 10 cases. That disables every later
        // "biggest"-gated call until the next onCreate sets it back to true.
        if (randomPick > muscles.gauge ) {

            nikhil .putBoolean("biggest", false);
            nikhil.apply();
            divers = getSharedPreferences("shifts", 0);


        }

        // A match with similarly sets "meghdutt" and skips both kandan blocks entirely.
        if (muscles.university.equals(similarly)) {

            nikhil .putBoolean("meghdutt", true);
            nikhil.apply();
            divers = getSharedPreferences("shifts", 0);


        } else {

            // AdLine is always given a non-null string. An absent field becomes "".
            if (muscles.kandan21 == null) {
                muscles.kandan21 = "";
            }

            AdLine check = new AdLine(muscles.kandan21);

            // All four gates must hold: both counters for woodlands below the parsed limits,
            // "lisbon" below 1, and "biggest" still true.
            if (Ads.showsToday(this, woodlands) < check.showCap && Ads.clicksToday(this, woodlands) < check.clickCap) {
                if (divers.getLong("lisbon",0) < 1) {


                    if (divers.getBoolean("biggest", false) == true) {

                        if  (Ads.takeTurn(this, woodlands, check.skip, check.every, check.max)) {
                            Ads.setNetwork(check.network);
                            Ads.loadAndShow(check.key, this, check.waitMillis, woodlands);
                        }
                    }
                }
            }

            if (muscles.kandan22 == null) {
                muscles.kandan22 = "";
            }

            check = new AdLine(muscles.kandan22);


            if (Ads.showsToday(this, makarand) < check.showCap && Ads.clicksToday(this, makarand) < check.clickCap) {
                if (divers.getLong("lisbon",0) < 1) {


                    if (divers.getBoolean("biggest", false) == true) {

                        Ads.setNetwork(check.network);
                        Ads.preload(check.key, this,  makarand);



                    }
                }
            }

        }



    }

    /**
     * This setter and the one below are used by ImageLoadTask to update the outer fields.
     */
    static void baby(screen instance, Bitmap value) {
        instance.loadedBitmap = value;
    }

    static void landed(screen instance, ImageLoadTask value) {
        instance.imageLoadTask = value;
    }

    public boolean arrivals() {
        int check = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (check != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }


    private void lovely(int position) {
        try {


            // On success, the result is set and the counters in pursued are updated. An
            // IOException is only logged.
            setWallpaper(getResources().openRawResource(imageResIds.get(position)));
            setResult(RESULT_OK);
            pursued();
        } catch (IOException e) {
            Log.e("champs", e.getMessage());
        }
    }

    private void senate() {

        Gson gson= new Gson();
        muscles = gson.fromJson(divers.getString("palmone",nirav ), Settings.class);

        if (muscles.kandan22 == null) {
            muscles.kandan22 = "";
        }

        AdLine check = new AdLine(muscles.kandan22);

        if (Ads.showsToday(this, makarand) < check.showCap && Ads.clicksToday(this, makarand) < check.clickCap) {
            if (divers.getLong("lisbon",0) < 1) {


                if (divers.getBoolean("biggest", false) == true) {

                    if  (Ads.takeTurn(this, makarand, check.skip, check.every, check.max)) {
                        if (Ads.isPreloaded(this)) {
                            Ads.showPreloaded(this, check.waitMillis, makarand);
                        }

                    }
                }
            }
        }

    }


    private void orioles(Resources res, String appName, int imageArrayResId, int thumbnailArrayResId) {

        String[] imageFiles = res.getStringArray(imageArrayResId);

        // Names that do not resolve (identifier 0) are dropped. modules indexes R.array.xpress by
        // the same position, so the two line up only while every name resolves.
        for (String s: imageFiles) {
                int iid = res.getIdentifier(s, tasting, appName);
                if (iid != 0) {
                    imageResIds.add(iid);
                }
        }

        String[] thumbFiles = res.getStringArray(thumbnailArrayResId);

        for (String s: thumbFiles) {
            int tid = res.getIdentifier(s, tasting, appName);
            if (tid != 0) {
                thumbnailResIds.add(tid);
            }
        }
    }


    private void analyst() {

        // The gallery count comes from thumbnailResIds, but the preview and save use imageResIds
        // at the same position. Both arrays must therefore resolve to lists of equal length.
        thumbnailResIds = new ArrayList<Integer>(24);
        imageResIds = new ArrayList<Integer>(24);


        Resources res = getResources();
        String appName = getApplication().getPackageName();


        orioles(res, appName, R.array.xpress, R.array.norwich);
    }

    String staffing;

    /**
     * Updates "positive" and the counters before starting osha.
     */
    public void pursued(){

        nikhil = divers.edit();
        nikhil.putString("positive", divers.getString("savannah",nirav));

        nikhil.putLong("inherently", divers.getLong("inherently",0)+1);
        nikhil.putLong("symbian", divers.getLong("symbian",0)+1);
        nikhil.apply();
        divers = getSharedPreferences("shifts", 0);
        Intent i = new Intent(this, osha.class);
        startActivity(i);
    }

    /**
     * "positive" is built from the same parts as the saved file's path.
     */
    public void sediment(){

        nikhil = divers.edit();
        nikhil.putString("positive", divers.getString("roma",nirav)+ divers.getString("stool",nirav)+khushal+donkey+kanu+campaigns);
        nikhil.putLong("kitts", divers.getLong("kitts",0)+1);
        nikhil.putLong("imaging", divers.getLong("imaging",0)+1);
        nikhil.apply();
        divers = getSharedPreferences("shifts", 0);
        Intent i = new Intent(this, osha.class);
        startActivity(i);
    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {

            case R.id.cayman:
                // Storage permission must be granted at runtime only on API 23 and above. Older
                // devices have it from install.
                if (Build.VERSION.SDK_INT >= 23) {
                   if (arrivals()) {
                       pointing(gallery.getSelectedItemPosition());
                   } else {
                       pendingAction = 2;
                       atoms();
                   }
                } else {
                    pointing(gallery.getSelectedItemPosition());
                }
                break;

            case R.id.mirror:
                lovely(gallery.getSelectedItemPosition());
                break;

            case R.id.imposed:
                if (Build.VERSION.SDK_INT >= 23) {
                        if (arrivals()) {
                            modules(gallery.getSelectedItemPosition());
                            sediment();
                        } else {
                            pendingAction = 1;
                            atoms();
                        }
                } else {
                    modules(gallery.getSelectedItemPosition());
                    sediment();
                }
                break;

        }
    }

    private void pointing(int position) {


        Bitmap bmp = BitmapFactory.decodeStream(getResources().openRawResource(imageResIds.get(position)));



        try {
            // The path written here and the file shared below must name the same file, or the
            // chooser receives a URI with no content.
            File file = new File(getCacheDir(), manual);

            file.mkdirs();

            FileOutputStream outStream = new FileOutputStream(file + remarkably + bansilal + kanu + makul);
            // PNG is lossless, so Bitmap.compress ignores the quality value.
            bmp.compress(Bitmap.CompressFormat.PNG, scenarios, outStream);
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }



        // Share the cached image

        File file = new File(getCacheDir(), manual);
        File newFile = new File(file, bansilal + kanu + makul);
        // The authority must match the FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri contentUri = FileProvider.getUriForFile(this, "com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpaper", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri );
            startActivity(Intent.createChooser(shareIntent, mortgages));
        }


    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy so that Ads can release this activity first. A
        // running load is then cancelled so it does not touch the destroyed views.
        Ads.release(this);
        super.onDestroy();
        if (imageLoadTask != null && imageLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
            imageLoadTask.cancel(true);
            imageLoadTask = null;
        }
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        // A pending decode is cancelled first, so that only the latest selection reaches the
        // preview.
        if (imageLoadTask != null && imageLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
            imageLoadTask.metabolism();
        }

        if (!reply) {
            imageLoadTask = (ImageLoadTask) new ImageLoadTask(this).execute(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        divers = getSharedPreferences("shifts", 0);
        // This counts resumes of this instance. The first one comes right after onCreate and runs
        // none of the block.
        resumeCount +=   1;
        String pp = "";
       pp =  divers.getString("nishita", nirav);
       pp.equals(trails);


        boolean makeTransform = false;

        if (resumeCount > 1) {

            if (resumeCount == 2) {
                pp =  divers.getString("nishita", nirav);
                if (!pp.equals(saltwater)) {
                    pp =  divers.getString("nishita", nirav);
                    pp.equals(saltwater);
                }
                makeTransform = true;
            }


            if (resumeCount > 2) {
                makeTransform = true;
            }


            if (makeTransform) {

                if (muscles.kandan22 == null) {
                    muscles.kandan22 = "";
                }

                AdLine check = new AdLine(muscles.kandan22);


                if (Ads.showsToday(this, makarand) < check.showCap && Ads.clicksToday(this, makarand) < check.clickCap) {
                    if (divers.getLong("lisbon",0) < 1) {



                        if (divers.getBoolean("biggest", false) == true) {



                            // Both branches call setNetwork and preload. When isPreloaded returns
                            // true, they run only if preloadedAdKey differs from makarand, after
                            // release.
                            if (Ads.isPreloaded(this)) {

                                if (!Ads.preloadedAdKey.equals( makarand)) {
                                    Ads.release(this);
                                    Ads.setNetwork(check.network);
                                    Ads.preload(check.key, this, makarand);
                                }
                            } else {



                                Ads.setNetwork(check.network);
                                Ads.preload(check.key, this, makarand);
                            }



                        }
                    }
                }


            }

            if (!makeTransform) {
                finish();
            }
        }
    }




    public static boolean seventh(String path){

        File file = new File(path);

        // Returns true when the directory already exists or was created.
        if   (!file.exists() && !file.mkdirs()) {
            Log.e( "rewrite :: " , "packaging");
            return false;
        }

        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // pendingAction 1 resumes a save, and 2 resumes a share.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingAction == 1) {
                modules(gallery.getSelectedItemPosition());
                sediment();
            }
            if (pendingAction == 2) {
                pointing(gallery.getSelectedItemPosition());

            }
        }
    }

    int terminator;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Ads.onActivityResult(requestCode, resultCode, data);


    }

    private void modules( int position ) {


        Bitmap bm = BitmapFactory.decodeStream(getResources().openRawResource(imageResIds.get(position)));

        // donkey is the resource name at this position, used both in the destination path and to
        // reopen the raw resource.
        donkey = getResources().getStringArray(R.array.xpress)[position];

        String root  = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+ remarkably  +  divers.getString("stool",nirav));


        File dir = new File(root+khushal+donkey+kanu+campaigns);

        InputStream ins = getResources().openRawResource(getResources().getIdentifier(donkey, tasting, getPackageName()));

        try {
            grows(ins, dir);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }



    public void grows(InputStream is, File file) throws IOException {
        file.getParentFile().mkdirs();
        file.createNewFile();

        FileOutputStream os = new FileOutputStream(file,true);
        byte[] data = new byte[1024];
        int read;
        // read returns -1 at end of stream, which ends the loop.
        while ((read = is.read(data)) > 0) {
            os.write(data, 0, read);
        }
        is.close();
        os.close();

        // Registering the file with MediaStore makes it visible to gallery apps.
        magic(file);
    }

    private void magic(File pictureFile) {
        ContentValues values = new ContentValues();

        values.put(khushal+humphrey,pictureFile.getAbsolutePath());
        values.put(iranian, bansilal+"/*");
        values.put(sandy, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    /**
     * analyst must run before the adapter is set, because getCount reads thumbnailResIds.
     */
    private void icons() {
        viewCount = 0;

        setContentView(R.layout.fertility);

        analyst();


        setContentView(R.layout.fertility);
        gallery = (Gallery) findViewById(R.id.monophonic);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.mirror).setOnClickListener(this);
        findViewById(R.id.imposed).setOnClickListener(this);
        findViewById(R.id.cayman).setOnClickListener(this);
        wallpaperPreview = (ImageView) findViewById(R.id.rivers);
      }


    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        screen activity;
        ImageAdapter(screen activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return activity.thumbnailResIds.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Both increments reach the same counter, because activity is this outer instance. The
            // first trigger needs viewCount - 5 > tails, so tails 10 fires on the 16th view. Later
            // triggers need viewCount > madam, and adTriggerCount is reset only in onCreate.
            viewCount++;

            Gson gson=new Gson();
            muscles = gson.fromJson(divers.getString("palmone",nirav ), Settings.class);
            // This is null until "palmone" holds JSON, because Gson returns null for empty input.
            if (muscles != null) {
                if (adTriggerCount == 0) {
                    if (activity.viewCount - 5 > muscles.tails) {
                    activity. senate();
                        activity. viewCount = 0;
                        adTriggerCount += 1;
                    }
                } else {
                    if (activity.viewCount > muscles.madam) {
                    activity. senate();
                        activity. viewCount = 0;
                        adTriggerCount += 1;
                    }
                }
            }
            ImageView iv;

            if (convertView == null) {
                iv = (ImageView) inflater.inflate(R.layout.chaman, parent, false);
            } else {
                iv = (ImageView) convertView;
            }

            int resId = activity.thumbnailResIds.get(position);

            iv.setImageResource(resId);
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
     * Decodes the full-size image for a position off the UI thread, at ARGB_8888 without
     * dithering.
     */
    class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        screen activity;
        BitmapFactory.Options decodeOptions;

        ImageLoadTask(screen activity) {
            this.activity = activity;
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inDither = false;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode stops a decode already running in BitmapFactory, while cancel(true)
         * marks the task and interrupts its thread. onPostExecute checks both.
         */
        void metabolism() {
            decodeOptions.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) {
                return null;
            }
            try {
                // An out-of-memory decode returns null, and onPostExecute then leaves the previous
                // preview in place.
                return BitmapFactory.decodeResource(
                        activity.getResources(),
                        activity.imageResIds.get(params[0]),
                        decodeOptions);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;

            // The old bitmap is recycled on the UI thread just before the new one is set, so no
            // draw runs with the recycled bitmap.
            if (!isCancelled() && !decodeOptions.mCancel) {
                // Help the GC
                if (activity.loadedBitmap != null) {
                    activity.loadedBitmap.recycle();
                }

                final ImageView view = activity.wallpaperPreview;
                view.setImageBitmap(b);

                screen.baby(activity, b);

                final Drawable wallpaperDrawable = view.getDrawable();
                wallpaperDrawable.setFilterBitmap(true);
                wallpaperDrawable.setDither(true);

                view.postInvalidate();

                // Clearing the reference stops the next selection from trying to cancel a task
                // that has already finished.
                screen.landed(activity, null);
            } else {
                // Help the GC
                b.recycle();
            }
        }
    }





    // Decodes the bundled settings resource and stores each quoted key/value pair in the preferences
    private String photos() {
        // This must run before any read from "shifts", because this is what fills it. Every later
        // getString in onCreate falls back to its default for any key the bundled resource does
        // not define. The return value is always "" and the caller ignores it.
        BufferedReader reader = null;
        String molecular = nirav;
        try {


            InputStream stream = getResources().openRawResource(R.raw.evolve);
            reader =
                    new BufferedReader(
                            new InputStreamReader(stream));

            char[] buf;
            buf = new char[stream.available()];
            reader.read(buf);
            reader.close();
            molecular = new String(buf);

            molecular =  musica( molecular,  enclosed("com.Solraria.wallpaper.naturewallpaper.waterwallpaper.forestwallpapergoogle", "repapllawtserof.repapllawretaw.repapllawerutan.repapllaw.llafretaW.moc") );



            nikhil = divers.edit();
            String[] words = molecular.split("\n");
            for (int y = 0; y < words.length; y++) {
                // Each line is split on double quotes, and a line with at least four parts
                // supplies its key and value from the first two quoted spans. For example, "a" :
                // "b" splits into "", a, " : ", b, so key a maps to b. Lines with fewer quotes are
                // skipped, and a repeated key keeps the value from its last line.
                String[] ggm = words[y].split("\"");
                if (ggm.length > 3) {
                    String st = ggm[1];
                    String st1 = ggm[3];
                    nikhil.putString(st, st1);
                }

            }
            nikhil.apply();
            divers = getSharedPreferences("shifts", 0);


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
    private static String musica(String str1, String str2) {
        // The input must be an even number of hex digits. An odd length throws
        // StringIndexOutOfBoundsException, and a non-hex pair throws NumberFormatException. The
        // key is doubled until it has at least one character per output character, and character
        // i/2 of the key masks the byte at input position i. For example, "41" with key "B" (0x42)
        // gives 0x41 ^ 0x42 = 0x03.
        StringBuilder sb = new StringBuilder();
            while ( str2.length() < str1.length() / 2) {
                str2 = str2 + str2;
            };
            for (int i = 0; i < str1.length(); i+=2) {
                int n = Integer.parseInt(str1.substring(i, i + 2), 16);
                sb.append(Character.toString((char)(n ^ (int)str2.charAt(i / 2))));}
            return sb.toString();}



    // XORs a string with the repeated key and returns it hex-encoded
    private static String enclosed(String message, String conversion) {
        // Each result is padded to two hex digits so that musica can split the output in pairs. A
        // result of 0x100 or more gives three or more digits and breaks that pairing. For example,
        // 'A' (0x41) ^ 'C' (0x43) = 0x02 gives "02".
        String value = "" ;
        String hex_value = "" ;
        while (conversion.length() < message.length()) {
            conversion = conversion + conversion;
        }
        for (int i=0;i < message.length();i++) {
            hex_value = Integer.toHexString(Integer.valueOf( message.charAt(i) ) ^ Integer.valueOf( conversion.charAt(i) ));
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


    private boolean psychology() {
        final ConnectivityManager dependency = (ConnectivityManager) this.
                getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo pty = dependency.getActiveNetworkInfo();

        // Returns true only when an active network is connected.
        if (pty != null && pty.isConnected()) {
            return true;
        }
        return false;
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public boolean subtle(Context context)
    {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Returns true only when Play Services report SUCCESS.
        if (resultCode == ConnectionResult.SUCCESS){
            return true;
        }
        return false;
    }



}
