package com.galdara.maxnerva.fragments.bean;

/**
 * One piece of a multi-coloured text line: its text and its colour.
 */
public class MultipleTextInfo {
    private String text;
    private int color;

    public MultipleTextInfo(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
