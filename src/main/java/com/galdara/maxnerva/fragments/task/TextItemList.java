package com.galdara.maxnerva.fragments.task;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of strings, such as an album name and the paths of its photos.
 */
public class TextItemList {
    private final String title;
    private final List<String> items = new ArrayList<>();

    public TextItemList(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getItems() {
        return items;
    }
}
