/*
 * Holds one boolean flag as an event payload; it is set at construction and can be changed later
 * through the setter.
 */
package com.galdara.maxnerva.fragments.eventbus;

public class EnabledEvent  {
    private boolean enabled;

    public EnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
