/*
 * Shows a list of book titles plus two action entries in large centered text, and loads a banner
 * ad into the layout's ad view. Tapping an entry is routed by its exact text: one label opens
 * Contactus, "Rate This App" opens the app's store listing through rateApp, and every other label
 * is passed to pdfopner. pdfopner picks its PDF by matching that same text, so the labels here and
 * the strings it compares against must stay identical.
 */
package com.application.shahzad.hikmat_e_iqbal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    ListView pdflistview;

    private com.google.android.gms.ads.AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pdflistview = findViewById(R.id.listView);

        // MobileAds is initialized before the first ad request is built and loaded below.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        String[] list_of_pdfs ={
                "غذا سے علاج",
                "کتاب کاحصہ اول",
                "کتاب کاحصہ دوم",
                "کتاب کاحصہ سوم",
                "کتاب کاحصہ چہارم",
                "کتاب کاحصہ پنجم",
                "کتاب کاحصہ ششم",
                "رابطہ کے لیے کلک کریں",
                "Rate This App",
        };

        // Anonymous adapter subclass that restyles every row after the default row is built.
        // super.getView may hand back a recycled convertView, so the size and gravity are set
        // again on each call.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list_of_pdfs) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Get the view from the superclass (the default ListView item)
                View view = super.getView(position, convertView, parent);

                // Get the TextView within the list item (it's already styled by android.R.layout.simple_list_item_1)
                TextView textView = view.findViewById(android.R.id.text1); // The built-in ID for simple_list_item_1

                // Customize the TextView's appearance
                textView.setTextSize(24); // Change text size (adjust the value as needed)

                textView.setGravity(Gravity.CENTER);

                return view;
            }
        };

        pdflistview.setAdapter(adapter);

        pdflistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's own text drives the routing. Renaming an entry in list_of_pdfs
                // means renaming the matching comparison here, or the comparison in pdfopner for
                // book entries.
                String selectedPdf = pdflistview.getItemAtPosition(position).toString();
                if (selectedPdf.equals("رابطہ کے لیے کلک کریں")){
                newactivity(view);
                }else if (selectedPdf.equals("Rate This App")){
                    rateApp();
                } else {
                    // Open the Pdfopner activity
                    Intent intent = new Intent(getApplicationContext(), pdfopner.class);
                    // This key must match the one pdfopner reads with getStringExtra.
                    intent.putExtra("pdffiletoview", selectedPdf);
                    startActivity(intent);
                }
            }
        });

    }

    public void newactivity(View view){
        Intent newintent = new Intent(this, Contactus.class);

        startActivity(newintent);
    }

    public void rateApp(){
        try{
            // The market scheme targets an installed store app. If no activity handles it,
            // startActivity throws ActivityNotFoundException and the catch retries with the web
            // URL.
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        }catch (ActivityNotFoundException e){
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store screen off this app's back stack once the user leaves it.
        // NEW_DOCUMENT is only defined from Lollipop on, so it is added behind the version check.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        }
        intent.addFlags(flags);
        return intent;
    }

}
