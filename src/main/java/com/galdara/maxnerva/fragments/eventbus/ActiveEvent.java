/*
 * Holds one boolean flag as an event payload; it is set at construction and can be changed later
 * through the setter.
 */
package com.galdara.maxnerva.fragments.eventbus;

public class ActiveEvent {

    private boolean active;

    public ActiveEvent(boolean active) {
        this.active = active;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
