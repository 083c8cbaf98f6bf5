/*
 * Feeds a RecyclerView with FileChooseViewPagerItemBean rows, each inflated with an icon and a
 * label. setItems copies a new list into the adapter. bindItem then picks each icon from the
 * item's checkbox state, from its plain selector, or from a disabled image when no meeting id is
 * held. Clicks on enabled rows go through ItemClickListener to the shared itemListener, which must
 * be set before any row is clicked.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.FileChooseViewPagerItemBean;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;

import java.util.ArrayList;

public class FileChooseAdapter extends RecyclerView.Adapter {
	
	private ArrayList<FileChooseViewPagerItemBean> items;
	
	/**
	 * Receives item ids from each row's ItemClickListener. It is read through the holder's adapter
	 * field at click time, so replacing it also affects rows that are already bound.
	 */
	FileChooseItems.FileChooseItemListener itemListener;
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_file_choose_inner_item, parent, false);
		return new FileChooseViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		FileChooseViewHolder viewHolder = (FileChooseViewHolder) holder;
		viewHolder.bindItem(position);
		
	}
	
	@Override
	public int getItemCount() {
		// Zero until setItems is first called.
		return items == null ? 0 : items.size();
	}
	
	/**
	 * 设置加载Item数据
	 */
	public void setItems(ArrayList<FileChooseViewPagerItemBean> newItems) {
		// The list is created once and then refilled in place. The caller's list is copied rather
		// than kept, and passing null would throw in addAll.
		if(items == null) {
			items = new ArrayList<>();
		}
		items.clear();
		items.addAll(newItems);
		notifyDataSetChanged();
	}
	
	void setItemListener(FileChooseItems.FileChooseItemListener itemListener) {
		this.itemListener = itemListener;
	}

	/**
	 * 列表项的ViewHolder。
	 */
	class FileChooseViewHolder extends RecyclerView.ViewHolder {
		
		// 供点击监听器访问所属的适配器
		final FileChooseAdapter adapter = FileChooseAdapter.this;
		
		private ImageView icon;
		
		private TextView label;
		
		private View clickView;
		
		FileChooseViewHolder(View itemView) {
			super(itemView);
			icon = itemView.findViewById(R.id.item_img);
			label = itemView.findViewById(R.id.item_tv);
			clickView = itemView.findViewById(R.id.item_click_view);
		}
		
		void bindItem(int position) {
			FileChooseViewPagerItemBean item = items.get(position);
			// Meeting state is read on each bind, so a row only changes its icon and clickability
			// when it is rebound, for example after setItems calls notifyDataSetChanged.
			boolean isOutMeeting = !MeetingSessionManager.getInstance().hasMeetingId();
			boolean isUnclickableOutofMeeting = isOutMeeting && item.isUnclickableOutofMeeting();
			
			if(isUnclickableOutofMeeting) {
				icon.setImageResource(item.getUnclickableOutofMeetingResource());
			} else {
				if(item.isCheckbox()) {
					icon.setImageResource(item.isChecked() ? item.getCheckboxPressedResource() : item.getCheckboxUnpressedResource());
				} else {
					icon.setImageResource(item.getSelector());
				}
			}
			
			label.setText(item.getText());
			bindClickListener(item.getId(), clickView, isUnclickableOutofMeeting);
			
			
		}
		
		private void bindClickListener(int id, View view, boolean isUnclickableOutofMeeting) {
			// The item id replaces the click view's own id, so the view carries the same id that
			// the listener reports.
			view.setId(id);
			// No listener is attached when the item is disabled, so its clicks are not delivered.
			view.setOnClickListener(isUnclickableOutofMeeting ? null : new ItemClickListener(this, id));
		}
		
	}

}
