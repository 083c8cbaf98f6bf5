/*
 * Mutable holder for a title and a summary string; both start null and are filled only through
 * setters.
 */
package com.galdara.maxnerva.fragments.eventbus;

public class TextInfoEvent {

    private String summary;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
