/*
 * Finishes a CustomSwitchButton animation by moving animateState on and redrawing. State 1 settles
 * into 2 with the full radius and a checked-line color of 0. States 3 and 4 return to 0, and 4
 * also reports a check change. State 5 flips checked before reporting it. State 2 and unknown
 * states are left unchanged.
 */
package com.galdara.maxnerva.fragments.view;

import android.animation.Animator;

class SwitchAnimatorListener
    implements android.animation.Animator.AnimatorListener
{

    final CustomSwitchButton switchButton;

    public void onAnimationCancel(Animator animator)
    {
    }

    public void onAnimationEnd(Animator animator)
    {
        switch (switchButton.animateState)
        {
        case 2:
        default:
            break;

        case 1:
            switchButton.animateState = 2;
            switchButton.viewState.checkedLineColor = 0;
            switchButton.viewState.radius = switchButton.viewRadius;
            switchButton.postInvalidate();
            break;

        case 3:
            switchButton.animateState = 0;
            switchButton.postInvalidate();
            break;

        case 4:
            switchButton.animateState = 0;
            switchButton.postInvalidate();
            switchButton.notifyCheckedChanged();
            break;

        case 5:
            // checked is flipped only here, after the animation ends, so notifyCheckedChanged runs
            // with the new value.
            switchButton.checked = !switchButton.checked;
            switchButton.animateState = 0;
            switchButton.postInvalidate();
            switchButton.notifyCheckedChanged();
            break;
        }
    }

    public void onAnimationRepeat(Animator animator)
    {
    }

    public void onAnimationStart(Animator animator)
    {
    }

    SwitchAnimatorListener(CustomSwitchButton customswitchbutton)
    {
        switchButton = customswitchbutton;
    }
}
