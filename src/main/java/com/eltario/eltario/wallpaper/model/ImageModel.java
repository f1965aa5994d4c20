package com.eltario.eltario.wallpaper.model;

/**
 * One wallpaper of the list: the URL read from its "Wallpaper" key.
 */
public class ImageModel {

    private final String image;

    public ImageModel(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
