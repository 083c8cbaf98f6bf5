/*
 * Base style data holding a stroke thickness. The field is protected, so subclass copy() methods
 * read it directly.
 */
package com.galdara.maxnerva.model.element.data;

public class ElementData {
    protected double thickness;

    public double getThickness() {
        return thickness;
    }

    public void setThickness(double thickness) {
        this.thickness = thickness;
    }
}
