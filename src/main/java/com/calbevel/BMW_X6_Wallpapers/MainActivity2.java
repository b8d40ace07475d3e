/*
 * Shows a two-column grid of remote wallpaper images, with a navigation drawer and an options menu
 * that lead to sibling screens, settings, store pages, sharing and an exit prompt. onCreate sets
 * up push notifications, the toolbar and a one-time network check, fills a fixed list of image
 * URLs, and then getdata hands that list to CustomAdapter2 and attaches the adapter to the grid.
 * The list, the adapter and the network snapshot in info are fields shared with the menu handlers,
 * which rebuild the adapter or restart the screen. The drawer toggle and the navigation listener
 * are wired last, once the content view exists.
 */
package com.calbevel.BMW_X6_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Snapshot of the active network, taken once in onCreate and never refreshed. Null means no
     * active network at that moment, and the search menu action tests this same stored value.
     */
    NetworkInfo info;
    ProgressDialog dialog ;
    private Toolbar toolbar;
    private TextView textView;
    private RecyclerView recyclerView;
    /**
     * Image URLs in the order they appear in the grid. The adapter is given this same list object,
     * so getdata can rebind it without rebuilding it.
     */
    private List<Custom_Items> list;
    /**
     * Replaced by a new instance on every getdata call. It is public, so other classes can reach
     * the current adapter through this activity.
     */
    public CustomAdapter2 adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first argument sets the logcat level and the second the on-screen alert level, so
        // OneSignal logs everything to logcat but never pops up its own debug dialogs.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // With the Notification option, pushes that arrive while the app is in the foreground
        // still go to the system tray instead of being dropped or shown as an in-app alert. With
        // unsubscribe set to true, the device is unsubscribed while notifications are disabled for
        // the app.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        setContentView(R.layout.activity_main);
        // The local variable shadows the toolbar field, and it is this local value that is later
        // passed to the drawer toggle.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Removes full-screen mode so the status bar stays visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
       // getSupportActionBar returns non-null here only because setSupportActionBar was called
       // just above. Moving these calls ahead of it would throw a NullPointerException.
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);
        // getActiveNetworkInfo returns null when no default network is available, which is the
        // only case handled as offline below.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        info = cm.getActiveNetworkInfo();

        // The check only picks which toast to show. The list and adapter are built either way, so
        // with no connection the grid still appears and its images simply fail to load.
        if (info != null) {
            Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        // Two columns, filled row by row. The 100 entries added below give 50 rows, and item 3
        // sits in the left column of the second row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The entries below are added in the order the grid shows them. The adapter is given this
        // list in getdata, so every entry must be in place before that call.
        list = new ArrayList<>();

        list.add(new Custom_Items("https://wallpapercave.com/wp/jpSnEDB.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/e4EMSz1.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wLobEAL.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/JDKaADB.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/m3SI1Xy.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/43w4XWK.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/q4tmLLg.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/WCqx2VP.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/6FOxZW7.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/p5HmbVp.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/dcsjZGI.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/5FMqVdf.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/a5p1RCD.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/nIxXMMR.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/HbhoMuI.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/iZHzylI.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/fNgRLVj.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/bepgg0q.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/dOdywVW.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/hy4MirG.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/nqZDEdS.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/u0L1mS6.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/hRXZvUG.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/EObbAOg.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/v6l9Bbc.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/JOTMGTa.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/9IX2yJ0.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/ufRL1ty.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/mdi3Wft.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/z9mOMgX.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/jVAc3QV.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/T3LtENp.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/cgLyGus.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/7PxcCpK.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/XlUFmUL.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/vDckxji.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/BqjpnqH.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/qL4Oj7w.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/rUpKY5k.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/73BS78p.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/bWuQqpW.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/Zm7h4R4.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/rWFxKNc.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/1EI3Aw6.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/DrREpAM.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/1omJNaV.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/bA5tJOy.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/gShIv87.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/pZmQlBL.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/CoDUW72.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c4/b6/e0/c4b6e0def916c104b3cd15fa231d562e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d3/25/c9/d325c96203de8613feb8a896891273ee.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/26/2a/33/262a33549753b5b7e2aec6775ea75cf3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/26/2a/33/262a33549753b5b7e2aec6775ea75cf3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/09/cc/a3/09cca31e80bfa836708cdb642faba91d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/95/eb/32/95eb32ebb48bb6ec5c143cabb1b89417.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/02/7b/6e/027b6e437b2a061b4a2fd982d7019015.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/53/a3/d4/53a3d48ea9c05551b9bf279048fec342.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/77/e5/ab/77e5abe09218aacbfd5e58fcb9178a00.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/44/8a/28/448a2811eeb07b8ed061e9e36422825e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/88/f2/27/88f227fd469cf98682d50f72c3b6b28b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/24/56/2f/24562f2742615bd05169c368ce6f7569.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/da/23/35/da2335c32567c54ca8a5a0564d881867.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/12/40/7a/12407a20ce758d70db5182ad2842316e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c9/c8/a5/c9c8a5ef95af9de2832c6ee2f70886fb.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cf/a9/ab/cfa9ab9d811aae2263b8c64f07f5d880.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/73/7f/ac/737fac0bd2671709b006a9d59f353efa.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ce/77/11/ce771134c24065c30fa8145c1b7c33fc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/80/81/38/808138237112dc4db3c51c5ef0b7f933.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/71/09/9b/71099b0c55fd67aa83a202bf226bd604.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cc/25/d2/cc25d2a16cc9f4b509f8074db6563c6f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/91/cf/ab/91cfab1016d87958c4252f21913337e8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/35/92/0d/35920d91a9e2e6d739bdb5d0d8820d8d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d5/b0/12/d5b012a393300bccc1eb115c31fc8921.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9b/2d/5d/9b2d5dc683fe40a914e3af1f53eeba4e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b3/98/9f/b3989fd71f426e98dcf853f39b2c090a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cb/f8/7b/cbf87b385c45b8929fc5ae46010bc7ff.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/21/30/6d/21306d505e3cc6933497adff4abaa2b8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/38/99/76/389976684b1f975f6100947021d5aee6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/87/6c/f7/876cf74a43c27c67b355ed6263591069.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8d/53/8c/8d538c7f897574e54e60382a08bb7ed1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9c/69/98/9c699800e48d75968e9cddaa0c8e9bee.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f9/21/af/f921af576aebc80174911706ad1c6833.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/75/95/86/7595867d1983e756dcfcce218d843c27.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/13/17/9e/13179e5d6d03ea299b67271cfc8c1b35.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b1/58/10/b15810598ae2f307f23a4494d4960699.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b0/68/3f/b0683f4c5dc0fdc4ff74d2342ec35b2f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c7/9e/86/c79e86fc190e8093002a3aee90b18491.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b9/14/76/b91476f92e7c8c39a3e359a665d08efe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/80/ac/3d/80ac3d4a4622bef7fafb30d24847b714.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ac/38/2e/ac382ed1a39ae53ba5eca5b891af0dcf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/35/92/0d/35920d91a9e2e6d739bdb5d0d8820d8d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/cb/23/33/cb2333eadb64931a988396b68dcb886b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ba/f6/93/baf6932f142ec969918942f7d5ce11f6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9a/e7/25/9ae72599d93e9628417006b13cbd3bc8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f5/0e/8e/f50e8e0bc6b5944f04ade9a75a28833e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dc/8a/94/dc8a94f63669b4be03590e698f4c5797.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/71/f8/12/71f8127d39a170aedb4695345471091d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f6/ce/88/f6ce884ace7b7370afce3ba5fc25b937.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/35/fb/0c/35fb0c8adfd06f4c0d2dfe8ed2065560.jpg"));

        // Must run after recyclerView is assigned and the list is filled. Calling it earlier would
        // either hit a null recyclerView or bind an empty grid.
        getdata();


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Uses the local toolbar, so the hamburger icon appears on that toolbar. syncState then
        // matches the icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Creates a fresh adapter over the shared list and swaps it in, discarding any earlier
     * adapter. onCreate, the search action and the favorites drawer item all call it, and each
     * call redraws the grid from position zero.
     */
    private void getdata() {
        adapter = new CustomAdapter2(list, MainActivity2.this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A back press first closes an open drawer. Only when the drawer is already closed does the
     * default behaviour run, finishing the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.main, menu);

        // Returning true makes the inflated menu show in the action bar.
        return true;
    }

    /**
     * The checks are separate ifs rather than else-ifs, but an item has only one id, so at most
     * one branch runs. The method always returns the superclass result, whichever branch ran.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // Opens settings on top of this screen, so back returns here.
            Intent intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.action_exit) {


            // Confirm-before-exit prompt. The same dialog is built again in the drawer handler.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes",
                    new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // finish closes only this activity. Other activities in the back
                            // stack, such as sibling wallpaper screens opened from the drawer,
                            // stay open.
                            MainActivity2.this.finish();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Dismisses the prompt and leaves the screen as it was.
                    dialog.cancel();

                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }


        // Restarts the screen: finish ends this instance and startActivity relaunches the same
        // intent, whose onCreate runs again and rebuilds the list, the adapter and the network
        // snapshot. The rebinding or toast that follows runs on the instance that is finishing,
        // using the info value from its own onCreate.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(MainActivity2.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }


        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Opens a new instance of this same screen on top of the current one, so back returns to
        // the previous instance.
        if (id == R.id.wallpaper) {
            Intent intent = new Intent(MainActivity2.this, MainActivity2.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper2) {
            Intent intent = new Intent(MainActivity2.this, MainActivity.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper3) {
            Intent intent = new Intent(MainActivity2.this, MainActivity3.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper4) {
            Intent intent = new Intent(MainActivity2.this, MainActivity4.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper5) {
            Intent intent = new Intent(MainActivity2.this, List_Main.class);
            startActivity(intent);

        } else if (id == R.id.favorites) {
            // Rebinds the existing URL list to a new adapter. The grid's content stays the same
            // and it scrolls back to the top.
            getdata();


        } else if (id == R.id.Settings) {
            Intent intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);

        } else if (id == R.id.rate_us) {
            rateme();

        } else if (id == R.id.more_app) {
            MoreApp();

        } else if (id == R.id.shere) {
            // Plain-text share whose body is the store listing built from the runtime package
            // name. The chooser lets the user pick a target app on every share instead of reusing
            // a default.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(i, "shere Using"));

        } else if (id == R.id.exit) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes",
                    new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialogInterface, int i) {
                            MainActivity2.this.finish();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();

                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }

        // Runs after every branch, including ones that start another activity, so the drawer is
        // closed when the user comes back.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected one in the drawer.
        return true;
    }

    /**
     * Opens the developer page in the store app through the market scheme. If no installed app
     * handles that scheme, startActivity throws ActivityNotFoundException, and the catch opens the
     * same page through the https web URL instead.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=" +
                            getString(R.string.developer_id))));
        } catch (ActivityNotFoundException anfe) {
            // Not guarded. If no browser is installed either, this call throws and the exception
            // propagates out of the menu handler.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id="
                            + getString(R.string.developer_id))));
        }
    }

    /**
     * Opens this app's store listing, first through the market scheme and then through the web URL
     * when no app handles that scheme. The id comes from the app_package_name string resource
     * rather than getPackageName, so it can differ from the id used by the share action.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException e) {
            // The fallback uses http rather than https and is not guarded, so a device with no
            // handler for either URL throws from here.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getString(R.string.app_package_name))));
        }
    }
}
