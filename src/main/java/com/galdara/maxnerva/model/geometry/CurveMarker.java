/*
 * Empty package-private class with no fields or methods.
 */
package com.galdara.maxnerva.model.geometry;

class CurveMarker{
}
