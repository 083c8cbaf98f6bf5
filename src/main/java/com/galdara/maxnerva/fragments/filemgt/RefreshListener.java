/*
 * Single-method callback that BackgroundConfigFragment accepts through setListener.
 */
package com.galdara.maxnerva.fragments.filemgt;

public interface RefreshListener {
    void refresh();
}
