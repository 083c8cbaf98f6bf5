package com.galdara.maxnerva.fragments.task;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the device photos from MediaStore, newest first. The first list holds every photo, the
 * others one album (bucket) each.
 */
public class PhotoLoadTask extends CallbackAsyncTask<ArrayList<TextItemList>> {
    private final Context context;

    public PhotoLoadTask(TaskCallback<ArrayList<TextItemList>> callback, Context context) {
        super(callback);
        this.context = context.getApplicationContext();
    }

    public PhotoLoadTask start() {
        executeOnExecutor(THREAD_POOL_EXECUTOR);
        return this;
    }

    @Override
    protected ArrayList<TextItemList> doInBackground(Void... voids) {
        TextItemList all = new TextItemList("");
        Map<String, TextItemList> albums = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext() && !isCancelled()) {
                    String path = cursor.getString(0);
                    String album = cursor.getString(1);
                    all.getItems().add(path);
                    if (!albums.containsKey(album)) {
                        albums.put(album, new TextItemList(album));
                    }
                    albums.get(album).getItems().add(path);
                }
            } finally {
                cursor.close();
            }
        }
        ArrayList<TextItemList> result = new ArrayList<>();
        result.add(all);
        result.addAll(albums.values());
        return result;
    }
}
