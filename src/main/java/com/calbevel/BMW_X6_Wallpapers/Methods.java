/*
 * Chooses the app theme from the colour stored in Constant.color and writes the matching style
 * resource into Constant.theme. Both are static fields of Constant, so the result reaches callers
 * only through that shared state, and a caller must set the colour before this runs and read the
 * theme after it.
 */
package com.calbevel.BMW_X6_Wallpapers;

import android.graphics.Color;

class Methods {
    /**
     * Every branch assigns Constant.theme, so a call always leaves a style in it. Java rejects
     * duplicate case labels at compile time, so each colour value can map to only one style.
     */
    public void setColorTheme() {
        // Matching is exact on the int value. A colour that differs in any bit, alpha included,
        // gets the default theme. For example, Color.BLACK is 0xFF000000, signed -16777216.
        switch (Constant.color) {
            case Color.BLACK:
                Constant.theme = R.style.AppTheme_black;
                break;
            case -16738680:
                Constant.theme = R.style.AppTheme_teal;
                break;
            case -16728876:
                Constant.theme = R.style.AppTheme_cyan;
                break;
            case -16537100:
                Constant.theme = R.style.AppTheme_skyblue;
                break;
            case -14575885:
                Constant.theme = R.style.AppTheme_bluee;
                break;
            case -12627531:
                Constant.theme = R.style.AppTheme_blue;
                break;
            case -11751600:
                Constant.theme = R.style.AppTheme_green;
                break;
            case -10453621:
                Constant.theme = R.style.AppTheme_gray;
                break;
            case -10011977:
                Constant.theme = R.style.AppTheme_violet;
                break;
            case -8825528:
                Constant.theme = R.style.AppTheme_brown;
                break;
            case -7617718:
                Constant.theme = R.style.AppTheme_lgreen;
                break;
            case -6543440:
                Constant.theme = R.style.AppTheme_darpink;
                break;
            case -6381922:
                Constant.theme = R.style.AppTheme_grey;
                break;
            case -3285959:
                Constant.theme = R.style.AppTheme_lime;
                break;
            case -1499549:
                Constant.theme = R.style.AppTheme_pink;
                break;
            case -769226:
                Constant.theme = R.style.AppTheme_red;
                break;
            case -43230:
                Constant.theme = R.style.AppTheme_dorange;
                break;
            case -26624:
                Constant.theme = R.style.AppTheme_orange;
                break;
            case -16121:
                Constant.theme = R.style.AppTheme_amber;
                break;
            case -5317:
                Constant.theme = R.style.AppTheme_yellow;
                break;
            // Any value not listed here, for example 0, falls back to the base AppTheme style.
            default:
                Constant.theme = R.style.AppTheme;
                break;
        }
    }
}
