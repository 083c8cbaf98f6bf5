/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galdara.maxnerva.fragments.filemgt;

class FileListPlaceholder {
}
