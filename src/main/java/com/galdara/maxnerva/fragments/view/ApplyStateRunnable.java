/*
 * Runnable that moves the given switch button into its drag state, but only if no switch animation
 * is running at that moment.
 */
package com.galdara.maxnerva.fragments.view;

class ApplyStateRunnable
    implements Runnable
{

    final CustomSwitchButton switchButton;

    public void run()
    {
        if (!switchButton.isAnimating())
        {
            switchButton.enterDragState();
        }
    }

    ApplyStateRunnable(CustomSwitchButton customswitchbutton)
    {
        switchButton = customswitchbutton;
    }
}
