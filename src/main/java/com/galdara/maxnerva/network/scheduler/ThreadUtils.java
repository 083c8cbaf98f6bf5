/*
 * Package-private class with no members; it declares nothing to call.
 */
package com.galdara.maxnerva.network.scheduler;

class ThreadUtils {
}
