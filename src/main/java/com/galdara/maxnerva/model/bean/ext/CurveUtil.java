/*
 * Lazily builds and caches two shared CurveApproximator<Point> instances. Each pairs an ExLsCutter
 * for straight pieces with an ExQdbCutter for quadratic pieces, both created with fast set to
 * false so they interpolate width. The two differ only in the threshold passed: MIN_CUT_DISTANCE
 * (50) for ordinary curves and SELECT_LOOP_MIN_CUT_DISTANCE (200) for selection loops. Keeping
 * them separate lets each threshold change without affecting the other curve kind.
 */
package com.galdara.maxnerva.model.bean.ext;

import com.galdara.maxnerva.model.geometry.CurveApproximator;
import com.galdara.maxnerva.model.bean.Point;

/**
 * 辅助类
 */
public class CurveUtil {
    /**
     * 若曲线平面距离与最小切割距离小于min_cut_distance， 则使用直线代替二次曲线
     */
    public final static float MIN_CUT_DISTANCE = 50;

	/**
	 * 选择区域的最小切割距离
	 */
	public final static float SELECT_LOOP_MIN_CUT_DISTANCE = 200;

    /**
     * Cached approximator for ordinary curves, null until getExQbCalculator is first called.
     */
    static CurveApproximator<Point> s_ExQbCalculator = null;

	/**
	 * 选择区域的二次曲线计算类
	 */
	static CurveApproximator<Point> s_selectLoopExQbCalculator = null;

    /**
     * The first call builds the approximator, and every later call returns that same instance, so
     * its cutters and threshold are shared by all callers.
     */
    public static CurveApproximator<Point> getExQbCalculator()
    {
        if (s_ExQbCalculator == null)
        {
            s_ExQbCalculator = createExQbCalculator(false);
        }

        return s_ExQbCalculator;
    }

	public static CurveApproximator<Point> getSelectLoopExQbCalculator()
	{
		if (s_selectLoopExQbCalculator == null)
		{
			s_selectLoopExQbCalculator = createSelectLoopExQbCalculator(false);
		}

		return s_selectLoopExQbCalculator;
	}

    /**
     * 通过真实数据进行构造。
     */
    private static CurveApproximator<Point> createExQbCalculator(boolean fast)
    {
        // Both getters pass false here, so these cutters always take the slow path that assigns
        // interpolated widths.
        ExLsCutter lsCutter = new ExLsCutter(fast);
        ExQdbCutter qdbCutter = new ExQdbCutter(fast);

        // 如果曲线平面距离与最小切割距离小于MIN_CUT_DISTANCE， 则使用直线代替二次曲线
        return new CurveApproximator<Point>(lsCutter, qdbCutter, MIN_CUT_DISTANCE);
    }

	/**
	 * 选择区域二次曲线计算类，独立于非选择区域的二次曲线计算类
	 */
	private static CurveApproximator<Point> createSelectLoopExQbCalculator(boolean fast)
	{
		// Built with its own cutter objects rather than reusing those of the ordinary calculator.
		ExLsCutter lsCutter = new ExLsCutter(fast);
		ExQdbCutter qdbCutter = new ExQdbCutter(fast);

		// 如果曲线平面距离与最小切割距离小于SELECT_LOOP_MIN_CUT_DISTANCE， 则使用直线代替二次曲线
		return new CurveApproximator<Point>(lsCutter, qdbCutter, SELECT_LOOP_MIN_CUT_DISTANCE);
	}

}
