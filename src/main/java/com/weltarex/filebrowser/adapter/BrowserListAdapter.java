/*
 * Shows FileData rows in a RecyclerView list, each with an icon chosen from category and name, the
 * file name and a formatted creation time, on alternating backgrounds. The list is swapped in
 * through updateFileDataList, and a tap hands the row's fields to the registered
 * OnBrowserListItemClick.
 */
package com.weltarex.filebrowser.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.utils.DateUtil;
import com.weltarex.filebrowser.utils.FileIconUtil;

import java.util.List;

/**
 * @Description:   文件清单
 */
public class BrowserListAdapter extends RecyclerView.Adapter<BrowserListAdapter.BrowserViewHolder> {

    private static final String TAG = "BrowserListAdapter";
    private List<FileData> mFileDataList;
    OnBrowserListItemClick itemClickListener;

    public void setOnBrowserListItemClick(OnBrowserListItemClick itemClick) {
        this.itemClickListener = itemClick;
    }

    @Override
    public BrowserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_list_item_view, viewGroup, false);

        return new BrowserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrowserViewHolder holder, int position) {
        FileData fileData = mFileDataList.get(position);
        holder.iconView.setImageResource(FileIconUtil.getFileIconResByFileCategoryAndName(fileData.getFileCategory(), fileData.getFileName(), 0));
        holder.fileName.setText(fileData.getFileName());
        holder.fileTimeStamp.setText(fileData.getFileLocalCreateTime() + "");
        // The stored time is in seconds, so it is scaled to milliseconds before formatting, and
        // multiplying by 1000L does the product in long; 90 becomes 90000.
        holder.fileTimeStamp.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm", fileData.getFileLocalCreateTime() * 1000L));

        // Even positions get the light tint and odd ones plain white, so rows 0 and 2 are tinted
        // and row 1 is not; both branches set a background because recycled views keep the
        // previous one.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.color_fafafa);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives
                // clicks.
                if (itemClickListener != null) {
                    itemClickListener.onFileClick(fileData.getFileCategory(), fileData.getFileId(), fileData.getFileName(), fileData.getFileSize(), fileData.getFilePath());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before the first update, shows no rows, so onBindViewHolder never indexes
        // it.
        return mFileDataList == null ? 0 : mFileDataList.size();
    }

    public void updateFileDataList(List<FileData> fileDataList) {
        // The caller's list is kept by reference and every row is redrawn.
        mFileDataList = fileDataList;
        notifyDataSetChanged();
    }

    public class BrowserViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView fileName;
        private TextView fileTimeStamp;


        public BrowserViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_file_icon);
            fileName = itemView.findViewById(R.id.tv_file_name);
            fileTimeStamp = itemView.findViewById(R.id.tv_file_timestamp);
        }
    }
}
