/*
 * Carries a single lock flag that defaults to false until setLocked is called; toString labels it
 * isLocked rather than locked.
 */
package com.galdara.maxnerva.network.param;

public class LockMeetingParameter {
    private boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "LockMeetingParameter{" +
                "isLocked=" + locked +
                '}';
    }
}
