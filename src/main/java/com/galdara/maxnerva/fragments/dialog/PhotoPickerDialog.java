/*
 * Dialog showing the photos from PhotoLoadTask in a three-column grid. onCreate starts the task
 * with this dialog as its callback, and onPhotosLoaded builds the adapter from the first loaded
 * list. Cell clicks travel from the adapter through PhotoPickerForwarder to the OnSelectListener
 * set by the caller. Dismissing releases the loader, unless the task already reported
 * cancellation.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.task.CallbackAsyncTask.TaskCallback;
import com.galdara.maxnerva.fragments.task.PhotoLoadTask;
import com.galdara.maxnerva.fragments.task.TextItemList;
import com.galdara.maxnerva.util.DisplayUtils;

import java.util.ArrayList;

public class PhotoPickerDialog extends Dialog implements TaskCallback<ArrayList<TextItemList>> {
    /**
     * Kept from the constructor because the loader, the adapter and the window sizing all need it.
     */
    private Context context;
    private RecyclerView recyclerView;
    private PhotoAdapter adapter;
    OnSelectListener selectListener;

    private PhotoLoadTask loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_photo_picker);
        recyclerView = (RecyclerView) findViewById(R.id.rv_photo_picker);

        // start returns the task itself, so loader refers to the running load.
        loader = new PhotoLoadTask(PhotoPickerDialog.this, context).start();
    }

    @Override
    public void show() {
        super.show();
        try {
            // The window attributes are set after super.show, when the window exists. Height is
            // the screen height minus the status bar, for example 1920 - 63 = 1857. Any exception
            // is printed and the default size stays.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = DisplayUtils.getScreenWidth(context);
            lp.height = DisplayUtils.getScreenHeight(context) - DisplayUtils.getStatusBarHeight(context);
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPhotosLoaded(ArrayList<TextItemList> textItemLists) {
        // Expects at least one list in the result; only the first list's items are shown.
        adapter = new PhotoAdapter(context, textItemLists.get(0).getItems());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new PhotoPickerForwarder(PhotoPickerDialog.this));
    }

    @Override
    public void onLoadCancelled() {
        // Dropping the reference here means releaseLoader does nothing on a later dismiss.
        loader = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        releaseLoader();
    }

    /**
     * Setting loader to null makes a second dismiss a no-op.
     */
    private void releaseLoader() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(int position, String value);
    }

    public PhotoPickerDialog(@NonNull Context context) {
        // Always uses the Translucent_NoTitle style; context is stored for later use.
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }
}
