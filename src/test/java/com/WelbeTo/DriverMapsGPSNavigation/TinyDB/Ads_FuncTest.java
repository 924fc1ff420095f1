package com.WelbeTo.DriverMapsGPSNavigation.TinyDB;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class Ads_FuncTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageView adImg = new ImageView(context);
    private String image;

    @Before
    public void setUp() throws Exception {
        File png = new File(context.getCacheDir(), "ad.png");
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        image = "file://" + png.getAbsolutePath();
        Ads_Func.installed_pkg.clear();
        Ads_Func.all_Links.clear();
    }

    // Stores a slot a package, in order, and shows the next ad as the app does.
    private Ads_Func show(String... packages) {
        DatabaseHelper_ADS db = new DatabaseHelper_ADS(context);
        ArrayList<String> slotIDs = new ArrayList<>();
        for (int i = 0; i < packages.length; i++) {
            db.insertStart(String.valueOf(i), 0);
            db.updateCountDB(String.valueOf(i), STORE + packages[i], image);
            slotIDs.add(String.valueOf(i));
        }
        Ads_Func ads = new Ads_Func(context, "AdsData", "MainCount", slotIDs, context.getPackageName(), adImg, null);
        Ads_Func.installedPkLoop();
        ads.getCountMain();
        ads.getData();
        return ads;
    }

    private String count() {
        return context.getSharedPreferences("AdsData", 0).getString("MainCount", null);
    }

    @Test
    public void skipsOwnAndInstalledApps() throws Exception {
        Ads_Func.installed_pkg.add("com.installed.app");
        Ads_Func ads = show(context.getPackageName(), "com.installed.app", "com.other.app");

        assertEquals(View.VISIBLE, adImg.getVisibility());
        assertEquals(STORE + "com.other.app", ads.getUrl());
        assertEquals("3", count());
        for (int i = 0; i < 100 && adImg.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Bitmap shown = ((BitmapDrawable) adImg.getDrawable()).getBitmap();
        assertEquals(7, shown.getWidth());
        assertEquals(5, shown.getHeight());
    }

    @Test
    public void allInstalledSkipsOnlyOwnApp() {
        Ads_Func.installed_pkg.add(context.getPackageName());
        Ads_Func.installed_pkg.add("com.a");
        Ads_Func.installed_pkg.add("com.b");
        Ads_Func ads = show(context.getPackageName(), "com.a", "com.b");

        assertEquals(View.VISIBLE, adImg.getVisibility());
        assertEquals(STORE + "com.a", ads.getUrl());
        assertEquals("2", count());
    }

    @Test
    public void ownAppSkippedWhenNotListedAsInstalled() {
        Ads_Func.installed_pkg.add("com.a");
        Ads_Func ads = show(context.getPackageName(), "com.a");

        assertEquals(STORE + "com.a", ads.getUrl());
    }

    @Test
    public void countPastLastSlotStartsAgain() {
        context.getSharedPreferences("AdsData", 0).edit().putString("MainCount", "2").commit();
        Ads_Func ads = show("com.a", "com.b");

        assertEquals(STORE + "com.a", ads.getUrl());
        assertEquals("1", count());
    }
}
