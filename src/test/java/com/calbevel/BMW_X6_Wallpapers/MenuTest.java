/*
 * Drives the drawer and toolbar menus of MainActivity and MainActivity2 and checks the intent,
 * dialog or toast each item yields, with every test looping over SCREENS so both screens keep the
 * same behaviour. start builds a resumed screen, pick taps a drawer item and then settles the
 * animation, option taps a toolbar item and idles, and next pops the next started intent, so each
 * check reads the intent of the tap just made.
 */
package com.calbevel.BMW_X6_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The drawer and options menu jobs, on both screens that hold that code. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Only these two hold the menu handling; MainActivity3, MainActivity4 and List_Main inherit
     * from them and are started only to check their grids.
     */
    static final List<Class<? extends AppCompatActivity>> SCREENS = Arrays.asList(MainActivity.class, MainActivity2.class);
    static final String PACKAGE = "com.calbevel.BMW_X6_Wallpapers";

    static AppCompatActivity start(Class<? extends AppCompatActivity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static DrawerLayout drawer(Activity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    /** Runs and draws frames, which is what lets an animated drawer finish closing. */
    static void settle(Activity activity) {
        // Drawing drives the drawer's per-frame scroll; a 1 by 1 bitmap is enough since no pixels
        // are read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Taps a drawer item in the open drawer. */
    static void pick(Activity activity, int item) {
        // Opened without animation so the tap meets a fully open drawer.
        drawer(activity).openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Settling before any check lets an animated close finish, so isDrawerOpen reports its end
        // state.
        settle(activity);
    }

    /** Taps an item of the options menu in the toolbar. */
    static void option(Activity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        // Runs work the tap posted, such as showing a dialog or toast, before the caller looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // starts in order and return null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerOpensEachWallpaperScreenAndCloses() {
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        // screens.get(i) is the class items[i] must open: wallpaper opens MainActivity2 and
        // wallpaper2 opens MainActivity, and the rest follow in order.
        List<Class<? extends AppCompatActivity>> screens = Arrays.asList(MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class);
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity activity = start(screen);
            for (int i = 0; i < items.length; i++) {
                pick(activity, items[i]);
                Intent intent = next(activity);
                // Matching the class name fails an intent aimed at the wrong screen even when it
                // would resolve.
                assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
                assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
                assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
            }
        }
        // subList(2, 5) is MainActivity3, MainActivity4 and List_Main; the loop above only sees
        // intents for them, so each is started here to check its grid.
        for (Class<? extends AppCompatActivity> screen : screens.subList(2, 5)) {
            assertEquals(100, MainActivityTest.grid(start(screen)).getAdapter().getItemCount());
        }
    }

    @Test
    public void favoritesRebindsTheSameWallpapers() {
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity activity = start(screen);
            RecyclerView.Adapter<?> before = MainActivityTest.grid(activity).getAdapter();
            pick(activity, R.id.favorites);
            RecyclerView.Adapter<?> after = MainActivityTest.grid(activity).getAdapter();
            // Favourites must install a new adapter object, yet still with 100 entries.
            assertNotSame(before, after);
            assertEquals(100, after.getItemCount());
        }
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreAppElseTheWebPage() {
        // Read from resources, so the expected developer link follows whatever id the app ships.
        String developer = RuntimeEnvironment.getApplication().getString(R.string.developer_id);
        int[] items = {R.id.rate_us, R.id.more_app};
        String[] market = {"market://details?id=" + PACKAGE, "market://developer?id=" + developer};
        String[] web = {"http://play.google.com/store/apps/details?id=" + PACKAGE, "https://play.google.com/store/apps/developer?id=" + developer};
        for (int i = 0; i < items.length; i++) {
            // A browser answers the web page alone; with checkActivities on, no app answers market: links.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "browser.Browser";
            // Registered for the exact web intent, so the screen's fallback resolves only if it
            // builds the same action and URI.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web[i])), browser);
            for (Class<? extends AppCompatActivity> screen : SCREENS) {
                AppCompatActivity activity = start(screen);
                // With checks off an unanswered intent still starts, so the screen's first choice,
                // the market: link, is recorded.
                shadowOf(activity.getApplication()).checkActivities(false);
                pick(activity, items[i]);
                assertEquals(market[i], next(activity).getDataString());
                // With checks on the market: link has no handler, and the test expects the screen
                // to start the web page instead.
                shadowOf(activity.getApplication()).checkActivities(true);
                pick(activity, items[i]);
                assertEquals(web[i], next(activity).getDataString());
            }
        }
    }

    @Test
    public void shareOffersTheStoreLink() {
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity activity = start(screen);
            pick(activity, R.id.shere);
            // Share goes through a chooser, so the send intent rides inside it as EXTRA_INTENT.
            Intent chooser = next(activity);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("shere Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void exitAsksFirstFromBothMenus() {
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            // A fresh screen per path, so a finish from the drawer run cannot leak into the
            // toolbar run.
            for (boolean fromDrawer : new boolean[] {true, false}) {
                AppCompatActivity activity = start(screen);
                // Negative runs first: it must dismiss without finishing, leaving the same screen
                // live for the positive tap, which must finish it.
                for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
                    if (fromDrawer) {
                        pick(activity, R.id.exit);
                    } else {
                        option(activity, R.id.action_exit);
                    }
                    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                    assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
                    dialog.getButton(button).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertFalse(dialog.isShowing());
                    assertEquals(button == AlertDialog.BUTTON_POSITIVE, activity.isFinishing());
                }
            }
        }
    }

    @Test
    public void refreshRestartsTheScreenAndToastsWhenItWasOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online runs first because the offline setting is never undone within this test.
        for (boolean online : new boolean[] {true, false}) {
            if (!online) {
                shadowOf(cm).setActiveNetworkInfo(null);
            }
            for (Class<? extends AppCompatActivity> screen : SCREENS) {
                AppCompatActivity activity = start(screen);
                // Clears the start-up toast so only one from the refresh counts; the online pass
                // must leave none.
                ShadowToast.reset();
                option(activity, R.id.action_search);
                assertTrue(activity.isFinishing());
                // filterEquals compares action, data, type, class and categories but not extras:
                // the restart must reuse this screen's own intent.
                assertTrue(activity.getIntent().filterEquals(next(activity)));
                assertEquals(online ? null : "Internet Not Connected!", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        for (Class<? extends AppCompatActivity> screen : SCREENS) {
            AppCompatActivity activity = start(screen);
            // Opened without animation so the first back press meets an open drawer.
            drawer(activity).openDrawer(GravityCompat.START, false);
            activity.onBackPressed();
            settle(activity);
            assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
            // The first press only closes the drawer; the second, with it closed, finishes the
            // screen.
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
