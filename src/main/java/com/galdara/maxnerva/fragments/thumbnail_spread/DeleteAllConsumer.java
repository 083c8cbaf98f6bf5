/*
 * Reacts to the delete-all trigger by building a yes/no confirmation dialog with the
 * delete_all_page message. Only the yes button carries DeleteAllConfirmListener, which does the
 * clearing; the no button has no callback.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.CustomAlertDialog;

import io.reactivex.functions.Consumer;

class DeleteAllConsumer implements Consumer<Object> {
    final ThumbnailSpreadActivity activity;

    DeleteAllConsumer(ThumbnailSpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object accept) throws Exception {
        CustomAlertDialog.Builder dialog = new CustomAlertDialog.Builder(activity);

        dialog.setMessage(R.string.delete_all_page)
                .setPositiveButton(R.string.yes, new DeleteAllConfirmListener(this))
                .setNegativeButton(R.string.no, null)
                .create();
    }
}
