package com.galdara.maxnerva.fragments.view;

/**
 * Two-button dialog callback: first is the confirm button, second the cancel button.
 */
public interface TwoActionCallback {
    void onFirstAction();

    void onSecondAction();
}
