/*
 * Holds one boolean visibility flag, set at construction and changeable later through the setter.
 */
package com.galdara.maxnerva.fragments.eventbus;

/**
 *  EventBus's visible event
 */
public class VisibleEvent  {
    private boolean visible;

    public VisibleEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
