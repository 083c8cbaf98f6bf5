/*
 * Pages a filtered list of menu entries across a ViewPager, nine to a page in a three-column grid.
 * loadItems fills an ordered map from entry id to bean out of parallel resource arrays. It drops
 * entries by login state, meeting membership and session role, and marks configured entries as
 * checkboxes whose checked state starts from the meeting lock flag. instantiateItem gives each
 * page a cached RecyclerView, and bindPage hands its adapter the matching slice of the map's
 * insertion order. Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged from
 * refreshData, checkItem or setMeetingLockState rebuilds every page from the current map.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.FileChooseViewPagerItemBean;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.util.DensityUtil;
import com.galdara.maxnerva.util.LogUtil;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileChooseItems extends PagerAdapter {
    /**
     * Entry id to bean; insertion order follows the resource arrays and decides both on-screen
     * order and which page an entry lands on. loadItems clears and refills this same map.
     */
    private LinkedHashMap<Integer,FileChooseViewPagerItemBean> items;

    private FileChooseFragment.VisibilityCallback pageStateListener;
    private FileChooseFragment host;

    /**
     * One RecyclerView per page index, created the first time that index is instantiated and
     * reused afterwards; destroyItem only detaches it, so it stays in this list.
     */
    private ArrayList<RecyclerView> pages = new ArrayList<>();


    FileChooseItems(FileChooseFragment host, FileChooseFragment.VisibilityCallback pagerStateListener) {
        super();
        this.host = host;
        this.pageStateListener = pagerStateListener;
        loadItems();
        // True when more than nine entries survive filtering, which is exactly when getCount gives
        // more than one page.
        this.pageStateListener.onVisibilityChanged(items.size()>9);
    }

    /**
     * Rebuilds the map in three passes: load every configured entry, remove those hidden for the
     * current login and meeting state, then apply checkbox settings to what is left.
     */
    private void loadItems(){
        // 初始化数据
        if (items == null) {
            items = new LinkedHashMap<>();
        } else {
            items.clear();
        }

        // Index i in the id, string and selector arrays describes one entry, so itemStrings must
        // be at least as long as itemIds or the loop below throws.
        int[] itemIds = host.getResources().getIntArray(
                R.array.file_choose_fragment_pager_inner_items_ids);
        String[] itemStrings = host.getResources().getStringArray(
                R.array.file_choose_fragment_pager_inner_items_strings);
        int[] itemSelectors = new int[itemStrings.length];

        // 这里使用TypedArray是为了可以获取到selector资源
        TypedArray ta = host.getResources().obtainTypedArray(
                R.array.file_choose_fragment_pager_inner_items_selectors);
        for (int i = 0; i < itemStrings.length; i++) {
            itemSelectors[i] = ta.getResourceId(i, -1);
        }
        // A TypedArray must be recycled after use and not read afterwards, so all resource ids are
        // copied out first.
        ta.recycle();

        // 首先加载所有的条目
        for (int i = 0; i < itemIds.length; i++) {
            FileChooseViewPagerItemBean item = new FileChooseViewPagerItemBean();
            item.setId(itemIds[i]);
            item.setText(itemStrings[i]);
            item.setSelector(itemSelectors[i]);
            // A repeated id replaces the earlier bean but, as LinkedHashMap does on re-insertion,
            // keeps the earlier position.
            items.put(itemIds[i], item);
        }

        // 获取未登录时需要隐藏的条目
        int[] logOutHiddenIds = host.getResources().getIntArray(
                R.array.file_choose_fragment_pager_inner_items_log_out);
        //获得会中非主持看不到的条目Id
        int[] visible2HostIds = host.getResources().getIntArray(
                R.array.file_choose_fragment_pager_inner_items_visible_2_host_ids);

        // 获得会外点击无效的条目Id
        int[] unClickableOutofMeetingIds = host.getResources().getIntArray(
                R.array.file_choose_fragment_pager_inner_items_unclickble_outof_meeting_ids);

        // Exactly one hiding rule applies. In a meeting, the meeting-gone ids go, plus the
        // host-only ids for a role other than 3. Logged in but outside a meeting, the
        // out-of-meeting ids go. Logged out, the log-out ids go. Host-only entries therefore stay
        // visible outside a meeting.
        if (UserSession.hasSessionToken()) {
            if (MeetingSessionManager.getInstance().hasMeetingId()) { //当前已经在一个会议中
                // 会中需要隐藏的条目
                int[] gone_ids = host.getResources().getIntArray(
                        R.array.file_choose_fragment_pager_inner_items_gone_when_meeting_ids);
                for (int gone_id : gone_ids) {
                    if (items.containsKey(gone_id)) {
                        items.remove(gone_id);
                    }
                }

                // 非主持时隐藏仅主持可见的条目
                SessionData sessionData = MeetingSessionManager.getInstance().getCurrentSession();
                // Without current session data the role is unknown and the host-only entries are
                // kept.
                if (sessionData != null) {
                    if (sessionData.role != 3) { //非主持
                        for (int id : visible2HostIds) {
                            if (items.containsKey(id)) {
                                items.remove(id);
                            }
                        }
                    }
                }
            } else {
                // 只是登录了，但是没有在会中，需要隐藏超出会议的条目
                for (int id : unClickableOutofMeetingIds) {
                    if (items.containsKey(id))
                        items.remove(id);
                }
            }
        } else {
            // 隐藏未登录时需要隐藏的条目
            for (int id : logOutHiddenIds) {
                if (items.containsKey(id)) {
                    items.remove(id);
                }
            }
        }


        // id为1000的条目始终不显示
        items.remove(1000);

        // 以下部分是关于是否选中的

        // 获得所有带复选框中的所有条目
        int[] checkable_item_ids = host.getResources().getIntArray(R.array
                .file_choose_fragment_pager_inner_items_checkbox_mode_ids);

        // 带复选框条目的正常图片资源
        int[] checkbox_unpressed_res_ids = new int[checkable_item_ids.length];
        TypedArray checkbox_unpressed_ta = host.getResources().obtainTypedArray(R.array
                .file_choose_fragment_pager_inner_items_checkbox_mode_unpressed_resource);
        for (int i = 0; i < checkable_item_ids.length; i++) {
            checkbox_unpressed_res_ids[i] = checkbox_unpressed_ta.getResourceId(i, -1);
        }
        checkbox_unpressed_ta.recycle();

        // 带复选框条目的选中图片资源
        int[] checkbox_pressed_res_ids = new int[checkable_item_ids.length];
        TypedArray checkbox_pressed_ta = host.getResources().obtainTypedArray(R.array
                .file_choose_fragment_pager_inner_items_checkbox_mode_pressed_resource);
        for (int i = 0; i < checkable_item_ids.length; i++) {
            checkbox_pressed_res_ids[i] = checkbox_pressed_ta.getResourceId(i, -1);
        }
        checkbox_pressed_ta.recycle();

        // 设置条目
        for (int i = 0; i < checkable_item_ids.length; i++) {
            int checkable_item_id = checkable_item_ids[i];
            // Checkbox ids removed by filtering are skipped; the unpressed and pressed arrays
            // match checkable_item_ids by index i, not by position in the map.
            if (items.containsKey
                    (checkable_item_id)) {
                // 以下是取复选状态的逻辑

                LogUtil.debug("wj", "复选框样式的条目数据 id:" + checkable_item_id);
                items.get(checkable_item_id).setCheckbox(true);
                items.get(checkable_item_id).setCheckboxUnpressedResource(checkbox_unpressed_res_ids[i]);
                items.get(checkable_item_id).setCheckboxPressedResource(checkbox_pressed_res_ids[i]);
                // The checked state is reset from the lock flag on every load, so refreshData
                // discards states set earlier through checkItem.
                items.get(checkable_item_id).setChecked(MeetingSessionManager.getInstance().isLocked);
            }
        }
    }

    // 每页最多9个条目
    @Override
    public int getCount() {
        // Rounds up to whole pages of nine, with at least one page: 9 entries give 1, 10 give (10
        // + 8) / 9 = 2, 19 give 3, and an empty map still gives 1.
        return items.size() > 9 ? (items.size() + 8) / 9 : 1;
    }

    //判断View是否为对象
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // ViewPager then treats every page as gone on notifyDataSetChanged, so all pages are
        // destroyed and instantiated again and bindPage runs on fresh data.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.setPadding(
                DensityUtil.dp2px(container.getContext(), 10),
                DensityUtil.dp2px(container.getContext(), 10),
                DensityUtil.dp2px(container.getContext(), 10),
                0
        );

        RecyclerView recyclerView;
        // No cached page at this index yet, so a new grid is built and appended; otherwise the
        // cached one is reused with its existing adapter.
        if (pages.size() <= position) {
            recyclerView = new RecyclerView(container.getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(),3,GridLayoutManager.VERTICAL,false));
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .MATCH_PARENT));
            recyclerView.setAdapter(new FileChooseAdapter());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            pages.add(recyclerView);
        } else {
            recyclerView = pages.get(position);
        }
        // Rebinding on every instantiate is what lets a cached page pick up the current map after
        // a refresh.
        bindPage(position, recyclerView);

        ((FileChooseAdapter)recyclerView.getAdapter()).setItemListener(host);
        container.addView(recyclerView);
        return recyclerView;
    }

    private void bindPage(int position, RecyclerView recyclerView) {
        // Example: with 13 entries getCount is 2. Page 0 takes indexes 0 to 8. Page 1 starts at 9
        // and, as the last page, ends at items.size(), taking 9 to 12.
        int indexStart = position * 9;
        int indexEnd = position == getCount() - 1 ? items.size() : indexStart + 9;
        ArrayList<FileChooseViewPagerItemBean> bindedItems = new ArrayList<>();
        for (int i = indexStart; i < indexEnd; i++) {
            // The values are copied to an array so an entry can be picked by its index in
            // insertion order.
            bindedItems.add(items.values().toArray(new FileChooseViewPagerItemBean[0])[i]);
        }
        ((FileChooseAdapter)recyclerView.getAdapter()).setItems(bindedItems);
    }

    /**
     * An unclickable view loses its click listener. Any other view takes the item id as its view
     * id and gets a listener that reports that id through itemClickListener.
     */
    private void bindClickListener(FileChooseViewPagerItemBean item, View view, boolean unclickable) {
        if (unclickable) {
            view.setOnClickListener(null);
        } else {
            int id = item.getId();
            view.setId(id);
            view.setOnClickListener(new FileChooseClickListener(this, id));
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    // 设置条目的选中状态
    void checkItem(int position, boolean b) {
        LogUtil.debug("wj", ".FileChooseAdapter.checkItem checkOrNot " + b);
        // position counts across all kept entries in map order, not within one page, and must be
        // below items.size(); non-checkbox entries stay unchanged, but the pager still rebuilds.
        FileChooseViewPagerItemBean[] items = this.items.values().toArray(new FileChooseViewPagerItemBean[0]);
        FileChooseViewPagerItemBean item = items[position];
        if (item.isCheckbox()) {
            item.setChecked(b);
        }
        notifyDataSetChanged();
    }

    boolean isItemChecked(int itemId){
        // Expects an id that loadItems kept; for a filtered-out id get returns null.
        return items.get(itemId).isChecked();
    }

    void setMeetingLockState(boolean isLock){
        // Targets the id at index 7 of the host's pagerItemIds; if that entry was filtered out,
        // nothing changes and no rebuild happens.
        FileChooseViewPagerItemBean item = items.get(host.pagerItemIds[7]);
        if (item == null) return;
        Log.d("TAG", "setMeetingLockState: id = " + item.getId() + " , text = " + item.getText() + " , isLock = " + isLock);
        item.setChecked(isLock);
        notifyDataSetChanged();
    }

    void refreshData() {
        LogUtil.debug("wj", "FileChooseAdapter#refreshData");
        loadItems();
        pageStateListener.onVisibilityChanged(items.size()>9);
        notifyDataSetChanged();
    }


    /**
     * For a session role other than 3 inside a meeting, drops entries flagged host-only or
     * unclickable outside a meeting; removal goes through the iterator so the map can change
     * during traversal.
     */
    private void removeHiddenItems() {
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            SessionData sessionData = MeetingSessionManager.getInstance().getCurrentSession();
            if (sessionData != null) {
                if (sessionData.role != 3) { //非主持
                    LogUtil.debug("wj", "FileChooseAdapter#refreshData --> 非主席");
                    Iterator<Map.Entry<Integer,FileChooseViewPagerItemBean>> it = items.entrySet().iterator();
                    while (it.hasNext()){
                        Map.Entry<Integer,FileChooseViewPagerItemBean> entry = it.next();
                        if(entry.getValue().isVisible2Host()||entry.getValue().isUnclickableOutofMeeting()){
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Read directly by FileChooseClickListener on each click; null until setItemClickListener is
     * called.
     */
    FileChooseItemListener itemClickListener;
    public interface FileChooseItemListener {
        void onItemClick(int itemId);
    }

    void setItemClickListener(FileChooseItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
