/*
 * Rotates through ad slots stored in the local ads database and shows the chosen slot's image in
 * an ImageView with Picasso. installedPkLoop first collects one package name per slot into the
 * shared static all_Links. getData then reads the slot at the index saved in SharedPreferences,
 * advances that index, and recurses past slots whose package is this app or is listed in
 * installed_pkg. When every collected package is skipped, allInstalled takes over and passes over
 * only this app's own package. Context and slot list are static, so each new instance replaces
 * them for installedPkLoop and for every other instance.
 */
package com.WelbeTo.DriverMapsGPSNavigation.TinyDB;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class Ads_Func {

    static Context context;
    ImageView adImg;
    static ArrayList<String> slotIDSArray;
    String applnk;
    String applink;
    String AdsData;
    String MainCount;
    String[] appAD;
    String applink_return;
    /**
     * Package names gathered by installedPkLoop; it only appends, so repeated calls add
     * duplicates.
     */
    static ArrayList<String> all_Links = new ArrayList<>();
    /**
     * Packages that getData skips; this class reads the list but never fills it.
     */
    public static ArrayList<String> installed_pkg = new ArrayList<>();

    /**
     * Slot index held as a string; it is null until getCountMain runs, so the first parse in
     * getData fails and falls back to slot 0.
     */
    String MainAdCount;
    String PACKAGE_NAME;
    String Adlnk;
    static String appLink;
    static String all;
    static String[] Link;
    static String[] appLinkBroken;
    static String pkg = null;
    static DatabaseHelper_ADS db;
    public ArrayList<String> SlotIDS_packages = new ArrayList<>();

    // Constructor of the Class

    public Ads_Func(Context context, String AdsData, String MainCount, ArrayList<String> slotIDsArray, String PACKAGE_NAME, ImageView imageView, String applink_return) {
        // Stored in a static field, so this application context is shared by every instance and by
        // installedPkLoop.
        this.context = context.getApplicationContext();
        this.AdsData = AdsData;
        this.MainCount = MainCount;
        this.slotIDSArray = slotIDsArray;
        this.PACKAGE_NAME = PACKAGE_NAME;
        this.adImg = imageView;
        this.applink_return = applink_return;
    }


    /**
     * Picks the next slot to show and re-enters itself after advancing the saved index whenever
     * the slot's package is skipped; the outer catch silently swallows any failure.
     */
    public void getData() {
        db = new DatabaseHelper_ADS(context);


        try {

            // The app itself is skipped like the installed apps
            ArrayList<String> skipped_pkg = new ArrayList<>(installed_pkg);
            skipped_pkg.add(PACKAGE_NAME);
            // An empty all_Links (installedPkLoop not run, or it found nothing) also counts as
            // contained, which sends control to allInstalled.
            if (skipped_pkg.containsAll(all_Links)) {
                allInstalled();
            } else {

                try {
                    applink = db.getSlotData(slotIDSArray.get(Integer.parseInt(MainAdCount)));
                } catch (Exception e) {
                    // Reached when MainAdCount is null or out of range, e.g. index 3 with three
                    // slots, and restarts at slot 0.
                    MainAdCount = "0";
                    applink = db.getSlotData(slotIDSArray.get(Integer.parseInt(MainAdCount)));
                }


                // applink is "<AppLink>,<count>" from getSlotData; part 0 becomes the URL returned
                // by getUrl and part 1 the image source loaded below.
                appAD = applink.split(",");

                applnk = appAD[0];
                String png_srce = appAD[1];

                // The package is the text after the first '=' up to the next comma, e.g.
                // "x?id=a.b,img" gives "a.b".
                String[] linkParts = applink.split("=");
                String packageName = linkParts[1].split(",")[0];


                if (PACKAGE_NAME.equals(packageName) || installed_pkg.contains(packageName)) {
                    // The index is saved and then reloaded before recursing, so the next call
                    // reads the following slot.
                    saveCount();
                    getCountMain();
                    getData();
                } else {
                    saveCount();
                    getCountMain();
                    // The image is shown only for a slot that is not skipped; the index is still
                    // advanced, so the next call moves on to the following slot.
                    adImg.setVisibility(View.VISIBLE);
                    Picasso.with(context).load(png_srce).into(adImg); // this is for Picasso
                }
            }
        }catch (Exception e){}
    }


    /**
     * Loads the saved slot index from the AdsData preferences file under key MainCount, defaulting
     * to "0".
     */
    public void getCountMain() {
        SharedPreferences pref = context.getSharedPreferences(AdsData, Context.MODE_PRIVATE);
        MainAdCount = pref.getString(MainCount, "0");

    }

    /**
     * Advances the index from the in-memory MainAdCount and commits it synchronously, so
     * getCountMain right after reads the new value. With 3 slots, 1 becomes 2, 2 becomes 3, and 3
     * wraps to 0. The stored 3 then fails the slot lookup, and the callers' catch resets it to
     * slot 0.
     */
    public void saveCount() {

        int slot_Count = Integer.parseInt(MainAdCount);
        if (slot_Count < slotIDSArray.size()) {
            slot_Count = slot_Count + 1;
        } else {
            slot_Count = 0;
        }
        SharedPreferences pref = context.getSharedPreferences(AdsData, Context.MODE_PRIVATE);
        // Editor to write to the preferences
        SharedPreferences.Editor editor = pref.edit();
        // Storing the next slot index under the count key
        editor.putString(MainCount, String.valueOf(slot_Count));
        // Once the changes have been made,
        // we need to commit to apply those changes made
        editor.commit();

    }

    /**
     * URL of the slot last shown or skipped; null until getData or allInstalled gets past the slot
     * lookup.
     */
    public String getUrl() {
        return applnk;
    }

    /**
     * Fills all_Links with one package per slot: the text between the first and second '=' of the
     * slot's AppLink. Slots that fail to load or parse are skipped quietly. It uses the static
     * context and slot list, so a constructor must have run first.
     */
    public static void installedPkLoop(){
        try {
            db = new DatabaseHelper_ADS(context);

        for (int i = 0; i < slotIDSArray.size(); i++) {
            try {
                all = db.getSlotData(slotIDSArray.get(i));
                appLinkBroken = all.split(",");
                appLink = appLinkBroken[0];
                Link = appLink.split("=");
                pkg = Link[1];
                all_Links.add(pkg);
            } catch (Exception e) {
            }

        }
    } catch (Exception e) {
        }

    }

    /**
     * Fallback when every collected package is skipped: cycles the same way as getData but passes
     * over only this app's own package, so installed apps may still be shown.
     */
    public void allInstalled() {

           try {
        // No slot but the app itself: nothing to show
        if (Collections.singleton(PACKAGE_NAME).equals(new HashSet<>(all_Links))) return;

        try {
            applink = db.getSlotData(slotIDSArray.get(Integer.parseInt(MainAdCount)));
        } catch (Exception e) {
            MainAdCount = "0";
            applink = db.getSlotData(slotIDSArray.get(Integer.parseInt(MainAdCount)));
        }


        appAD = applink.split(",");

        applnk = appAD[0];
        String png_srce = appAD[1];

        String[] linkParts = applink.split("=");
        String packageName = linkParts[1].split(",")[0];


        // Only this app's own package triggers recursion here; installed_pkg is not consulted.
        if (PACKAGE_NAME.equals(packageName)) {
            saveCount();
            getCountMain();
            allInstalled();
        } else {
            saveCount();
            getCountMain();
            adImg.setVisibility(View.VISIBLE);
            Picasso.with(context).load(png_srce).into(adImg); // this is for Picasso
        }



    } catch (Exception e) {
    }
    }
}
