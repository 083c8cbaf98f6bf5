/*
 * A RecyclerView adapter that shows one image per string in the given list. Each image is loaded
 * with Glide and gets a click listener that carries the item's position and string. The list is
 * held by reference, so changes to it appear once the owner notifies the adapter. The click
 * callback is reached through the package-visible listener field, which setListener sets.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdara.maxnerva.fragments.R;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>{
    private Context context;
    /**
     * Held as given; getItemCount and bindPhoto read it directly on every call.
     */
    private List<String> photos;
    public PhotoAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoHolder(parent, viewType);
    }

    public PhotoViewHolder createPhotoHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the holder itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        bindPhoto(holder, position);
    }

    public void bindPhoto(PhotoViewHolder holder, int position) {
        String photo = photos.get(position);
        Glide.with(context).load(photo)
                .into(holder.imageView);
        // A new listener is created on every bind so that its position and photo match the item
        // currently shown in this holder.
        holder.imageView.setOnClickListener(new PhotoItemClickListener(this, position, photo));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        PhotoViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain iv_photo.
            imageView = itemView.findViewById(R.id.iv_photo);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position, String photo);
    }

    /**
     * May stay null until setListener is called.
     */
    OnPhotoClickListener listener;

    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }
}
