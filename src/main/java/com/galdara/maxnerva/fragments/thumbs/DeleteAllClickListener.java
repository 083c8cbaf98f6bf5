/*
 * Handles a tap on the clear-all button by building a CustomAlertDialog that asks for
 * confirmation. Only the Yes button gets a callback, a DeleteConfirmListener that does the actual
 * clearing, while No passes null.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.CustomAlertDialog;

class DeleteAllClickListener implements View.OnClickListener {
    final ThumbsListFragment fragment;

    DeleteAllClickListener(ThumbsListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host activity is cast to AppCompatActivity, so a fragment hosted by any other activity
     * type throws ClassCastException here.
     */
    @Override
    public void onClick(View v) {
        //弹出确认对话框
        new CustomAlertDialog.Builder((AppCompatActivity) fragment.getActivity())
                .setMessage(R.string.delete_all_page)
                .setPositiveButton(R.string.yes, new DeleteConfirmListener(this))
                .setNegativeButton(R.string.no, null)
                .create();
    }
}
