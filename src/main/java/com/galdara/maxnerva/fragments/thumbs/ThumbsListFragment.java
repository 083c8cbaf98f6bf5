/*
 * A panel that lists one thumbnail per clip of the active board model through ThumbsListAdapter
 * and keeps the list in step with EventBus events. Clip add, delete and clear events rebuild the
 * whole list with buildThumbList. Active-clip changes move the isActiveClip flag between two rows
 * and scroll to the new one. Content changes evict a clip's cached bitmap and redraw its row.
 * Showing and hiding go through fragment transactions, and the down-animation listeners set the
 * shared animating flag that blocks new toggles while a slide runs.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.ThumbsListBean;
import com.galdara.maxnerva.fragments.cache.BitmapCache;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipConvertImageSaved2LocalEvent;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThumbsListFragment extends Fragment {

    private View rootView;
    /**
     * Set only by the down-animation listeners for the length of the slide; while true,
     * toggleVisibility and the show/hide event cases do nothing.
     */
    boolean animating = false;
    /**
     * Package-private so the listener classes in this package can reach the list and adapter.
     */
    RecyclerView recyclerView;
    ThumbsListAdapter adapter;
    static final String TAG = "ThumbsListFragmentTAG";
    /**
     * Runs on the main thread; a message whose what is 0, MSG_REFRESH's value, makes it release
     * the adapter's caches.
     */
    Handler refreshHandler = new ThumbsRefreshHandler(this, Looper.getMainLooper());
    static final int MSG_REFRESH = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.thumbs_list_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // EventBus throws if the same object registers twice, so the check keeps a repeated
        // onViewCreated safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.thumbs_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        View toTopView = view.findViewById(R.id.iv_thumb_to_top);
        // 创建适配器
        adapter = new ThumbsListAdapter(getActivity(), buildThumbList());
        // The adapter starts from a snapshot of the model; later changes reach it only through the
        // event handlers below.
        recyclerView.setAdapter(adapter);
        // With zero change duration and change animations off, notifyItemChanged redraws a row in
        // place with no cross-fade; the cast relies on the default item animator being a
        // SimpleItemAnimator.
        recyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Runs after recyclerView and rootView are set, since the listeners it registers use both.
        setupListeners(view, toTopView);

        //初始状态隐藏
        getFragmentManager().beginTransaction().hide(ThumbsListFragment.this).commitAllowingStateLoss();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onViewCreated, so events stop before the handlers can
        // touch a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back-to-top view starts hidden or shown by ThumbsScrollListener, and its clicks pass
     * through throttleFirst so repeated taps within 300 ms trigger one scroll.
     */
    private void setupListeners(@NonNull View view, View toTopView) {


        // 注册滑动监听，列表滑动到最上面时，隐藏 「回到顶部」 按钮
        recyclerView.addOnScrollListener(new ThumbsScrollListener(this, toTopView));

        // 注册顶部按钮点击事件
        RxView.clicks(toTopView).throttleFirst(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScrollToTopConsumer(this));

        // 注册展开缩略图按钮事件
        view.findViewById(R.id.thumbnail_spread_button).setOnClickListener(new SpreadClickListener(this));

        // 为防止点击到列表背后的内容,设置点击事件
        rootView.setOnClickListener(new EmptyClickListener(this));

        // 注册清空所有页面事件
        view.findViewById(R.id.delete_all_clip_button).setOnClickListener(new DeleteAllClickListener(this));

    }

    //计算列表滚动偏移，0 表示在最上面
    final int getScrollOffset() {
        // Estimates the offset by assuming every row is as tall as the first attached child: for
        // example first visible position 3, row height 200 and child top -50 give 3*200+50 = 650;
        // an empty list returns 0.
        View c = recyclerView.getChildAt(0);
        if (c == null) {
            return 0;
        }

        // The cast relies on the LinearLayoutManager set in onViewCreated.
        int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int top = -c.getTop();
        return firstVisiblePosition * c.getHeight() + top;
    }


    //切换面板显示状态
    public void toggleVisibility() {

        // Shows or hides at once with no animation, and does nothing at all while a slide is
        // running.
        if (!animating) {

            if (isHidden()) {
                // 正在显示这个界面
                getFragmentManager().beginTransaction().show(ThumbsListFragment.this).commitAllowingStateLoss();
            } else {
                // 关闭这个界面
                getFragmentManager().beginTransaction().hide(ThumbsListFragment.this).commitAllowingStateLoss();
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the panel becomes visible it jumps, without animation, to the active clip's row and
        // refreshes that clip's thumbnail if it is flagged as stale.
        super.onHiddenChanged(hidden);
        // 界面显示时
        if (!hidden) {
            // 列表滚动到当前页
            recyclerView.scrollToPosition(GlobalState.getActiveBoardModel().getActiveClipIndex());
            Clip currentClip = GlobalState.getActiveBoardModel().getActiveClip();
            if (currentClip != null) {
                refreshThumb(currentClip.getId());
            }
        }
    }

    /**
     * Acts only when the clip reports isThumbNeedUpdate: it evicts the cached bitmap stored under
     * the prefix plus the clip id, resets the row's isJustRemoveBitmap flag and notifies the row
     * so the adapter draws it again.
     */
    private void refreshThumb(String clipId) {
        if (TextUtils.isEmpty(clipId)) return;
        Clip clip = GlobalState.getActiveBoardModel().getClipGroup().getClipById(clipId);
        if (clip != null) {
            boolean thumbNeedUpdate = clip.isThumbNeedUpdate();
            if (thumbNeedUpdate) {
                final String CACHE_KEY_THUMBS_CLIP_PREFIX = "CACHE_KEY_THUMBS_CLIP_PREFIX_";
                BitmapCache.removeBitmap(CACHE_KEY_THUMBS_CLIP_PREFIX + clipId);
                int index = GlobalState.getActiveBoardModel().getClipIndex(clipId);
                // The row is touched only when the model index is valid and also exists in the
                // adapter's current list, which can lag behind the model.
                if (index != -1 && adapter.getThumbs().size() > index && adapter.getThumbs().size() != 0) {
                    adapter.getThumbs().get(index).isJustRemoveBitmap = false;
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Marks newIndex active and clears the previous active row if it differs and is still in
     * range; for example old 2 and new 5 notify rows 5 and 2, and a negative newIndex changes
     * nothing.
     */
    private void updateActiveClip(int newIndex) {
        if (newIndex >= 0) {
            // Read before row newIndex is flagged, while it still refers to the previous active
            // row.
            int oldIndex = adapter.getActiveIndex();
            ArrayList<ThumbsListBean> thumbs = adapter.getThumbs();
            //防止越界
            if (thumbs.size() > newIndex) {
                thumbs.get(newIndex).isActiveClip = true;
                adapter.notifyItemChanged(newIndex);

                if (oldIndex != newIndex && oldIndex != -1 && oldIndex < thumbs.size()) {
                    thumbs.get(oldIndex).isActiveClip = false;
                    adapter.notifyItemChanged(oldIndex);
                }
            }
        }
    }

    // UI事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent event) {
        // get message type
        UIEvent.EventBusMsgType msgType = event.getType();
        // SWITCH_DISPLAY_MODE falls through to SWITCH_THUMB_LIST_STATE, so both toggle the panel
        // the same way.
        switch (msgType) {
            // the file menu's mode button opens and closes this panel
            case SWITCH_DISPLAY_MODE:
            case SWITCH_THUMB_LIST_STATE:
                if (!animating) {
                    // When showing, the fragment is shown first so the up animation plays on a
                    // visible view; that animation has no listener, so animating stays false while
                    // it runs.
                    if (isHidden()) {
                        // 正在显示这个界面
                        getFragmentManager().beginTransaction().show(ThumbsListFragment.this).commitAllowingStateLoss();
                        Animation upAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.thumb_list_up_anim);
                        if (getView() != null) {
                            getView().startAnimation(upAnimation);
                        }
                    } else {
                        // 关闭这个界面
                        // 加载Animation资源
                        Animation downAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.thumb_list_down_anim);
                        // 播放View的Animation动画
                        getView().startAnimation(downAnimation);
                        // The listener hides the fragment only when the slide ends, keeping it
                        // visible during the animation.
                        downAnimation.setAnimationListener(new ListDownAnimationListener(this));

                    }
                }

                break;
            // Only closes the panel and never opens it, so other pop-up menus can close this one
            // without toggling it open.
            case HIDE_ALL_POP_UP_MENU:
                if (!animating) {
                    if (!isHidden()) {
                        Animation downAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.thumb_list_down_anim);
                        getView().startAnimation(downAnimation);

                        downAnimation.setAnimationListener(new HideAllAnimationListener(this));
                    }
                }

                break;
            //加入会议时释放缩略图缓存
            case JOIN_MEETING:
                // Frees the adapter's thumbnail caches when a meeting is joined.
                adapter.releaseCaches();
                break;
            default:
                break;
        }

    }

    // Clip事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClipEventHandler(ClipEvent event) {
        // get message type
        ClipEvent.EventBusMsgType msgType = event.getType();
        switch (msgType) {

            // Any change to which clips exist rebuilds the whole thumbnail list from the model.
            case NEW_CLIP:
            case NEW_GROUP:
            case DELETE_CLIP:
            case DELETE_GROUP:
            case CLEAR_CLIP_GROUP:
                adapter.setThumbs(buildThumbList());
                break;
            // Before the highlight moves, the clip that is losing it gets its thumbnail refreshed
            // if it reports content changes as of the current time.
            case CHANGE_ACTIVE_CLIP:
                Log.d("TAG", "onClipEventHandler: CHANGE_ACTIVE_CLIP ");
                int oldIndex = adapter.getActiveIndex();
                int newIndex = GlobalState.getActiveBoardModel().getActiveClipIndex();
                if (oldIndex != -1 && newIndex != -1 && oldIndex != newIndex) {
                    Clip clip = GlobalState.getActiveBoardModel().getClipAtIndex(oldIndex);
                    if (clip != null && clip.isContentModified(System.currentTimeMillis())) {
                        refreshThumb(clip.getId());
                    }
                }
                if (newIndex != -1) {
                    updateActiveClip(newIndex);
                }

                // The list smooth-scrolls to the new row only while the panel is visible;
                // onHiddenChanged positions it when the panel is shown.
                if (!isHidden() && newIndex != -1) {
                    recyclerView.smoothScrollToPosition(newIndex);
                }
                break;
            // This case and the two refresh cases below use getActiveClip() without a null check,
            // so an active clip must exist when these events arrive.
            case CHANGE_CLIP_BACKGROUND_TYPE:
                refreshThumb(GlobalState.getActiveBoardModel().getActiveClip().getId());
                break;
            // Rebuilds the list once the board model has finished initialising.
            case INITIALIZE_SUCCEED:
                adapter.setThumbs(buildThumbList());
                break;
            case RELOAD_CLIP:
                refreshThumb(GlobalState.getActiveBoardModel().getActiveClip().getId());
                break;
            case CLIP_DATA_CHANGE:
                String clipId = GlobalState.getActiveBoardModel().getActiveClip().getId();
                if (!TextUtils.isEmpty(clipId)) {
                    refreshThumb(clipId);
                }
                break;

            default:
                break;
        }
    }


    /**
     * Builds one bean per non-null clip in model order, marking the one whose id equals the active
     * clip's; skipped null clips would shift later rows away from their model indexes, and an
     * empty model gives an empty list.
     */
    public ArrayList<ThumbsListBean> buildThumbList() {

        ArrayList<ThumbsListBean> thumbsList = new ArrayList<>();

        Integer clipCount = GlobalState.getActiveBoardModel().getClipCount();
        Clip activeClip = GlobalState.getActiveBoardModel().getActiveClip();
        for (int i = 0; i < clipCount; i++) {
            Clip clip = GlobalState.getActiveBoardModel().getClipAtIndex(i);
            if (clip != null) {
                boolean isActive;
                if (activeClip != null && TextUtils.equals(activeClip.getId(), clip.getId())) {
                    isActive = true;
                } else {
                    isActive = false;
                }

                ThumbsListBean thumbsListBean = new ThumbsListBean(clip.getId(), isActive);
                thumbsList.add(thumbsListBean);
            }

        }
        return thumbsList;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * 响应保存缩略图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleClipConvertImageSave2LocalEvent(ClipConvertImageSaved2LocalEvent event) {
        //刷新相应clipid的缩略图
        ((ThumbsListAdapter) recyclerView.getAdapter()).refreshThumb(event.getClipId());
    }

}
