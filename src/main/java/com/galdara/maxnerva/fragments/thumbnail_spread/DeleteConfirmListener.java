/*
 * On the yes answer, deletes the pages checked in the activity's view pager and then toggles
 * choice mode.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import com.galdara.maxnerva.fragments.view.CustomAlertDialog;

class DeleteConfirmListener implements CustomAlertDialog.Callback {
    final DeleteConfirmConsumer owner;

    DeleteConfirmListener(DeleteConfirmConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.activity.deleteClips(owner.activity.viewPager.getCheckedItems());
        owner.activity.toggleChoiceMode();
    }
}
