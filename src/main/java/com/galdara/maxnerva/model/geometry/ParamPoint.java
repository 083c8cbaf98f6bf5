/*
 * Mutable holder for a point with start and end floats; CurveApproximator gets one from
 * VectorMath.boundingBox and passes it to VectorMath.isNearBox.
 */
package com.galdara.maxnerva.model.geometry;

public class ParamPoint {
    private Point2 point;
    private float start;
    private float end;
    
    public Point2 getPoint(){
        return this.point;
    }
    public void setPoint(Point2 value){
        this.point = value;
    }
    
    public float getStart(){
        return this.start;
    }
    public void setStart(float value){
        this.start = value;
    }
    
    public float getEnd(){
        return this.end;
    }
    public void setEnd(float value){
        this.end = value;
    }
}
