package com.galdara.maxnerva.fragments.thumbnail_spread;

/**
 * Declares an empty package-private class with no fields or methods.
 */
class ThumbnailSpreadPlaceholder {
}
