package com.calbevel.BMW_X6_Wallpapers;

/**
 * Static mutable fields shared by every screen; values reset when the process restarts.
 */
class Constant {
    public static Boolean isNavClicked = false;
    public static Boolean isToggle = true;
    public static int color = 0xFF3B5998;
    public static int theme = R.style.AppTheme;
    public static int nav_clicked;
}
