/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER intent against the manifest rather than
 * naming a class. It runs that activity through create, start and resume, then prints the
 * application class, screen class, toolbar title, latest toast, grid size and drawer titles.
 * Nothing is asserted; a missing view or failed lookup ends it with an exception.
 */
package com.calbevel.BMW_X6_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): Robolectric hosts the app as Android would, creating the manifest's
 * application, then the launcher activity, and this prints what its first screen shows. Not part
 * of the default test run: mvn -B -ntp -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // setPackage limits resolution to this app; if no activity matched, info would be null and
        // the next line would throw.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Runs posted main-thread work, such as a toast, before anything is read.
        shadowOf(activity.getMainLooper()).idle();
        System.out.println("application: " + app.getClass().getName());
        System.out.println("screen:      " + activity.getClass().getName());
        System.out.println("toolbar:     " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("toast:       " + ShadowToast.getTextOfLatestToast());
        System.out.println("grid:        " + ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount() + " wallpapers");
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // Separators go only between titles, so three items print as A, B, C.
            items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println("drawer:      " + items);
    }
}
