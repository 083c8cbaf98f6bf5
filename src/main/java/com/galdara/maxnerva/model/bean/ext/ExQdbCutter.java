/*
 * Creates the Point at position res on a quadratic curve through a, b and c. In slow mode its
 * width is interpolated linearly from a's width to c's width by the curve parameter t; in fast
 * mode the width is 0.
 */
package com.galdara.maxnerva.model.bean.ext;

import com.galdara.maxnerva.model.geometry.Point2;
import com.galdara.maxnerva.model.geometry.PointCutter;
import com.galdara.maxnerva.model.bean.Point;

/**
 * PointCutter接口的扩展实现，用于二次（圆弧）曲线的切割
 */
public class ExQdbCutter implements PointCutter<Point> {
	private boolean fast = true;
	
    public ExQdbCutter(boolean fast){
    	this.fast = fast;
	}

	@Override
	public Point Cut(Point a, Point b, Point c, float t, Point2 res) {

		Point result;
		
		if(fast)//快速切割
		{
			result = new Point(res.getX(), res.getY(), 0);
		}
		else    //慢速切割
		{
			// The middle point b's width is not used; for example t=0.5 with widths 2 and 6 gives
			// 4.
			float width = (float) ExLsCutter.getWidthInterpolation(a.getWidthFactor(), c.getWidthFactor(), t);
			result = new Point(res.getX(), res.getY(), width);
		}
		
		return result;
	}

}
