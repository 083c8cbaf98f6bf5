/*
 * Callback that receives the full text once the number pad's confirm key is pressed.
 */
package com.galdara.maxnerva.fragments.filemgt.numberpad;

public interface NumberInputListener {
    void onInput(String input);
}
