/*
 * Shows the navigation entries of the file browser's left panel and tracks which one is selected
 * by item id rather than by position. A tap reports the entry's browser type, id, name and path to
 * the listener, then records it as selected and rebinds every row. resetSelect sets or clears the
 * selection from outside. Because selection is matched by id, it still holds after
 * updateNavigationList swaps the list, as long as an entry with the same id remains.
 */
package com.weltarex.filebrowser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.bean.BrowserNavigationItem;

import java.util.List;

/**
 * @Description: 文件浏览器左侧导航模块适配器
 */
public class BrowserNavigationModuleAdapter extends RecyclerView.Adapter<BrowserNavigationModuleAdapter.BrowserNavigationModuleViewHolder> {

    private static final String TAG = "BrowserNavigationModule";
    private List<BrowserNavigationItem> navigationItems;
    private Context mContext;
    private int navigationType;

    public interface OnBrowserNavigationModuleClickListener {
        void onItemClick(int fileBrowserType, String positionId, String itemTitle, String itemPath);
    }

    OnBrowserNavigationModuleClickListener navigationClickListener;

    public void setOnBrowserNavigationModuleClickListener(OnBrowserNavigationModuleClickListener navigationClickListener) {
        this.navigationClickListener = navigationClickListener;
    }


    public BrowserNavigationModuleAdapter(int type, List<BrowserNavigationItem> navigationItems) {
        this.navigationType = type;
        this.navigationItems = navigationItems;
    }

    public void updateNavigationList(List<BrowserNavigationItem> navigationItems) {
        this.navigationItems = navigationItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BrowserNavigationModuleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The context is kept from the parent so onBindViewHolder can load the icon drawable and
        // the highlight colour.
        mContext = viewGroup.getContext();

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.navigation_file_item, viewGroup, false);
        BrowserNavigationModuleViewHolder holder = new BrowserNavigationModuleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BrowserNavigationModuleViewHolder browserItemViewHolder, int position) {
        BrowserNavigationItem item = navigationItems.get(position);

        browserItemViewHolder.tvFileItem.setText(item.getItemName());
        browserItemViewHolder.ivIcon.setBackground(mContext.getDrawable(item.getIconResource()));
        browserItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the selection changes, so getSelectItemId still returns
                // the previous entry inside the callback.
                if (navigationClickListener != null) {
                    navigationClickListener.onItemClick(item.getFileBrowserType(), item.getItemId(), item.getItemName(), item.getItemPath());
                }
                select = position;
                preSelectItemId = item.getItemId();
                notifyDataSetChanged();
            }
        });

        // Every row is reset to transparent first because recycled views keep the highlight of the
        // row they showed before.
        browserItemViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        if (!TextUtils.isEmpty(preSelectItemId)) {
            // Ids are compared ignoring case, so a selection of "Docs" highlights an entry with id
            // "docs".
            if (preSelectItemId.equalsIgnoreCase(item.getItemId())) {
                browserItemViewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_c4c4c4));
            }
        }
    }

    /**
     * Position of the last chosen entry, -1 for none; highlighting itself uses preSelectItemId.
     */
    int select = -1;
    /**
     * Id of the selected entry, or null when nothing is selected.
     */
    String preSelectItemId;

    public String getSelectItemId() {
        return preSelectItemId;
    }

    public void resetSelect(int select) {
        this.select = select;
        // An index past the end keeps the old id: with three entries, resetSelect(5) stores 5 but
        // leaves the highlighted entry unchanged.
        if (this.select == -1) {
            preSelectItemId = null;
        } else {
            //计算preSelect
            if (navigationItems != null && navigationItems.size() > this.select) {
                preSelectItemId = navigationItems.get(this.select).getItemId();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return navigationItems == null ? 0 : navigationItems.size();
    }

    public class BrowserNavigationModuleViewHolder extends RecyclerView.ViewHolder {

        private TextView tvFileItem;
        private ImageView ivIcon;

        public BrowserNavigationModuleViewHolder(View browserItemView) {
            super(browserItemView);
            tvFileItem = browserItemView.findViewById(R.id.tv_navigation_item_title);
            ivIcon = browserItemView.findViewById(R.id.iv_navigation_item_icon);
        }
    }
}
