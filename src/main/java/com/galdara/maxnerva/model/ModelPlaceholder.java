package com.galdara.maxnerva.model;

/**
 * An empty class with no members.
 */
class ModelPlaceholder {
}
