/*
 * Turns a numeric element type into the matching model class, either built from a shared record
 * with its metadata or created empty. The type numbers are: 3 for rectangle, 4 for parallelogram,
 * 5 for rhombus, 6 for oval, 7 for arrow and 8 for table.
 */
package com.galdara.maxnerva.model.element.table;

import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.MetaData;

public class ElementFactory {
    /**
     * The private constructor blocks instances, so the class is used only through its static
     * methods.
     */
    private ElementFactory() {
        super();
    }

    public static Element createFromElement(com.lorrito.datalayer.share.Element e, MetaData metaData) {
        Element element = null;
        // Types 1 and 2 become a plain Element and types 3 to 8 become the shape classes. Any
        // other type returns null, so callers must check the result.
        switch (e.elementType) {
            case 1:
            case 2:
                element = new Element(e, metaData);
                break;
            case 3:
                element = new RectElement(e, metaData);
                break;
            case 4:
                element = new ParallelogramElement(e, metaData);
                break;
            case 5:
                element = new RhombusElement(e, metaData);
                break;
            case 6:
                element = new OvalElement(e, metaData);
                break;
            case 7:
                element = new ArrowElement(e, metaData);
                break;
            case 8:
                element = new TableElement(e, metaData);
                break;
        }
        return element;
    }

    public static Element createOfType(int type) {
        // Starts from a plain Element, so any type outside 3 to 8, including 1 and 2, still yields
        // an object and this method never returns null.
        Element element = new Element();
        switch (type) {
            case 3:
                element = new RectElement();
                break;
            case 4:
                element = new ParallelogramElement();
                break;
            case 5:
                element = new RhombusElement();
                break;
            case 6:
                element = new OvalElement();
                break;
            case 7:
                element = new ArrowElement();
                break;
            case 8:
                element = new TableElement();
                break;
        }
        return element;
    }
}
