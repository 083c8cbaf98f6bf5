/*
 * Binds a list of FileItem into card rows that show a type icon, the name and a formatted date,
 * and tracks one selected row. selectedPosition starts at NO_POSITION and is changed by
 * FileListItemClickListener. That listener rebinds the old and new rows so bindItem repaints their
 * backgrounds, then forwards the position to the FileItemActionListener given to the constructor.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 文件列表页
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileListViewHolder> {

    private List<FileItem> items;
    /**
     * Position of the highlighted row, shared with FileListItemClickListener; NO_POSITION means no
     * row is highlighted.
     */
    int selectedPosition = RecyclerView.NO_POSITION;

    FileItemActionListener listener;

    public FileListAdapter(List<FileItem> items, FileItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public FileListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FileListViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public FileListViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        CardView v = (CardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_file_list_item, parent, false);
        FileListViewHolder fileListViewHolder = new FileListViewHolder(v);
        return fileListViewHolder;
    }

    public void bindItem(FileListViewHolder holder, int position) {
        CardView cardView = holder.cardView;
        Drawable oddItemBg = ResourcesCompat.getDrawable(cardView.getResources(), R.color.fileListViewOddItemBgColor, null);
        Drawable evenItemBg = ResourcesCompat.getDrawable(cardView.getResources(), R.color.fileListViewEvenItemBgColor, null);
        Drawable selectedItemBg = ResourcesCompat.getDrawable(cardView.getResources(), R.color.fileListItemSelectedColor, null);

        // 选中的颜色，当前命中的为选中颜色，否则按奇数，偶数区分
        if (selectedPosition == position) {
            cardView.setBackground(selectedItemBg);
        } else if (position % 2 == 0) {
            cardView.setBackground(oddItemBg);
        } else {
            cardView.setBackground(evenItemBg);
        }
        ImageView fileTypeIcon = (ImageView) cardView.findViewById(R.id.fileTypeIcon);
        TextView fileItemText = (TextView) cardView.findViewById(R.id.fileItemText);
        TextView fileItemDate = (TextView) cardView.findViewById(R.id.fileItemDate);

        FileItem item = items.get(position);
        Context context = cardView.getContext();

        // The icon is cleared first because holders are reused. A file whose extension matches
        // none of the checks below then shows an empty icon, not the previous row's.
        fileTypeIcon.setImageDrawable(null);
        // Icon sizes are given in dp and converted to pixels for the device density: 21 by 21 for
        // images, 23 wide by 27 high for VPD, 20 wide by 23 high for folders, and 23 by 23 for
        // documents.
        if (item.getType() == FileItem.TYPE_IMAGE) {
            fileTypeIcon.setImageDrawable(ResourcesCompat.getDrawable(cardView.getResources(), R.drawable.pic_normal, null));
            fileTypeIcon.getLayoutParams().height = DensityUtil.dp2px(context, 21.0F);
            fileTypeIcon.getLayoutParams().width = DensityUtil.dp2px(context, 21.0F);
        } else if (item.getType() == FileItem.TYPE_VPD) {
            fileTypeIcon.setImageDrawable(ResourcesCompat.getDrawable(cardView.getResources(), R.drawable.vpd_normal, null));
            fileTypeIcon.getLayoutParams().height = DensityUtil.dp2px(context, 27.0F);
            fileTypeIcon.getLayoutParams().width = DensityUtil.dp2px(context, 23.0F);
        } else if (item.getType() == FileItem.TYPE_FOLDER) {
            fileTypeIcon.setImageDrawable(ResourcesCompat.getDrawable(cardView.getResources(), R.drawable.folder, null));
            fileTypeIcon.getLayoutParams().height = DensityUtil.dp2px(context, 23.0F);
            fileTypeIcon.getLayoutParams().width = DensityUtil.dp2px(context, 20.0F);
        } else if (item.getType() == FileItem.TYPE_FILE) {
            // Extension checks ignore case, like the browser's document pattern.
            String name = item.getName().toLowerCase();
            if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
                fileTypeIcon.setImageDrawable(ResourcesCompat.getDrawable(cardView.getResources(), R.drawable.ppt_small, null));
            } else if (name.endsWith(".doc") || name.endsWith(".docx")) {
                fileTypeIcon.setImageDrawable(ResourcesCompat.getDrawable(cardView.getResources(), R.drawable.word_small, null));
            } else if (name.endsWith(".pdf")) {
                fileTypeIcon.setImageDrawable(ResourcesCompat.getDrawable(cardView.getResources(), R.drawable.pdf_small, null));
            }
            fileTypeIcon.getLayoutParams().height = DensityUtil.dp2px(context, 23.0F);
            fileTypeIcon.getLayoutParams().width = DensityUtil.dp2px(context, 23.0F);
        }

        fileItemText.setText(item.getName());
        // 格式化日期显示
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The pattern gives a 24-hour date and time to the second in the device's default time
        // zone. A new formatter is created on each bind.
        String fileDateValue = simpleDateFormat.format(item.getDate());
        fileItemDate.setText(fileDateValue);

        // A fresh listener per bind holds the holder, not the position, so a click reads the row's
        // current adapter position even after items move.
        cardView.setOnClickListener(new FileListItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds only the card; its child views are looked up again in each bindItem call.
     */
    public static class FileListViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;

        public FileListViewHolder(CardView v) {
            super(v);
            this.cardView = v;
        }
    }

}
