/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorrito.datalayer.potocol.codec;

class Placeholder {
}
