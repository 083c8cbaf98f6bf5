/*
 * Creates the Point that results from cutting a straight segment at position p. In fast mode the
 * width is 0. Otherwise the width is interpolated linearly between the widths at the segment's two
 * ends, using how far p lies along the segment. getWidthInterpolation is shared with ExQdbCutter.
 */
package com.galdara.maxnerva.model.bean.ext;

import com.galdara.maxnerva.model.geometry.Point2;
import com.galdara.maxnerva.model.geometry.Segment;
import com.galdara.maxnerva.model.geometry.Splitter;
import com.galdara.maxnerva.model.bean.Point;

/**
 * Splitter接口的扩展实现，用于直线的切割；
 */
public class ExLsCutter implements Splitter<Point>{

	private boolean fast = true;
	
    public ExLsCutter(boolean fast){
    	this.fast = fast;
	}
	
	@Override
	public Point cut(Segment<Point> ls, Point2 p) {
		Point point;
	
		if(fast)//快速切割，不考虑宽度情况
		{
			point = new Point(p.getX(), p.getY(), 0);
		}
		else    //慢速切割，要考虑宽度情况
		{
			float zoom;//p点处于起点与终点之间的比例
			
			// The fraction is measured on x when the ends differ in x, on y when only y differs,
			// and is 0 for a single-point segment. Example: start x=0, end x=10, p.x=4 gives zoom
			// 0.4; with end widths 2 and 6 the width is 2+(6-2)*0.4=3.6.
			float dx = ls.getStart().getX() - ls.getEnd().getX();
			if(dx!=0)
			{
				zoom = Math.abs((ls.getStart().getX() - p.getX())/dx);
			}
			else
			{
				float dy = ls.getStart().getY() - ls.getEnd().getY();
				if(dy!=0)
				{
					zoom = Math.abs((ls.getStart().getY() - p.getY())/dy);
				}
				else
				{
					zoom = 0;
				}
			}
			
			float width = (float) getWidthInterpolation(ls.getStart().getWidthFactor(), ls.getEnd().getWidthFactor(), zoom);
			point = new Point(p.getX(), p.getY(), width);
		}
		return point;
	}

    /**
     * zoom 0 yields aw and zoom 1 yields bw; values outside 0..1 are not clamped and extrapolate.
     */
    public static double getWidthInterpolation(double aw, double bw, double zoom){
    	return (bw-aw)*zoom+aw;
    }

}
