/*
 * Drives each frame of a CustomSwitchButton animation. From the animated value it interpolates
 * viewState, either between beforeState and afterState or from the knob position, depending on
 * animateState, and then requests a redraw.
 */
package com.galdara.maxnerva.fragments.view;

import android.animation.ValueAnimator;

class SwitchAnimatorUpdateListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    final CustomSwitchButton switchButton;

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        // The animator must yield Float values; f is used directly as the interpolation fraction.
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        switch (switchButton.animateState)
        {
        default:
            break;

        case 1:
        case 3:
        case 4:
            switchButton.viewState.checkedLineColor = (Integer)switchButton.argbEvaluator.evaluate(f, Integer.valueOf(switchButton.beforeState.checkedLineColor), Integer.valueOf(switchButton.afterState.checkedLineColor));
            switchButton.viewState.radius = switchButton.beforeState.radius + (switchButton.afterState.radius - switchButton.beforeState.radius) * f;
            // State 1 changes only colors and radius and leaves the knob in place; states 3 and 4
            // also move buttonX.
            if (switchButton.animateState != 1)
            {
                switchButton.viewState.buttonX = switchButton.beforeState.buttonX + (switchButton.afterState.buttonX - switchButton.beforeState.buttonX) * f;
            }
            switchButton.viewState.checkStateColor = (Integer)switchButton.argbEvaluator.evaluate(f, Integer.valueOf(switchButton.beforeState.checkStateColor), Integer.valueOf(switchButton.afterState.checkStateColor));
            break;

        case 5:
            switchButton.viewState.buttonX = switchButton.beforeState.buttonX + (switchButton.afterState.buttonX - switchButton.beforeState.buttonX) * f;
            // State 5 derives the colors and radius from the knob position. For example,
            // buttonMinX 10, buttonMaxX 50 and buttonX 30 give progress 0.5, which means a color
            // halfway from unchecked to checked and half of viewRadius. A zero-width range would
            // divide by zero.
            float progress = (switchButton.viewState.buttonX - switchButton.buttonMinX) / (switchButton.buttonMaxX - switchButton.buttonMinX);
            switchButton.viewState.checkStateColor = (Integer)switchButton.argbEvaluator.evaluate(progress, Integer.valueOf(switchButton.uncheckColor), Integer.valueOf(switchButton.checkedColor));
            switchButton.viewState.radius = switchButton.viewRadius * progress;
            switchButton.viewState.checkedLineColor = (Integer)switchButton.argbEvaluator.evaluate(progress, Integer.valueOf(0), Integer.valueOf(switchButton.checkLineColor));
            break;
        }
        // Runs after every frame, including states that change nothing.
        switchButton.postInvalidate();
    }

    SwitchAnimatorUpdateListener(CustomSwitchButton customswitchbutton)
    {
        switchButton = customswitchbutton;
    }
}
