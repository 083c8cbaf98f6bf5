/*
 * Binds FileItem entries to thumbnail cards with a small type icon, a preview image and the name.
 * Image previews come from BitmapCache through an RxJava chain that does the lookup on an io
 * thread and sets the bitmap on the main thread. VPD previews are decoded from the file's bytes
 * during the bind, and documents and folders get fixed drawables. Each holder keeps its pending
 * image load in thumbLoad, which is disposed on rebind and on recycle, so a late result cannot
 * land on a holder now showing another item.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.FileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 文件缩略图页
 */
public class FileThumbAdapter extends RecyclerView.Adapter<FileThumbAdapter.ThumbViewHolder> {

    private List<FileItem> items;
    /**
     * Written by ThumbItemClickListener; stays NO_POSITION until the first click.
     */
    int selectedPosition = RecyclerView.NO_POSITION;
    FileItemActionListener listener;

    public FileThumbAdapter(List<FileItem> items, FileItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ThumbViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onViewRecycled(ThumbViewHolder holder) {
        // Disposing here stops a pending cache load before the holder returns to the pool.
        if (holder.thumbLoad != null) {
            holder.thumbLoad.dispose();
            holder.thumbLoad = null;
        }
    }

    public ThumbViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        CardView v = (CardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_file_thumb_item, parent, false);
        ThumbViewHolder viewHolder = new ThumbViewHolder(v);
        return viewHolder;
    }

    public void bindItem(ThumbViewHolder holder, int position) {
        CardView cardView = holder.cardView;

        Context context = cardView.getContext();
        this.bindThumb(context, holder, position);

        cardView.setOnClickListener(new ThumbItemClickListener(this, holder));
    }

    private void bindThumb(Context context, final ThumbViewHolder holder, int position) {
        FileItem item = items.get(position);
        // An earlier load is cancelled first, because the same holder can be bound to a new
        // position while its old lookup is still running.
        if (holder.thumbLoad != null) {
            holder.thumbLoad.dispose();
            holder.thumbLoad = null;
        }

        if (item == null) {
            return;
        }

        if (item.getType() == FileItem.TYPE_IMAGE) {
            Glide.with(context).load(R.drawable.pic_small).into(holder.fileIcon);
            // The path is read on the main thread at bind time. The empty-path filter, cache
            // lookup and null filter run on an io thread, and only a bitmap that passes all of
            // them reaches ThumbBitmapConsumer on the main thread.
            holder.thumbLoad = Observable.just(item.getFile().getAbsolutePath())
                    .subscribeOn(Schedulers.io())
                    .filter(new NonEmptyPathPredicate(this))
                    .flatMap(new ThumbCacheLoader(this))
                    .filter(new NonNullBitmapPredicate(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ThumbBitmapConsumer(this, holder));
        } else if (item.getType() == FileItem.TYPE_VPD) {
            Glide.with(context).load(R.drawable.vpd_small).into(holder.fileIcon);
            // The bytes are read synchronously on the binding thread. Null or empty data falls
            // back to the static vpd drawable.
            byte[] vpsData = FileUtils.readImageBytes(item.getFile());
            if(vpsData != null && vpsData.length > 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode only fills in the source size and allocates no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(vpsData, 0, vpsData.length, options);
                int srcHeight = options.outHeight;
                int srcWidth  = options.outWidth;
                int viewWidth = holder.thumbImage.getMeasuredWidth();
                int viewHeight = holder.thumbImage.getMeasuredHeight();
                // 设置采样系数，实现缩放; a view not yet measured (first bind) keeps factor 2
                int removableFactor = viewWidth > 0 && viewHeight > 0
                        ? Math.max(Math.max(srcWidth / viewWidth, srcHeight / viewHeight), 2) : 2;

                // For example, a 1920 by 1080 source in a 300 by 200 view gives max(6, 5) = 6,
                // which is kept because it exceeds 2. BitmapFactory rounds the sample size down to
                // a power of two, so this decodes at a quarter of each side. A 100 by 100 source
                // gives 0 and is raised to 2.
                options.inSampleSize = removableFactor;
                options.inJustDecodeBounds = false;
                Bitmap previewBitmap = BitmapFactory.decodeByteArray(vpsData, 0, vpsData.length, options);
                holder.thumbImage.setImageBitmap(previewBitmap);
            } else {
                holder.thumbImage.setImageResource(R.drawable.vpd);
            }
        } else if (item.getType() == FileItem.TYPE_FILE) {
            // Names are compared in lower case; only .ppt, .pptx, .doc, .docx and .pdf set images
            // here, and any other name sets neither image.
            String fileName = item.getFile().getName().toLowerCase();
            if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
                Glide.with(context).load(R.drawable.ppt_small).into(holder.fileIcon);
                Glide.with(context).load(R.drawable.ppt_normal).into(holder.thumbImage);
            } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
                Glide.with(context).load(R.drawable.word_small).into(holder.fileIcon);
                Glide.with(context).load(R.drawable.word_normal).into(holder.thumbImage);
            } else if (fileName.endsWith(".pdf")) {
                Glide.with(context).load(R.drawable.pdf_small).into(holder.fileIcon);
                Glide.with(context).load(R.drawable.pdf_normal).into(holder.thumbImage);
            }
        } else if (item.getType() == FileItem.TYPE_FOLDER) {
            Glide.with(context).load(R.drawable.folder_small).into(holder.fileIcon);
            Glide.with(context).load(R.drawable.folder_normal).into(holder.thumbImage);
        }
        // The name is set for every non-null item, whatever its type.
        holder.nameText.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each FileItem type is its own view type, so RecyclerView reuses a holder only for an
        // item of the same type, even though onCreateViewHolder inflates one layout for all of
        // them.
        return items.get(position).getType();
    }

    public static class ThumbViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        ImageView thumbImage;
        private ImageView fileIcon;
        private TextView nameText;
        /**
         * The running image-preview subscription, or null when none is pending.
         */
        Disposable thumbLoad;

        public ThumbViewHolder(CardView v) {
            super(v);
            this.cardView = v;
            this.thumbImage = (ImageView) cardView.findViewById(R.id.file_thumb_source);
            this.fileIcon = (ImageView) cardView.findViewById(R.id.imageThumbFileIcon);
            this.nameText = (TextView) cardView.findViewById(R.id.imageThumbFileText);
        }
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;

        public CardViewHolder(CardView v) {
            super(v);
            this.cardView = v;
        }
    }
}
