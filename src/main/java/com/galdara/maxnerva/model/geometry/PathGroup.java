/*
 * Holds forward and reverse lists of Segments; merge appends the other group's two lists onto this
 * group's lists in order, sharing the same Segment objects and leaving the other group unchanged.
 */
package com.galdara.maxnerva.model.geometry;

import java.util.ArrayList;
import java.util.List;

public class PathGroup<P extends Point2> {
  public List<Segment<P>> segments = new ArrayList<Segment<P>>();
  public List<Segment<P>> reverseSegments = new ArrayList<Segment<P>>();

  public void merge(PathGroup<P> other)
  {
    this.segments.addAll(other.segments);
    this.reverseSegments.addAll(other.reverseSegments);
  }
}
