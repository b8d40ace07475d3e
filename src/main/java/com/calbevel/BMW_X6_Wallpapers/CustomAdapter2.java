package com.calbevel.BMW_X6_Wallpapers;

import android.content.Context;

import java.util.List;

/**
 * The grid adapter of MainActivity2; it binds its cells as CustomAdapter does.
 */
public class CustomAdapter2 extends CustomAdapter {
    public CustomAdapter2(List<Custom_Items> list, Context context) {
        super(list, context);
    }
}
