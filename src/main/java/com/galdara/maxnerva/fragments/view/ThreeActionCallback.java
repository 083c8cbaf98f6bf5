package com.galdara.maxnerva.fragments.view;

/**
 * Three-button dialog callback, in button order.
 */
public interface ThreeActionCallback {
    void onFirstAction();

    void onSecondAction();

    void onThirdAction();
}
