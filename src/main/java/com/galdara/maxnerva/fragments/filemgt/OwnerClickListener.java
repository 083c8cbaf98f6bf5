/*
 * Handles a click by asking the owning fragment's listener to refresh. The listener is read at
 * click time, so a later assignment still takes effect.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class OwnerClickListener implements View.OnClickListener
{
    final BackgroundConfigFragment owner;

    OwnerClickListener(BackgroundConfigFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view)
    {
        if (owner.listener != null)
        {
            owner.listener.refresh();
        }
    }
}
