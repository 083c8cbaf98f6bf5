/*
 * Renders a path as a row of clickable segments and reports the index of the tapped segment to
 * OnPathClickListener.
 */
package com.weltarex.filebrowser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltarex.filebrowser.R;

public class FilePathAdapter extends RecyclerView.Adapter<FilePathAdapter.ViewHolder> {

    private Context mContext;

    private String[] paths;

    /**
     * paths must not be null, since getItemCount reads its length.
     */
    public FilePathAdapter(String[] paths) {
        this.paths = paths;
    }

    public interface OnPathClickListener {
        void onClick(int position);
    }

    OnPathClickListener mListener;

    public void setOnPathClickListener(OnPathClickListener l) {
        this.mListener = l;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.path_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The last segment is the current folder, shown without a separator in the darker colour,
        // and earlier ones get a trailing ">"; for {"root", "docs", "a"} the row reads root> docs>
        // a.
        if (position == paths.length - 1) {
            viewHolder.mTvPath.setText(paths[position]);
            viewHolder.mTvPath.setTextColor(mContext.getResources().getColor(R.color.color_303336));
        } else {
            viewHolder.mTvPath.setText(paths[position] + ">");
            viewHolder.mTvPath.setTextColor(mContext.getResources().getColor(R.color.color_767b7f));
        }

        // The handler is attached only when a listener already exists, so setOnPathClickListener
        // has to be called before rows are bound for taps to work.
        if (null != mListener) {
            viewHolder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, and setData rebinds all rows to
                    // refresh it.
                    mListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return paths.length;
    }

    public void setData(String[] paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mItem;
        TextView mTvPath;

        public ViewHolder(View view) {
            super(view);
            // The cast requires the root of path_item to be a RelativeLayout.
            mItem = (RelativeLayout) view;
            mTvPath = view.findViewById(R.id.tv_path_part);
        }
    }
}
