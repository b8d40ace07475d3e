package com.calbevel.BMW_X6_Wallpapers;

import android.app.Application;

/**
 * Adds no behaviour. OneSignal is initialised in MainActivity.onCreate and MainActivity2.onCreate,
 * not here.
 */
public class MyApplication extends Application {
}
