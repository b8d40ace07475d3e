/*
 * Starts the grid screens under Robolectric and checks their first state. The launcher resolves to
 * MainActivity under MyApplication, the start-up toast follows connectivity, and MainActivity and
 * MainActivity2 both fill a two-column grid with 100 wallpapers, the second through
 * CustomAdapter2. The grid helper is also used by MenuTest.
 */
package com.calbevel.BMW_X6_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void launcherShowsTheWallpapersInTwoColumns() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent checks the manifest's declaration, not just that the class
        // can start.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's default network state gives the loading toast; the offline test covers the
        // other message.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        assertEquals(100, grid(activity).getAdapter().getItemCount());
        // Two columns, so 100 entries make 50 rows.
        assertEquals(2, ((GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount());
    }

    @Test
    public void secondScreenShowsItsWallpapersThroughCustomAdapter2() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertTrue(grid(activity).getAdapter() instanceof CustomAdapter2);
        assertEquals(100, grid(activity).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount());
    }

    @Test
    public void withoutNetworkItToastsNoInternet() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how this test presents a device without a connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // The grid is filled offline too; only the toast differs.
        assertEquals(100, grid(activity).getAdapter().getItemCount());
    }
}
