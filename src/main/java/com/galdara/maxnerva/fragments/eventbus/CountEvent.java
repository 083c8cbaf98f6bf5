/*
 * Event payload holding one int count, fixed at construction.
 */
package com.galdara.maxnerva.fragments.eventbus;

public class CountEvent {

    private int count;

    public CountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
