package com.galdara.maxnerva.event;

/**
 * Outcome of a save; local is true when the file went to local storage.
 */
public class SaveFileResultEvent {
    private boolean success;
    private boolean local;

    public SaveFileResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    @Override
    public String toString() {
        return "SaveFileResultEvent{" +
                "success=" + success +
                ", local=" + local +
                '}';
    }
}
