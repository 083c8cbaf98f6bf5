/*
 * Declares an empty package-private class n with no fields or methods.
 */
package com.orhanobut.logger;

class n {
}
