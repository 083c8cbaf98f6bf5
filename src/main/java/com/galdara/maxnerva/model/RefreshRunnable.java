package com.galdara.maxnerva.model;

/**
 * Loops forever; nothing in this class stops it, so it occupies its thread for good.
 */
class RefreshRunnable implements Runnable {
    final MeetingClipGroupSync editor;

    RefreshRunnable(MeetingClipGroupSync editor) {
        this.editor = editor;
    }
    @Override
    public void run() {
        while (true) {
            // Sends protocols one at a time, with about 50 ms between sends.
            editor.sendNextProtocol();
            try {
                Thread.sleep(50);
            } catch (Exception e) {
            }
        }
    }
}
