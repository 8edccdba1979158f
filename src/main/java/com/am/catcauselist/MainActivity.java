/*
 * Shows one of five link lists, chosen by the "data" string extra of the starting intent, and
 * opens the tapped row's address in whatever app handles ACTION_VIEW. onCreate fills all five
 * lists with the same 18 bench names. Each list pairs those names with its own set of URL string
 * resources. onCreate then finds the ListView and calls at most one of the five setup methods,
 * which bind a NewAdapter and a click listener to the chosen list. The options menu adds share,
 * contact and rate actions, and a banner ad lives from onCreate until onDestroy.
 */
package com.am.catcauselist;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {


    /**
     * Kept as a field so that onDestroy can release the banner created in onCreate.
     */
    private AdView adView;


    /**
     * Holds the "data" extra from the starting intent; only the five values tested in onCreate
     * select a list.
     */
    String arrayName;
    /**
     * Each list holds entries of a bench-name resource id and a URL resource id. All five are
     * filled in onCreate, and the one chosen is handed to the adapter, which keeps this same list
     * object rather than a copy.
     */
    final ArrayList<classForArrayList> arrayForCCL = new ArrayList<>();
    final ArrayList<classForArrayList> arrayForDO = new ArrayList<>();
    final ArrayList<classForArrayList> arrayForFO = new ArrayList<>();
    final ArrayList<classForArrayList> arrayForReport = new ArrayList<>();
    final ArrayList<classForArrayList> arrayForStatus = new ArrayList<>();
    /**
     * Assigned in onCreate before any setup method runs, because those methods set its adapter and
     * click listener.
     */
    ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initializes the ad SDK before the AdView below is created and asked to load.
        AudienceNetworkAds.initialize(this);

        setContentView(R.layout.activity_main);

        // Shows the Up arrow; pressing it arrives in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_benchList);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        // Insertion order is display order: row 0 is delhi and row 17 is patna, and a tap on row n
        // reads entry n of this same list. The four lists below repeat the same 18 names in the
        // same order, and only the URL resource prefix differs (u, d, f, s, r).
        arrayForCCL.add(new classForArrayList(R.string.delhi, R.string.udelhi));
        arrayForCCL.add(new classForArrayList(R.string.ahmedabad, R.string.uahmedabad));
        arrayForCCL.add(new classForArrayList(R.string.allahabad, R.string.uallahabad));
        arrayForCCL.add(new classForArrayList(R.string.bangalore, R.string.ubangalore));
        arrayForCCL.add(new classForArrayList(R.string.chandigarh, R.string.uchandigarh));
        arrayForCCL.add(new classForArrayList(R.string.kolkata, R.string.ukolkata));
        arrayForCCL.add(new classForArrayList(R.string.cuttack, R.string.ucuttack));
        arrayForCCL.add(new classForArrayList(R.string.ernakulam, R.string.uernakulam));
        arrayForCCL.add(new classForArrayList(R.string.guwahati, R.string.uguwahati));
        arrayForCCL.add(new classForArrayList(R.string.hyderabad, R.string.uhyderabad));
        arrayForCCL.add(new classForArrayList(R.string.jabalpur, R.string.ujabalpur));
        arrayForCCL.add(new classForArrayList(R.string.jammu, R.string.ujammu));
        arrayForCCL.add(new classForArrayList(R.string.jaipur, R.string.ujaipur));
        arrayForCCL.add(new classForArrayList(R.string.jodhpur, R.string.ujodhpur));
        arrayForCCL.add(new classForArrayList(R.string.lukhnow, R.string.ulukhnow));
        arrayForCCL.add(new classForArrayList(R.string.madras, R.string.umadras));
        arrayForCCL.add(new classForArrayList(R.string.mumbai, R.string.umumbai));
        arrayForCCL.add(new classForArrayList(R.string.patna, R.string.upatna));

        arrayForDO.add(new classForArrayList(R.string.delhi, R.string.ddelhi));
        arrayForDO.add(new classForArrayList(R.string.ahmedabad, R.string.dahmedabad));
        arrayForDO.add(new classForArrayList(R.string.allahabad, R.string.dallahabad));
        arrayForDO.add(new classForArrayList(R.string.bangalore, R.string.dbangalore));
        arrayForDO.add(new classForArrayList(R.string.chandigarh, R.string.dchandigarh));
        arrayForDO.add(new classForArrayList(R.string.kolkata, R.string.dkolkata));
        arrayForDO.add(new classForArrayList(R.string.cuttack, R.string.dcuttack));
        arrayForDO.add(new classForArrayList(R.string.ernakulam, R.string.dernakulam));
        arrayForDO.add(new classForArrayList(R.string.guwahati, R.string.dguwahati));
        arrayForDO.add(new classForArrayList(R.string.hyderabad, R.string.dhyderabad));
        arrayForDO.add(new classForArrayList(R.string.jabalpur, R.string.djabalpur));
        arrayForDO.add(new classForArrayList(R.string.jammu, R.string.djammu));
        arrayForDO.add(new classForArrayList(R.string.jaipur, R.string.djaipur));
        arrayForDO.add(new classForArrayList(R.string.jodhpur, R.string.djodhpur));
        arrayForDO.add(new classForArrayList(R.string.lukhnow, R.string.dlukhnow));
        arrayForDO.add(new classForArrayList(R.string.madras, R.string.dmadras));
        arrayForDO.add(new classForArrayList(R.string.mumbai, R.string.dmumbai));
        arrayForDO.add(new classForArrayList(R.string.patna, R.string.dpatna));

        arrayForFO.add(new classForArrayList(R.string.delhi, R.string.fdelhi));
        arrayForFO.add(new classForArrayList(R.string.ahmedabad, R.string.fahmedabad));
        arrayForFO.add(new classForArrayList(R.string.allahabad, R.string.fallahabad));
        arrayForFO.add(new classForArrayList(R.string.bangalore, R.string.fbangalore));
        arrayForFO.add(new classForArrayList(R.string.chandigarh, R.string.fchandigarh));
        arrayForFO.add(new classForArrayList(R.string.kolkata, R.string.fkolkata));
        arrayForFO.add(new classForArrayList(R.string.cuttack, R.string.fcuttack));
        arrayForFO.add(new classForArrayList(R.string.ernakulam, R.string.fernakulam));
        arrayForFO.add(new classForArrayList(R.string.guwahati, R.string.fguwahati));
        arrayForFO.add(new classForArrayList(R.string.hyderabad, R.string.fhyderabad));
        arrayForFO.add(new classForArrayList(R.string.jabalpur, R.string.fjabalpur));
        arrayForFO.add(new classForArrayList(R.string.jammu, R.string.fjammu));
        arrayForFO.add(new classForArrayList(R.string.jaipur, R.string.fjaipur));
        arrayForFO.add(new classForArrayList(R.string.jodhpur, R.string.fjodhpur));
        arrayForFO.add(new classForArrayList(R.string.lukhnow, R.string.flukhnow));
        arrayForFO.add(new classForArrayList(R.string.madras, R.string.fmadras));
        arrayForFO.add(new classForArrayList(R.string.mumbai, R.string.fmumbai));
        arrayForFO.add(new classForArrayList(R.string.patna, R.string.fpatna));

        arrayForStatus.add(new classForArrayList(R.string.delhi, R.string.sdelhi));
        arrayForStatus.add(new classForArrayList(R.string.ahmedabad, R.string.sahmedabad));
        arrayForStatus.add(new classForArrayList(R.string.allahabad, R.string.sallahabad));
        arrayForStatus.add(new classForArrayList(R.string.bangalore, R.string.sbangalore));
        arrayForStatus.add(new classForArrayList(R.string.chandigarh, R.string.schandigarh));
        arrayForStatus.add(new classForArrayList(R.string.kolkata, R.string.skolkata));
        arrayForStatus.add(new classForArrayList(R.string.cuttack, R.string.scuttack));
        arrayForStatus.add(new classForArrayList(R.string.ernakulam, R.string.sernakulam));
        arrayForStatus.add(new classForArrayList(R.string.guwahati, R.string.sguwahati));
        arrayForStatus.add(new classForArrayList(R.string.hyderabad, R.string.shyderabad));
        arrayForStatus.add(new classForArrayList(R.string.jabalpur, R.string.sjabalpur));
        arrayForStatus.add(new classForArrayList(R.string.jammu, R.string.sjammu));
        arrayForStatus.add(new classForArrayList(R.string.jaipur, R.string.sjaipur));
        arrayForStatus.add(new classForArrayList(R.string.jodhpur, R.string.sjodhpur));
        arrayForStatus.add(new classForArrayList(R.string.lukhnow, R.string.slukhnow));
        arrayForStatus.add(new classForArrayList(R.string.madras, R.string.smadras));
        arrayForStatus.add(new classForArrayList(R.string.mumbai, R.string.smumbai));
        arrayForStatus.add(new classForArrayList(R.string.patna, R.string.spatna));

        arrayForReport.add(new classForArrayList(R.string.delhi, R.string.rdelhi));
        arrayForReport.add(new classForArrayList(R.string.ahmedabad, R.string.rahmedabad));
        arrayForReport.add(new classForArrayList(R.string.allahabad, R.string.rallahabad));
        arrayForReport.add(new classForArrayList(R.string.bangalore, R.string.rbangalore));
        arrayForReport.add(new classForArrayList(R.string.chandigarh, R.string.rchandigarh));
        arrayForReport.add(new classForArrayList(R.string.kolkata, R.string.rkolkata));
        arrayForReport.add(new classForArrayList(R.string.cuttack, R.string.rcuttack));
        arrayForReport.add(new classForArrayList(R.string.ernakulam, R.string.rernakulam));
        arrayForReport.add(new classForArrayList(R.string.guwahati, R.string.rguwahati));
        arrayForReport.add(new classForArrayList(R.string.hyderabad, R.string.rhyderabad));
        arrayForReport.add(new classForArrayList(R.string.jabalpur, R.string.rjabalpur));
        arrayForReport.add(new classForArrayList(R.string.jammu, R.string.rjammu));
        arrayForReport.add(new classForArrayList(R.string.jaipur, R.string.rjaipur));
        arrayForReport.add(new classForArrayList(R.string.jodhpur, R.string.rjodhpur));
        arrayForReport.add(new classForArrayList(R.string.lukhnow, R.string.rlukhnow));
        arrayForReport.add(new classForArrayList(R.string.madras, R.string.rmadras));
        arrayForReport.add(new classForArrayList(R.string.mumbai, R.string.rmumbai));
        arrayForReport.add(new classForArrayList(R.string.patna, R.string.rpatna));


        // Must run before the setup methods below, which call listView.setAdapter and
        // setOnItemClickListener.
        listView = findViewById(R.id.list);

        // The starting intent is expected to carry "data" naming one of the five lists. If the
        // value matches none of them, no title or adapter is set and the list stays empty.
        Bundle extras = getIntent().getExtras();
        arrayName = extras.getString("data");

        //Make the appropriate arrayList visible
        if (arrayName.equals("arrayForCCL")) {
            // Title and list are chosen together; for example, "arrayForDO" gives the daily_orders
            // title and the arrayForDO rows.
            getSupportActionBar().setTitle(R.string.cat_causelist);
            causeListsDaily();

        } else if (arrayName.equals("arrayForDO")) {
            getSupportActionBar().setTitle(R.string.daily_orders);
            dailyOrders();

        } else if (arrayName.equals("arrayForFO")) {
            getSupportActionBar().setTitle(R.string.final_orders);
            finalOrders();

        } else if (arrayName.equals("arrayForStatus")) {
            getSupportActionBar().setTitle(R.string.case_status);
            status();

        } else if (arrayName.equals("arrayForReport")) {
            getSupportActionBar().setTitle(R.string.report);
            report();
        }
    }


    /**
     * Shows arrayForCCL. On a tap, it resolves the row's URL resource to a string and opens it
     * with ACTION_VIEW. The four methods below follow the same steps for their own lists.
     */
    public void causeListsDaily() {
        NewAdapter arrayAdapter = new NewAdapter(this, R.layout.list_item, arrayForCCL);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes arrayForCCL directly. This works because the adapter displays
                // this same list object in the same order, so row 3 maps to the bangalore entry.
                classForArrayList myList = arrayForCCL.get(position);
                // getUrl returns a resource id, so the string it names is looked up first and then
                // parsed into a Uri.
                Uri uri = Uri.parse(getResources().getString(myList.getUrl()));
                Intent goToWebSite = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToWebSite);
            }
        });
    }


    /**
     * Same flow as causeListsDaily, but reads rows and URLs from arrayForDO.
     */
    public void dailyOrders() {
        NewAdapter arrayAdapter = new NewAdapter(this, R.layout.list_item, arrayForDO);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                classForArrayList myList = arrayForDO.get(position);
                Uri uri = Uri.parse(getResources().getString(myList.getUrl()));
                Intent goToWebSite = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToWebSite);
            }
        });
    }

    /**
     * Same flow as causeListsDaily, but reads rows and URLs from arrayForFO.
     */
    public void finalOrders() {
        NewAdapter arrayAdapter = new NewAdapter(this, R.layout.list_item, arrayForFO);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                classForArrayList myList = arrayForFO.get(position);
                Uri uri = Uri.parse(getResources().getString(myList.getUrl()));
                Intent goToWebSite = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToWebSite);
            }
        });
    }

    /**
     * Same flow as causeListsDaily, but reads rows and URLs from arrayForStatus.
     */
    public void status() {
        NewAdapter arrayAdapter = new NewAdapter(this, R.layout.list_item, arrayForStatus);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                classForArrayList myList = arrayForStatus.get(position);
                Uri uri = Uri.parse(getResources().getString(myList.getUrl()));
                Intent goToWebSite = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToWebSite);
            }
        });

    }

    /**
     * Same flow as causeListsDaily, but reads rows and URLs from arrayForReport.
     */
    public void report() {
        NewAdapter arrayAdapter = new NewAdapter(this, R.layout.list_item, arrayForReport);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                classForArrayList myList = arrayForReport.get(position);
                Uri uri = Uri.parse(getResources().getString(myList.getUrl()));
                Intent goToWebSite = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToWebSite);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share, contact and rate items from options_menu; returning true lets the menu
        // be shown.
        getMenuInflater().inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every id, including ids that match no case, so the event is never
        // passed on to the superclass.
        switch (item.getItemId()) {

            // Up goes back to the launcher screen that opened this list.
            case android.R.id.home:
                finish();
                break;

            case R.id.action_share:
                share();
                break;

            case R.id.action_contact:
                composeEmail();
                break;

            case R.id.action_rate:
                rateUs();
                break;
        }
        return true;
    }

    /**
     * Opens this app's store listing using its package name. If no app handles the market scheme,
     * startActivity throws ActivityNotFoundException, and the catch retries with the store's web
     * address instead.
     */
    public void rateUs() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY drops the store activity from the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }

    /**
     * Opens a mailto address through ACTION_VIEW with an empty subject and body. Any exception
     * from startActivity, such as when no app handles mailto, shows a short "sorry" toast and
     * prints the stack trace instead of ending the activity.
     */
    public void composeEmail() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW); // it's not ACTION_SEND
            intent.setData(Uri.parse("mailto:contact@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(MainActivity.this, "sorry", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Sends a plain-text share through a chooser titled with the chooser_title string.
     */
    public void share() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = "";
        String shareSub = "SUNDAY SUSPENSE";
        // Starting from the empty string, the body becomes a leading newline, then "Recommended",
        // then "For daily cat causelists..", then a store-link line ending with this app's package
        // name, each on its own line.
        shareBody = shareBody + "\nRecommended\n" +
                "For daily cat causelists..";
        shareBody = shareBody + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName();

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        Intent chooser = Intent.createChooser(sharingIntent, getResources().getString(R.string.chooser_title));
        // The chooser is started only if some activity can handle a text/plain ACTION_SEND;
        // otherwise the menu tap does nothing.
        if (sharingIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(chooser);
        }
    }


    @Override
    protected void onDestroy() {
        // adView is assigned in onCreate. Destroying it before super.onDestroy releases the banner
        // while the activity is still being torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
