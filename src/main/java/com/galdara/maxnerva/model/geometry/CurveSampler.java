/*
 * Samples a quadratic span between parameters t1 and t2 into an ordered list of WeightedPoints
 * whose weight is the curve parameter, with each point built by the PointCutter. sampleEndpoints
 * returns only the two ends. sampleSubdivided and sampleByAngle go through subdivide, which asks
 * classifySplit whether the angle at a new midpoint, or at an end vertex against a neighbouring
 * boundary point, is too sharp, and recurses into the flagged halves. Recursion stops once two
 * samples are within the squared point tolerance. The constructors fix cosThreshold and
 * toleranceSq, while sampleByAngle supplies its own values.
 */
package com.galdara.maxnerva.model.geometry;

import java.util.ArrayList;
import java.util.List;

public class CurveSampler<P extends Point2> {
    /**
     * Default cosine threshold given to classifySplit; the second constructor replaces it with
     * angleThresholdCosSq unchanged.
     */
    double cosThreshold   = Math.cos(2.827433388230814);
    /**
     * Stored squared because classifySplit compares it with squared distances; e.g. pointTolerance
     * 3 stores 9.
     */
    float toleranceSq = 4f;
    PointCutter<P> cutter;

    public CurveSampler(PointCutter<P> cutter){
        this.cutter = cutter;
    }
    public CurveSampler(PointCutter<P> cutter,
            double angleThresholdCosSq, float pointTolerance){
        this.cutter = cutter;
        this.cosThreshold = angleThresholdCosSq;
        this.toleranceSq = pointTolerance * pointTolerance;
    }
   
    /**
     * Builds the P at parameter ctrlPtPosition from the raw quadratic point, through the cutter.
     */
    private P cutAt(P start, P middle, P end, float ctrlPtPosition){
        Point2 cutPoint = VectorMath.quadraticPoint(start, middle, end, ctrlPtPosition);
        P cut = this.cutter.Cut(start, middle, end, ctrlPtPosition, cutPoint);
        return cut;
    }

    /**
     * Uses reference identity, so it skips only the same WeightedPoint object already at the tail.
     * Child lists begin or end with the very objects the parent holds, such as mid, and this drops
     * those repeats, while equal but distinct points are still added.
     */
    private void appendVertex(List<WeightedPoint<P>> list, WeightedPoint<P> v){
        if(list.isEmpty() || list.get(list.size() - 1) != v){
            list.add(v);
        }
    }

    private void appendVertices(List<WeightedPoint<P>> list, List<WeightedPoint<P>> vs){
        for(WeightedPoint<P> v : vs){
            appendVertex(list, v);
        }
    }
    
    /**
     * Returns two samples only: the points at t1 and t2, weighted by those parameters.
     */
    public List<WeightedPoint<P>> sampleEndpoints(float t1, float t2, P start, P middle, P end){
        
        P startPt = cutAt(start, middle, end, t1);
        P endPt   = cutAt(start, middle, end, t2);
        
        List<WeightedPoint<P>> result = new ArrayList();
        WeightedPoint<P> p1 = new WeightedPoint(startPt, t1);
        WeightedPoint<P> p2 = new WeightedPoint(endPt, t2);
        result.add(p1);
        result.add(p2);
        return result;
        
    }
    
    /**
     * Starts the recursion with no boundary points, so at the first level only the angle at the
     * new midpoint can request a split.
     */
    public List<WeightedPoint<P>> sampleSubdivided(float t1, float t2, P start, P middle, P end){
        
        P startPt = cutAt(start, middle, end, t1);
        P endPt   = cutAt(start, middle, end, t2);
        
        List<WeightedPoint<P>> result = this.subdivide(new WeightedPoint(startPt, t1),new WeightedPoint(endPt, t2), 
                null, null,
                start,middle,end,
                cosThreshold,toleranceSq);
        
        return result;
        
    }
    
    /**
     * Subdivides the full span 0..1, using start and end themselves as end vertices;
     * angleThreshold is taken in radians and turned into a cosine, and pointTolerance is squared
     * here.
     */
    private List<WeightedPoint<P>> sampleByAngle(P start, P middle, P end, 
                                                    P leftBoundary, P rightBoundary,
                                                    float angleThreshold, 
                                                    float pointTolerance){
        List<WeightedPoint<P>> result;
       
        double cosThreshold   = Math.cos(angleThreshold);      
        result = this.subdivide(new WeightedPoint(start, 0f),new WeightedPoint(end, 1f), 
                                        leftBoundary, rightBoundary,
                                        start,middle,end,
                                        cosThreshold,
                                        pointTolerance * pointTolerance);
        
    return result;        
    }
    
    /**
     * Returns the ordered samples from startVertex to endVertex inclusive. pointTolerance must
     * already be squared.
     */
    List<WeightedPoint<P>> subdivide(WeightedPoint<P> startVertex, WeightedPoint<P> endVertex,
                                            P leftBoundary, P rightBoundary,
                                            P start, P middle, P end, double cosThreshold, float pointTolerance){
        
        List<WeightedPoint<P>> segmentVertex = new ArrayList();
        
        SplitResult splitId = classifySplit(startVertex, endVertex, leftBoundary, rightBoundary,
                    start, middle, end, cosThreshold,pointTolerance);
        
        WeightedPoint mid = splitId.mid;
        int splitStart =  splitId.kind;
        WeightedPoint leftMidPoint = null;
        WeightedPoint rightMidPoint = null;
        int lsplitter = Integer.MIN_VALUE;
        int rsplitter = Integer.MIN_VALUE;
        List<WeightedPoint<P>> subLeftSeg = null;
        List<WeightedPoint<P>> subRightSeg = null;
        
        // Only the sides flagged by classifySplit are refined: 1 or 3 refines the left half, 2 or
        // 3 the right half.
        if(splitStart > 0){

            /*
            Left side
            */

            if(splitStart == 3 || splitStart == 1){
               // The left half keeps leftBoundary as its outer neighbour and gets no neighbour on
               // the mid side.
               SplitResult splitLeft = classifySplit(startVertex, mid, 
                                        leftBoundary, null, 
                                        start, middle, end, cosThreshold, pointTolerance);   
               leftMidPoint = splitLeft.mid;
               lsplitter = splitLeft.kind;
               if(lsplitter > 0){
                   subLeftSeg = new ArrayList();
                   if(lsplitter == 3 || lsplitter == 1){
                       // left1 covers startVertex to leftMidPoint and keeps leftBoundary; left2
                       // covers leftMidPoint to mid with no neighbours.
                       List<WeightedPoint<P>> left1 = this.subdivide(startVertex, leftMidPoint, 
                                        leftBoundary, null,
                                        start,middle,end,
                                        cosThreshold,pointTolerance);
                       subLeftSeg.addAll(left1);
                   }
                   if(lsplitter == 3 || lsplitter == 2){                    
                       List<WeightedPoint<P>> left2 = this.subdivide(leftMidPoint, 
                                               mid, 
                                               null, null,
                                               start,middle,end,
                                               cosThreshold,pointTolerance);
                       subLeftSeg.addAll(left2);
                   }
                   
               }
            }

            /*
            Right side
            */
            
            if(splitStart == 3 || splitStart == 2){

               // Mirrors the left side: the right half keeps rightBoundary and gets no neighbour
               // on the mid side.
               SplitResult splitRight = classifySplit(mid, endVertex, 
                                        null, rightBoundary, 
                                        start, middle, end, cosThreshold, pointTolerance);
               rightMidPoint = splitRight.mid;
               rsplitter = splitRight.kind;

               if(rsplitter > 0){
                   subRightSeg = new ArrayList();
                   if(rsplitter == 3 || rsplitter == 1){  
                        List<WeightedPoint<P>> right1 = this.subdivide(mid,rightMidPoint, null,
                                                                        null, start,middle,end,cosThreshold,pointTolerance);
                       subRightSeg.addAll(right1);
                   }
                   if(rsplitter == 3 || rsplitter == 2){
                        List<WeightedPoint<P>> right2 = this.subdivide(rightMidPoint,endVertex, null,
                                                                            rightBoundary, start,middle,end,cosThreshold,pointTolerance);  
                       subRightSeg.addAll(right2);
                   }
                    
               }
            }  
            
        }
        /*
        Assemble the children
        */

            segmentVertex.add(startVertex);
           
            // The list is assembled as startVertex, then the left samples or leftMidPoint, then
            // mid, then the right samples or rightMidPoint, then endVertex. appendVertex drops a
            // child list's first or last element when that same object is already at the tail,
            // e.g. left2 ending at mid.
            if(lsplitter > 0 || rsplitter > 0){
                /*
                 was there a left side split
                */
                if(subLeftSeg != null){
                    appendVertices(segmentVertex, subLeftSeg);
                }else{
                    if(leftMidPoint != null){
                        segmentVertex.add(leftMidPoint);
                    }
                }           
                appendVertex(segmentVertex, mid);
                /*
                right side results
                */
                if(subRightSeg != null){
                    appendVertices(segmentVertex, subRightSeg);
                }else{
                    if(rightMidPoint != null){
                        segmentVertex.add(rightMidPoint);
                    }
                }
            }else{
                // Without a sub-split, mid is still kept whenever classifySplit computed it, so a
                // range whose ends are farther apart than the tolerance always yields at least
                // three samples.
                if(mid != null){
                    segmentVertex.add(mid);
                }
            }
           
            // appendVertex avoids adding endVertex twice when the right samples already end with
            // it.
            appendVertex(segmentVertex, endVertex);
 
        
        return segmentVertex;      
    } 
    
    /**
     * Returns kind -1 with a null mid when the endpoints are within the squared tolerance.
     * Otherwise mid is the curve point at the mean weight (e.g. 0.25 and 0.75 give 0.5), and kind
     * is 3 when signOf of the cosine at mid against cosThreshold is negative. Failing that, each
     * boundary present tests the angle at its end vertex between mid and that neighbour: left
     * alone gives 1, right alone 2, both 3, neither -1.
     */
    SplitResult classifySplit(WeightedPoint<P> startVertex, WeightedPoint<P> endVertex,
                                                                P leftBoundary, P rightBoundary,
                                                                P start, P middle, P end, double cosThreshold,
                                               float pointTolerance){
        SplitResult res = new SplitResult();
        res.mid = null;
            /*
            If the two control points are close then we don't want to split.
            */
            if(VectorMath.squaredDistance(startVertex.getPoint(),endVertex.getPoint()) < pointTolerance){
                res.kind = -1;
            }else{
                float newNodeWeight = (startVertex.getWeight()+ endVertex.getWeight())/2f;
                P mid2 = cutAt(start, middle, end, newNodeWeight);
                res.mid = new WeightedPoint(mid2, newNodeWeight);
                double cos = VectorMath.cosineAtVertex(startVertex.getPoint(), mid2, endVertex.getPoint());
                double c = VectorMath.signOf(cos, cosThreshold);
                if(c < 0){
                    res.kind = 3;    
                }else{   
                    boolean leftSplit  = false;
                    boolean rightSplit = false;
                    
                    /*
                    was the angle at the vertex exceeded on each side of the arc
                    */
                    if(leftBoundary != null){
                       double leftCos = VectorMath.cosineAtVertex(mid2, startVertex.getPoint(), leftBoundary);
                       leftSplit = VectorMath.signOf(leftCos, cosThreshold) < 0;

                    }
                    if(rightBoundary != null){
                       double rightCos = VectorMath.cosineAtVertex(mid2, endVertex.getPoint(), rightBoundary);
                       rightSplit = VectorMath.signOf(rightCos, cosThreshold) < 0;
                    }
                    if(leftSplit && rightSplit){
                        res.kind = 3;
                    }else{
                        if(leftSplit){
                           res.kind = 1;
                        }else{
                           if(rightSplit){
                               res.kind = 2;
                           }else{
                             res.kind = -1;
                           }
                        }
                    }
                }
            }      
        return res;
    }
    public class SplitResult{
        public int kind; //1 left, 2 right, 3 both, -1 none
        /**
         * null only when kind is -1 because the endpoints were close; it is set in every other
         * case.
         */
        public WeightedPoint<P> mid;
    }
}
