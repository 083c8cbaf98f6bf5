/*
 * Declares an empty package-private class with no state or behavior.
 */
package com.galdara.maxnerva.task;

class Placeholder {
}
