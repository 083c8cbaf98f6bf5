/*
 * A callback base with an empty onStart hook that subclasses may override.
 */
package com.galdara.maxnerva.network.base;

public abstract class SimpleCallback<T> implements ResultCallback<T> {

    public void onStart() {
    }
}
