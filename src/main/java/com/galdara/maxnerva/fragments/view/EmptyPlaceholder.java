/*
 * An empty package-private class with no members and no behaviour.
 */
package com.galdara.maxnerva.fragments.view;

class EmptyPlaceholder {

}
