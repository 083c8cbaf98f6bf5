/*
 * Empty class with no fields or methods; only its type tells instances apart.
 */
package com.galdara.maxnerva.fragments.eventbus;

public class MarkerEventLima {
}
