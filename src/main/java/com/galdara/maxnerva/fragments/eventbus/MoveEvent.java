package com.galdara.maxnerva.fragments.eventbus;

/**
 * Move of the visible board area asked for by the navigation view, in board units.
 */
public class MoveEvent {
    private float deltaX;
    private float deltaY;

    public MoveEvent(float deltaX, float deltaY) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public float getDeltaX() {
        return deltaX;
    }

    public float getDeltaY() {
        return deltaY;
    }
}
