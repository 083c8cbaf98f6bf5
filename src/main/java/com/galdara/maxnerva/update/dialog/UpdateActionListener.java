/*
 * Callbacks for the three choices the version dialogs offer: update, next and skip version.
 */
package com.galdara.maxnerva.update.dialog;

public interface UpdateActionListener {
    void onUpdate();

    void onNext();

    void onJumpVersion();
}
