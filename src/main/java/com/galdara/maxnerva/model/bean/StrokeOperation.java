package com.galdara.maxnerva.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One undoable stroke change: the strokes it adds and the strokes it removes.
 */
public class StrokeOperation {
    private List<Stroke> addStrokes;
    private List<Stroke> removeStrokes;

    public StrokeOperation(List<Stroke> addStrokes, List<Stroke> removeStrokes) {
        this.addStrokes = new ArrayList<>(addStrokes);
        this.removeStrokes = new ArrayList<>(removeStrokes);
    }

    public List<Stroke> getAddStrokes() {
        return addStrokes;
    }

    public List<Stroke> getRemoveStrokes() {
        return removeStrokes;
    }

    /** The operation that takes this one back: added and removed swap. */
    public StrokeOperation reverseOperation() {
        return new StrokeOperation(removeStrokes, addStrokes);
    }
}
