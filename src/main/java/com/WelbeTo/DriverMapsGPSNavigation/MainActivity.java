package com.WelbeTo.DriverMapsGPSNavigation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.WelbeTo.DriverMapsGPSNavigation.TinyDB.Ads_Func;
import com.WelbeTo.DriverMapsGPSNavigation.TinyDB.ContactsDB__ADS;
import com.WelbeTo.DriverMapsGPSNavigation.TinyDB.DatabaseHelper_ADS;

import java.util.ArrayList;

public class MainActivity extends Activity {

    Ads_Func ads_func;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImageView adImg = findViewById(R.id.adImg);

        // Store the house ads, a slot each
        DatabaseHelper_ADS db = new DatabaseHelper_ADS(this);
        String[] houseAds = getResources().getStringArray(R.array.house_ads);
        for (int i = 0; i < houseAds.length; i++) {
            String slotID = String.valueOf(i);
            String[] ad = houseAds[i].split(",");
            if (db.updateCountDB(slotID, ad[0], ad[1]) == 0) {
                db.insertStart(slotID, 0);
                db.updateCountDB(slotID, ad[0], ad[1]);
            }
        }
        ArrayList<String> slotIDs = new ArrayList<>();
        for (ContactsDB__ADS slot : db.getAllContactsDBs()) {
            slotIDs.add(slot.getSlotid());
        }
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            Ads_Func.installed_pkg.add(info.packageName);
        }

        ads_func = new Ads_Func(this, "AdsData", "MainCount", slotIDs, getPackageName(), adImg, null);
        Ads_Func.installedPkLoop();
        ads_func.getCountMain();
        ads_func.getData();

        adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ads_func.getUrl())));
            }
        });
    }
}
