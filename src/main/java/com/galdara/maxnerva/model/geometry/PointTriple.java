/*
 * Mutable holder for three ordered points. buildSpans fills one per span through the setters, as
 * span start, polyline vertex and span end.
 */
package com.galdara.maxnerva.model.geometry;

public class PointTriple<P extends Point2> {
    private P first;
    public P getFirst(){
        return first;
    }
    public void setFirst(P value){
        this.first = value;
    }
    private P second;
    public P getSecond(){
        return this.second;
    }
    public void setSecond(P value){
        this.second = value;
    }
    private P third;
     public P getThird(){
        return this.third;
    }
    public void setThird(P value){
        this.third = value;
    }

    /**
     * Leaves all three points null until the setters are called.
     */
    public PointTriple(){};
    public PointTriple(P first, P second, P third){
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
