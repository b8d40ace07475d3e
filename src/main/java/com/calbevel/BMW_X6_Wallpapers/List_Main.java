package com.calbevel.BMW_X6_Wallpapers;

/**
 * A further wallpaper screen from the drawer: the grid, drawer and menus of MainActivity.
 */
public class List_Main extends MainActivity {
}
