package com.calbevel.BMW_X6_Wallpapers;

/**
 * One wallpaper of the grid: the URL its image is loaded from.
 */
public class Custom_Items {
    private String image;

    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
