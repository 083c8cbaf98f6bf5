package com.galdara.maxnerva.fragments.filemgt;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

class ThumbBitmapConsumer implements Consumer<Bitmap> {
    final FileThumbAdapter adapter;
    final FileThumbAdapter.ThumbViewHolder holder;

    ThumbBitmapConsumer(FileThumbAdapter adapter, FileThumbAdapter.ThumbViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void accept(Bitmap bitmap) throws Exception {
        // Runs on the main thread. The load is disposed when the holder is rebound or recycled, so
        // the holder still shows this item.
        holder.thumbImage.setImageBitmap(bitmap);
    }
}
