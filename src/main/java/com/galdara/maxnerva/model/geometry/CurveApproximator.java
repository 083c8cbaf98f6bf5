/*
 * Approximates polylines with circles (ControlPoint centre plus weight) fitted to quadratic spans,
 * and uses a boundary polygon to decide where each polyline is split. buildSpans turns a polyline
 * into start/vertex/end triples. fitAdaptive recursively bisects each span's parameter range while
 * its arc passes evaluateArc, and hands short ranges to fitSampled, which cuts sampled chords
 * against the polygon. fitWithSplits combines the per-span results through mergeSpans and rebuilds
 * polylines with cloneWithSegments, and the extractCurves methods run it over a list. The
 * constructor fixes toleranceSq, the sampler and the sampling mode used by every later call.
 */
package com.galdara.maxnerva.model.geometry;

import java.util.ArrayList;
import java.util.List;

public class CurveApproximator<P extends Point2> {

    /*
    
    Approximate curves using arcs
    
     */
    private class SegmentSpan{
        /**
         * A span's start, vertex and end as returned by buildSpans; mergeSpans uses them to redraw
         * straight edges when segments is null.
         */
        public P start;
        public P middle;
        public P end;
        /**
         * null means the span was not split and is redrawn as its straight edges, an empty list
         * means it adds nothing, and otherwise these pieces replace the span.
         */
        public List<Segment<P>> segments;
    }
    private class ArcCheck{
        /**
         * Pairs an arc from fitArcRange with whether evaluateArc accepted it against the boundary.
         */
        public ControlPoint arc;
        public boolean valid;
    }
    private class FitResult<P extends Point2> extends PathGroup<P>{  
        /**
         * True when some sampled chord did not come back from polygon splitting as that same
         * single segment; it stays false wherever it is never assigned.
         */
        public boolean split;
    }
    
    
    /**
     * Compared with squared chord lengths in fitAdaptive, so no square root is needed; both
     * constructors overwrite it, e.g. errorTolerance 3 stores 9.
     */
    private float toleranceSq = 25f;
    
    private CurveSampler<P> sampler = null;
    private Splitter<P> source = null;
    private PointCutter<P> cutter = null;
    /**
     * true makes fitSampled use sampler.sampleEndpoints, false makes it use
     * sampler.sampleSubdivided; the constructor that ran decides which.
     */
    boolean simpleSampling = true;
    public CurveApproximator(Splitter<P> source, PointCutter<P> cutter, float errorTolerance){
        this.source = source;
        this.cutter = cutter;
        this.sampler = new CurveSampler<P>(cutter); 
        this.toleranceSq = errorTolerance * errorTolerance;
        this.simpleSampling = true;
    }
    
    
    /**
     * angleThresholdCosSq and pointTolerance go to the sampler unchanged; the sampler squares
     * pointTolerance itself.
     */
    public CurveApproximator(Splitter<P> source, PointCutter<P> cutter, float errorTolerance,
            double angleThresholdCosSq, float pointTolerance){
        this.source = source;
        this.cutter = cutter;
        this.sampler = new CurveSampler<P>(cutter, angleThresholdCosSq, pointTolerance); 
        this.toleranceSq = errorTolerance * errorTolerance;
        this.simpleSampling = false;
    }

    public Splitter<P> getSource() {
        return source;
    }

    public PointCutter<P> getCutter() {
        return cutter;
    }
    
    /**
     * Evaluates the span at position with VectorMath.quadraticPoint, then lets the cutter build
     * the P for that position from the three control points and that raw point.
     */
    public P cutPoint(P start, P middle, P end, float position){       
        Point2 middleCut = VectorMath.quadraticPoint(start, middle, end, position);       
        return this.cutter.Cut(start, middle, end, position, middleCut);      
    }
    
    /*
    fit an arc to a supplied segment
    */
    public ControlPoint fitArc(Point2 start, Point2 middle, Point2 end){      
        return this.fitArcRange(0f, 1f, start, middle, end);      
    }
    /**
     * The centre is the curve point at the middle parameter, and the weight is the larger of its
     * distances to the points at t1 and t2, so both range ends lie within it; e.g. squared
     * distances 9 and 16 give weight 4.
     */
    public ControlPoint fitArcRange(float t1, float t2, Point2 start, Point2 middle, Point2 end){
        Point2 arcCentre = VectorMath.quadraticPoint(start, middle, end, (t1+t2)/2f);  
        Point2 cut1 = VectorMath.quadraticPoint(start, middle, end, t1);
        Point2 cut2 = VectorMath.quadraticPoint(start, middle, end, t2);
        float d1 = (float)VectorMath.squaredDistance(arcCentre, cut1);
        float d2 = (float)VectorMath.squaredDistance(arcCentre, cut2);
        float d = Math.max(d1, d2);
        return new ControlPoint(arcCentre, (float)Math.sqrt(d));     
    }
    
   
    
    /**
     * Makes one triple per interior vertex, with that vertex in the middle. Consecutive triples
     * meet at the point source.cut returns for the following edge and its midpoint, and the last
     * triple ends at the final polyline point. For A,B,C,D this gives (A,B,m) and (m,C,D), where m
     * is cut from edge B-C, and A,B,C gives only (A,B,C). Fewer than three points return null, not
     * an empty list.
     */
    public List<PointTriple<P>> buildSpans(List<P> points){
        /*
        for the input polyline, create a list of control triplets for arc generation
       
        */
        
        List<PointTriple<P>> result = null;
        if(points.size() > 2){
            result = new ArrayList();
            PointTriple<P> item = new PointTriple();
            item.setFirst(points.get(0));
            for(int i=1; i<points.size()-1; i++){
                P item2 = points.get(i);
                item.setSecond(item2);
                P d1 = points.get(i);
                P d2 = points.get(i+1);
                Point2 midPoint = VectorMath.scale(VectorMath.add(d1, d2), 0.5f);
                Segment<P> segment = new Segment(d1, d2);
                P end = source.cut(segment, midPoint);
                // The last edge is not cut, so the final triple ends exactly on the polyline's
                // last point.
                if(i == points.size()-2){
                    end = points.get(i+1);
                }
                item.setThird(end);
                result.add(item);
                // Each new triple starts at the previous triple's end object, so neighbouring
                // spans share their joining point.
                item = new PointTriple();
                item.setFirst(end);
            }
        }
        return result;
    }
    
    /**
     * Returns one arc for a two-point polyline, the arcs from fitSpanArc for every span when there
     * are more points, and an empty list for zero or one point.
     */
    public <G extends Point2, K extends Polyline<P>> List<ControlPoint> fitCurve(List<G> boundary,  K polyLine ){

        List<ControlPoint> result = new ArrayList();
        
        if(polyLine.getPoints().size() == 2){
            /*
            need to create a weighted point
            */
            Point2 mid = VectorMath.midpoint(polyLine.getPoints().get(0), polyLine.getPoints().get(1));
            // The weight is the distance from the first point to the midpoint; e.g. (0,0) and
            // (6,8) give centre (3,4) and weight 5.
            float d = VectorMath.distance(polyLine.getPoints().get(0), mid);
            ControlPoint cp = new ControlPoint(mid, d);
            result.add(cp);
        }else{
            if(polyLine.getPoints().size() > 2){

                List<PointTriple<P>> spans = this.buildSpans(polyLine.getPoints());

                for ( int i = 0 ; i < spans.size() ; i ++ ){
                    PointTriple<P> item = spans.get(i);
                    List<ControlPoint> items = fitSpanArc(item.getFirst(), item.getSecond(), item.getThird(), boundary);
                    result.addAll(items);
                }
            }
        }
        return result;
        
    }
    /**
     * Concatenates the fitCurve results in polyline order, all tested against the same boundary.
     */
    public <G extends Point2, K extends Polyline<P>> List<ControlPoint> fitCurves(List<G> boundary,  List<K> polyLines ){
        List<ControlPoint> result = new ArrayList();
        for ( K polyline : polyLines ){
            result.addAll(this.fitCurve(boundary, polyline));
        }
        return result;
    }
    /**
     * Returns every arc that evaluateArc produced while fitAdaptive walked the whole span, in
     * evaluation order and accepted or not; the segment result is dropped.
     */
    private <G extends Point2> List<ControlPoint> fitSpanArc(P start, 
            P middle, P end, List<G> boundary){      
        
        ArrayList<ControlPoint> result = new ArrayList();
        
        /*
        Use an adaptive approach
        */
        List<Segment<G>> edges = PolygonSplitter.edgesOf(boundary);      
        this.fitAdaptive(0, 1, start, middle, end, VectorMath.boundingBox(boundary), boundary, edges, result);        
        return result;      
    }
    
    
    
    
    
    /**
     * Runs the same walk as fitSpanArc but returns the FitResult, with its segments and split
     * flag, and discards the arcs; fitWithSplits calls it once per span.
     */
    public <G extends Point2> FitResult<P> fitArcAdaptive(P start, 
            P middle, P end, List<G> boundary){
        
        ArrayList<ControlPoint> result = new ArrayList();
        
        /*
        Use an adaptive approach
        */
        List<Segment<G>> edges = PolygonSplitter.edgesOf(boundary);      
        FitResult<P> fit = this.fitAdaptive(0, 1, start, middle, end, VectorMath.boundingBox(boundary), boundary, edges, result);        
        return fit;
    }
    
    /**
     * Fits the parameter range t1..t2 and appends every arc it evaluates to result. A rejected
     * range becomes one straight segment between its cut endpoints. An accepted range whose chord
     * is under the tolerance is sampled. Otherwise the range is bisected, accepted halves recurse
     * and rejected halves become straight chords. A split in any child marks this range split.
     */
    private <G extends Point2> FitResult<P> fitAdaptive(float t1, float t2, P start, P middle, P end, 
            ParamPoint boundingBox, List<G> boundary, List<Segment<G>> edges, List<ControlPoint> result){
        
        // These endpoints become the straight segments used whenever an arc is rejected, so
        // neighbouring pieces meet at the same cut points.
        P startPt = cutPoint(start, middle, end, t1);
        P endPt = cutPoint(start, middle, end, t2);
        
        FitResult<P> fit = null;
        ArcCheck arcCheck = evaluateArc(t1, t2, start, middle, end, boundingBox, boundary, edges);      
        boolean fits = arcCheck.valid;
        // Every evaluated arc is recorded, accepted or not.
        result.add(arcCheck.arc);
        
        if(fits){           
            double endPointDistance = VectorMath.squaredDistance(startPt, endPt);
            // A chord shorter than the tolerance ends the recursion by sampling; e.g. a chord of
            // length 4 gives 16, which is below the default 25.
            if(endPointDistance < toleranceSq){   
                return this.fitSampled(t1, t2, start, middle, end, boundary, edges);
            }else{               
                fit = new FitResult<P>();
                                
                // Bisects the range, e.g. 0.25..0.5 gives 0.375, and checks both halves before
                // recursing into either.
                float mid = (t1 + t2)/2f;
                P midPoint = cutPoint(start, middle, end, mid);
                
                ArcCheck tempArc1 = this.evaluateArc(t1, mid, start, middle, end, boundingBox, boundary, edges);               
                boolean fits1 = tempArc1.valid;
                result.add(tempArc1.arc);
                
                ArcCheck tempArc2 = this.evaluateArc(mid, t2, start, middle, end, boundingBox, boundary, edges);  
                boolean fits2 = tempArc2.valid;
                result.add(tempArc2.arc);
                
                if(!fits1 && !fits2){
                    /*
                    neither sub span captures any information
                    */
                    Segment<P> seg = new Segment<P>(startPt, endPt);
                    fit.segments.add(seg);
                }else{
                    
                    FitResult<P> fit1 = null;
                    
                    // A passing half recurses and merges its pieces; a failing half stays a
                    // straight chord to or from midPoint, so the two halves stay joined there.
                    if(fits1){                    
                        fit1 = this.fitAdaptive(t1, mid, start, middle, end, boundingBox, boundary, edges, result);  
                        fit.merge(fit1);
                        if(fit1.split){
                            fit.split = true;
                        }
                    }else{
                        Segment<P> seg = new Segment<P>(startPt, midPoint);
                        fit.segments.add(seg);
                    }
                    
                    FitResult<P> fit2 = null;
                    if(fits2 ){                        
                        fit2 = this.fitAdaptive(mid, t2, start, middle, end, boundingBox, boundary, edges, result);                       
                        fit.merge(fit2);
                        if(fit2.split ){
                            fit.split = true;
                        }
                       
                    }else{
                        Segment<P> seg = new Segment<P>(midPoint, endPt);
                        fit.segments.add(seg);
                    }    

                }
                         
                
            }
            
        }else{
            /*
            the arc does not fit the surrounding polygon, so the span is kept as a straight segment
            */
            fit = new FitResult<P>();
            
            Segment<P> seg = new Segment<P>(startPt, endPt);
            fit.segments.add(seg);
            
        }
        
        
        return fit;
    }
    
    /**
     * The arc is valid only if VectorMath.isNearBox accepts it against the bounding box and then
     * PolygonSplitter.isCloseToPolygon accepts its point and weight; the polygon test is skipped
     * when the box test fails.
     */
    private <G extends Point2> ArcCheck evaluateArc(float t1, float t2, Point2 start, Point2 middle, Point2 end, ParamPoint boundingBox,
                                                                                                      List<G> boundary, List<Segment<G>> edges){
        ArcCheck result = new ArcCheck();
        result.arc = fitArcRange(t1, t2, start,  middle,  end);    
                   
        result.valid = VectorMath.isNearBox(result.arc, boundingBox);            
        if(result.valid){
            result.valid = PolygonSplitter.isCloseToPolygon(boundary, edges, result.arc.getPoint(), result.arc.getWeight());
        }
        return result;
    }
    
    /**
     * Samples the range, splits each consecutive pair of samples against the polygon through
     * source and merges all the pieces. split turns true at the first pair that does not come back
     * as that same pair, and later pairs cannot clear it. Fewer than two samples leave the result
     * empty and unsplit.
     */
    private <G extends Point2> FitResult<P> fitSampled(float t1, float t2, P start, P middle, P end, List<G> boundary, List<Segment<G>> edges){
        List<WeightedPoint<P>> segments = null;
        if(this.simpleSampling){
            segments = this.sampler.sampleEndpoints(t1, t2, start, middle, end);      
        }else{
            segments = this.sampler.sampleSubdivided(t1, t2, start, middle, end);  
        }
        
        FitResult<P> result = new FitResult<P>();
        result.split = false;
        for(int i=0; i<segments.size()-1; i++){
            P startPoint = segments.get(i).getPoint();
            P endPoint = segments.get(i+1).getPoint();
            PathGroup group = PolygonSplitter.splitPolygonBy(startPoint, endPoint, boundary, edges, this.source);
            result.merge(group);
            if(!result.split){
                result.split = !matchesSegment(group.segments, startPoint, endPoint);
            }
        }
        return result;
    }
    
    /**
     * True only when segments holds exactly one segment joining first and last in either
     * direction; an empty list or several pieces give false.
     */
    private <G extends Point2> boolean matchesSegment(List<Segment<G>> segments, G first, G last){
        boolean result = false;
        if(segments.size() == 1){
            if(VectorMath.isSamePoint(first, segments.get(0).getStart()) && VectorMath.isSamePoint(last, segments.get(0).getEnd())){
                result = true;
            }else{
                if(VectorMath.isSamePoint(first, segments.get(0).getEnd()) && VectorMath.isSamePoint(last, segments.get(0).getStart())){
                    result = true;
                }
            }
        }
        return result;
    }
    
    
    /**
     * Returns whether the boundary splits this polyline. When it does, segmented gets polylines
     * built from group.segments and unsegmented gets those from group.reverseSegments. Both lists
     * are cleared on every call, so afterwards they hold only this polyline's pieces.
     */
    private <G extends Point2, K extends Polyline<P>> boolean fitWithSplits(List<G> boundary,
                                                List<Segment<G>> edges, K polyline, List<K> segmented, 
                                                List<K> unsegmented){


        boolean split = false;
        PathGroup group = new PathGroup<P>();
        
        // A lone point counts as split when it is inside or on the boundary; it is stored only as
        // a zero-length reverse segment, so group.segments gets nothing.
        if(polyline.getPoints().size() == 1){
            /*
            check that a single point either lies in, or lies on the boundary
            */
            Point2 point = polyline.getPoints().get(0);
            if(PolygonSplitter.containsPoint(boundary, point) || PolygonSplitter.liesOnEdge(edges,polyline.getPoints().get(0) )){
                group.reverseSegments.add(new Segment(point, point));
                split = true;
            }else{
                /*
                its outside of the shape
                */
                split = false;
            }

        }else{
        
            if(polyline.getPoints().size() == 2){
               /*
               two point lines are split directly against the boundary
               */
               PathGroup<P> splitLine = PolygonSplitter.splitPolygon(
                       polyline.getPoints().get(0),
                       polyline.getPoints().get(1),
                       boundary, this.source);     
               // The line counts as split only if the boundary cut it into something other than
               // the same single segment; otherwise group stays empty and false is returned.
               boolean straightLine = matchesSegment(splitLine.segments, polyline.getPoints().get(0), polyline.getPoints().get(1));
               if(!straightLine){
                   split = true;
                   group.merge(splitLine);
               }

           }else{
           
                /*
                test the extracted curves with a check in and out of the polygon. 
                If the result is the same as the input, reject the extracted curve
                */
                List<SegmentSpan> segments = new ArrayList();
                // Parallel per-span lists. The forward side uses null for an unsplit span, so
                // mergeSpans redraws its edges, while the reverse side uses an empty list, so an
                // unsplit span adds nothing to the unsegmented output.
                List<SegmentSpan> reverseSegments = new ArrayList();

                List<PointTriple<P>> spans = this.buildSpans(polyline.getPoints());

                for ( int s = 0 ; s < spans.size() ; s++ ){
                    PointTriple<P> segment = spans.get(s);
                    P start = segment.getFirst();
                    P middle = segment.getSecond();
                    P end = segment.getThird();

                    FitResult<P> fitResult = this.fitArcAdaptive(start, middle, end, boundary);

                    SegmentSpan fit = new SegmentSpan();
                    fit.start = start;
                    fit.middle = middle;
                    fit.end = end;

                    if(!fitResult.split){
                        fit.segments = null;
                    }else{
                        fit.segments = fitResult.segments;
                    }
                    segments.add(fit);

                    SegmentSpan reversefit = new SegmentSpan();
                    reversefit.start = start;
                    reversefit.middle = middle;
                    reversefit.end = end;       
                    // A split span with no forward pieces gets null on the reverse side, so its
                    // straight edges go to the unsegmented output instead.
                    if(fitResult.split){                   
                        if(fitResult.segments.size() == 0){
                            reversefit.segments = null;
                        }else{
                            reversefit.segments = fitResult.reverseSegments;
                        }
                    }else{
                        reversefit.segments = new ArrayList();
                    }
                    reverseSegments.add(reversefit);

                    // One split span is enough to mark the whole polyline split; its unsplit spans
                    // then contribute their original edges.
                    if(fitResult.split && !split){
                        split = fitResult.split;
                    }
                }
                if(split){
                    group.segments.addAll(mergeSpans(segments));
                    group.reverseSegments.addAll(mergeSpans(reverseSegments));
                }

            } 
        }

        // The outputs are cleared even when nothing was split, so callers that reuse these lists
        // never see the previous polyline's pieces.
        segmented.clear();
        unsegmented.clear();
        
        if(split){
            segmented.addAll(this.cloneWithSegments(group.segments, polyline));             
            unsegmented.addAll(this.cloneWithSegments(group.reverseSegments, polyline));
        }  
        return split;
    }

    /**
     * Segment.toPolylines groups the segments into point lists, and each list becomes a new
     * polyline through polyline.clone(pts), so the pieces keep the concrete type K.
     */
    private <K extends Polyline<P>> List<K> cloneWithSegments(List<Segment<P>>segments, K polyline){
            List<K> lines = new ArrayList();
            List fromSeg = Segment.toPolylines(segments);          
            for(int i=0; i<fromSeg.size(); i++){
                List pts = (List) fromSeg.get(i);
                K newPoly  = (K) polyline.clone(pts);
                lines.add(newPoly);
            }
            return lines;
    }

    /**
     * Rebuilds one connected segment list from the spans in order. A span whose segments are null
     * contributes its original straight edges, and any other span contributes its own pieces. For
     * example, (A,B,m) unsplit followed by (m,C,D) split into pieces X gives A-B, B-m, then X. An
     * empty spans list is not handled.
     */
    List<Segment<P>> mergeSpans(List<SegmentSpan> spans){   
        List<Segment<P>> result = new ArrayList();    
       
        if(spans.size() == 1){
            if(spans.get(0).segments == null){
                result.add(new Segment<P>(spans.get(0).start,spans.get(0).middle));
                result.add(new Segment<P>(spans.get(0).middle,spans.get(0).end));
            }else{
                result.addAll(spans.get(0).segments);
            }
        }else{  
            if(spans.get(0).segments == null){
                Segment<P> start = new Segment(spans.get(0).start, spans.get(0).middle);
                result.add(start);
            }
            // Each span's own pieces are appended when it is the previous span of the next
            // iteration, and the last span's pieces at the final iteration, so output stays in
            // span order.
            for(int i = 1; i<spans.size(); i ++){
                SegmentSpan fit = spans.get(i);
                SegmentSpan lastFit = spans.get(i-1);
                if(fit.segments == null){
                    if(lastFit.segments == null){
                        // Two unsplit neighbours are joined by one vertex-to-vertex segment, which
                        // replaces the two half edges meeting at their shared point.
                        Segment<P> newSeg = new Segment<P>(lastFit.middle, fit.middle);
                        result.add(newSeg); 
                    }else{
                        result.addAll(lastFit.segments);
                        Segment<P> newSeg = new Segment<P>(lastFit.end, fit.middle);
                        result.add(newSeg);
                    }
                    // The last unsplit span closes the list with its vertex-to-end edge.
                    if(i == spans.size()-1){
                        Segment<P> newSeg = new Segment<P>(fit.middle, fit.end);
                        result.add(newSeg);
                    }
                        
                }else{
                    // An unsplit span before a split one ends with its vertex-to-end edge, which
                    // leads into the split span's pieces.
                    if(lastFit.segments == null){
                        Segment<P> newSeg = new Segment<P>(lastFit.middle, lastFit.end);
                        result.add(newSeg);
                    }else{
                        result.addAll(lastFit.segments);
                    }
                    if(i == spans.size()-1){
                        result.addAll(fit.segments);
                    }
                        
                }
            }
        }

        return result;
    }
    
    /**
     * Discards the trace lists; clone decides whether the returned pieces are copies.
     */
    public <G extends Point2, K extends Polyline<P>> List<K> extractCurves(List<G> boundary, List<K> polyLines, boolean clone){
         return this.extractCurvesWithTrace(boundary, polyLines, clone, new ArrayList(), new ArrayList(), new ArrayList());
    }
    
    /**
     * Appends to the caller's accepted, segmented and unsegmented lists and never clones.
     */
    public <G extends Point2, K extends Polyline<P>> List<K> extractCurvesInto(List<G> boundary,
            List<K> polyLines, List<K> accepted, List<K> segmented, List<K> unsegmented){
         return this.extractCurvesWithTrace(boundary, polyLines, false, accepted, segmented, unsegmented);
    }
    
    /**
     * Returns, in input order, each unsplit polyline unchanged and, in place of each split one,
     * its segmented pieces. Split originals go to accepted, their pieces to segmented and the
     * reverse-side pieces to unsegmented; the trace lists are only appended to.
     */
    public <G extends Point2, K extends Polyline<P>> List<K> extractCurvesWithTrace(List<G> boundary, 
            List<K> polyLines, boolean clone, List<K> accepted, List<K> segmented, List<K> unsegmented){
 
        List<K> result = new ArrayList();  
       
        List<Segment<G>> edges = PolygonSplitter.edgesOf(boundary);  
        
        // These are scratch lists reused for every polyline. fitWithSplits clears and refills
        // them, and the addAll calls below copy their elements out before the next call.
        List<K> segs = new ArrayList();
        List<K> useg = new ArrayList();
        for(K p: polyLines){
            
            boolean fitSegments = this.fitWithSplits(boundary, edges,p,  segs, useg);
            
            if(!fitSegments){
                result.add(p); 
            }else{
                // With clone, the pieces are copied through cloneAll, and the same copies go to
                // both segmented and the result.
                if(clone){
                    segs = cloneAll(segs);
                    useg = cloneAll(useg);
                }          
                accepted.add(p);
                segmented.addAll(segs);
                unsegmented.addAll(useg);
                result.addAll(segs);
            }
        }
        edges.clear();     
        return result;
    }
    
    /**
     * Copies each element with its no-argument clone(), cast back to K, keeping the order.
     */
    private <K extends Polyline<P>> List<K> cloneAll(List<K> objects){
        List<K> result = new ArrayList();
        
        for(K p: objects){
            K copy = (K)p.clone();
            result.add(copy);
        }
        
        return result;
    }
    
  
   
}
