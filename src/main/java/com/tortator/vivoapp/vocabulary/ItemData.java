package com.tortator.vivoapp.vocabulary;

/**
 * One entry of the language spinner: the language's own name and its flag drawable.
 */
public class ItemData {

    String text;
    int imageId;

    /**
     * imageId is a drawable resource. The order in which entries are added decides the saved
     * language number.
     */
    public ItemData(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    public String getText() {
        return text;
    }

    public int getImageId() {
        return imageId;
    }
}
