/*
 * Reacts to the delete trigger by building a yes/no dialog asking to confirm deleting the selected
 * pages. Only yes carries DeleteConfirmListener, which performs the deletion; no has no callback.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.CustomAlertDialog;

import io.reactivex.functions.Consumer;

class DeleteConfirmConsumer implements Consumer<Object> {
    final ThumbnailSpreadActivity activity;

    DeleteConfirmConsumer(ThumbnailSpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object accept) throws Exception {
        CustomAlertDialog.Builder dialog = new CustomAlertDialog.Builder(activity);
        dialog.setMessage(R.string.str_sure_2_delete_selected_clips)
                .setPositiveButton(R.string.yes, new DeleteConfirmListener(this))
                .setNegativeButton(R.string.no, null)
                .create();
    }
}
