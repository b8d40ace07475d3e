/*
 * Checks the colour settings: both menus open SettingsActivity, each listed colour becomes
 * Constant.color and the colorPrimary of the recreated screen, and an unlisted colour brings back
 * AppTheme. Constant's fields are static and outlive each test, so resetTheme puts back the start
 * values.
 */
package com.calbevel.BMW_X6_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @After
    public void resetTheme() {
        // The start colour is one that setColorTheme maps to AppTheme, as the last test shows, so
        // the pair stays consistent.
        Constant.color = 0xFF3B5998;
        Constant.theme = R.style.AppTheme;
    }

    static ListView colours(SettingsActivity activity) {
        // setContentView was given the bare ListView, so it is the content frame's first child.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void bothMenusOpenSettings() {
        for (Class<? extends AppCompatActivity> screen : MenuTest.SCREENS) {
            AppCompatActivity activity = MenuTest.start(screen);
            MenuTest.pick(activity, R.id.Settings);
            assertEquals(SettingsActivity.class.getName(), MenuTest.next(activity).getComponent().getClassName());
            MenuTest.option(activity, R.id.action_settings);
            assertEquals(SettingsActivity.class.getName(), MenuTest.next(activity).getComponent().getClassName());
        }
    }

    @Test
    public void eachPickedColourThemesTheRecreatedScreen() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        int count = colours(controller.get()).getAdapter().getCount();
        assertEquals(21, count);
        for (int i = 0; i < count; i++) {
            // Fetched anew each pass because recreate replaces the activity and its list.
            ListView list = colours(controller.get());
            // The expected colour is read from the row's painted background, so the test keeps no
            // copy of the array.
            int colour = ((ColorDrawable) list.getAdapter().getView(i, null, list).getBackground()).getColor();
            shadowOf(list).performItemClick(i);
            // Runs the recreate before the new theme is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(colour, Constant.color);
            TypedValue primary = new TypedValue();
            controller.get().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
            assertEquals(colour, primary.data);
        }
    }

    @Test
    public void anUnlistedColourGetsTheBaseTheme() {
        // Starting from a non-base theme proves AppTheme is set, not left over.
        Constant.theme = R.style.AppTheme_red;
        Constant.color = 0xFF3B5998;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
