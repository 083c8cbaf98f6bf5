/*
 * Shows the page bar for the active board: previous, next, new-page and page-number buttons, plus
 * a progress bar that slides in while pages load. Click handling lives in separate listener
 * classes, each given this fragment. The fragment is registered on the default EventBus from
 * onAttach to onDetach and handles ClipEvents and UIEvents on the main thread. These events
 * rewrite the current/total text, enable or disable the paging buttons, toggle the new-page button
 * and drive the progress bar. Slide-in reports to the optional VisibilityListener at once;
 * slide-out reports only after its animation ends.
 */
package com.galdara.maxnerva.fragments.k;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PageControlFragment extends Fragment {
    //当前的Context对象
    private Context context;
    private Button previousButton;
    private Button nextButton;
    private Button pageNumButton;
    private Button newPageButton;
    //加载提示
    ProgressBar loadProgressBar;

    private ActionListener callback;

    private int pageIndex;
    private int pageTotal;

    //Fragment根View
    private View rootView;
    //加载提示动画监听
    VisibilityListener visibilityListener;

    /**
     * Optional; slideInProgressBar and HideAnimationListener check it for null before calling it.
     */
    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //按钮正常排列：新建按钮在右侧，翻页按钮从左侧开始
    public void layoutButtonsNormal() {
        // Places the buttons by hand with layout(), using each button's current width, so it only
        // has effect once the views have sizes, and getView() must not be null. A later layout
        // pass may move them again. Every button takes newPageButton's height. Example: a 600-wide
        // root with 80-wide buttons puts new at 520..600, and previous, number and next at 0..80,
        // 80..160 and 160..240.
        newPageButton.layout(getView().getWidth() - newPageButton.getWidth(), 0, getView().getWidth(), newPageButton.getHeight());
        previousButton.layout(0, 0, previousButton.getWidth(), newPageButton.getHeight());
        pageNumButton.layout(previousButton.getRight(), 0, previousButton.getRight() + pageNumButton.getWidth(), newPageButton.getHeight());
        nextButton.layout(pageNumButton.getRight(), 0, pageNumButton.getRight() + nextButton.getWidth(), newPageButton.getHeight());
    }

    //按钮反向排列：新建按钮在左侧，翻页按钮靠右
    public void layoutButtonsReversed() {
        // Mirror of the normal order, built right to left from nextButton's left edge. Example: a
        // 600-wide root with 80-wide buttons gives new 0..80, next 520..600, number 440..520 and
        // previous 360..440.
        newPageButton.layout(0, 0, newPageButton.getWidth(), newPageButton.getHeight());
        nextButton.layout(getView().getWidth() - nextButton.getWidth(), 0, getView().getWidth(), newPageButton.getHeight());
        pageNumButton.layout(nextButton.getLeft() - pageNumButton.getWidth(), 0, nextButton.getLeft(), newPageButton.getHeight());
        previousButton.layout(pageNumButton.getLeft() - previousButton.getWidth(), 0, pageNumButton.getLeft(), newPageButton.getHeight());
    }

    /**
     * 绑定Context并注册EventBus
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onAttach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 创建根View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.page_control_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        previousButton = (Button) view.findViewById(R.id.pages_left_button);
        previousButton.setOnClickListener(new PreviousPageClickListener(this));
        nextButton = (Button) view.findViewById(R.id.pages_right_button);
        nextButton.setOnClickListener(new NextPageClickListener(this));
        newPageButton = (Button) view.findViewById(R.id.pages_new_button);
        newPageButton.setOnClickListener(new NewPageClickListener(this));
        pageNumButton = (Button) view.findViewById(R.id.pages_num_text_button);
        pageNumButton.setOnClickListener(new ThumbnailClickListener(this));
        //加载提示View
        loadProgressBar = (ProgressBar) view.findViewById(R.id.page_load_progress_bar);
        //加载提示默认隐藏
        loadProgressBar.setVisibility(View.INVISIBLE);

        // A board with no clips still shows a total of 1, so the text never shows a total of 0.
        int total = GlobalState.getActiveBoardModel().getClipCount();
        if (total == 0) {
            total = 1;
        }
        // getClipIndex is zero-based, so adding 1 gives the shown page number; a lookup result of
        // -1 yields 0.
        final int currentIndex = GlobalState.getActiveBoardModel().getClipIndex(GlobalState.getActiveBoardModel().getClipGroup().getActiveClipId()) + 1;
        setPageText(currentIndex, total);

        // Example: the active clip at index 0 of 3 shows 1/3 with previous disabled and next
        // enabled; with a single clip, 1/1 disables both.
        if (currentIndex == 1) {
            previousButton.setEnabled(false);
        } else {
            previousButton.setEnabled(true);
        }

        if (currentIndex == total) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }

        // With no clips, both paging buttons are forced off whatever currentIndex turned out to
        // be.
        if (GlobalState.getActiveBoardModel().getClipCount() == 0) {
            previousButton.setEnabled(false);
            nextButton.setEnabled(false);
        }
    }

    /**
     * Fragment分离时注销EventBus
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置页面中数字
     *
     * @param currentPage 当前页
     * @param total       总页数
     */
    private void setPageText(int currentPage, int total) {
        // Locks on the class object, so all instances of the fragment share one lock for this text
        // update.
        synchronized (PageControlFragment.class) {
            pageNumButton.setText(currentPage + "/" + total);
        }
    }

    /**
     * 根据当前页和总页数刷新页码及翻页按钮状态
     */
    public void refreshPageIndicator() {
        // Uses the same calculation as onViewCreated. A currentIndex of 0, meaning the active clip
        // was not found, disables both buttons and leaves the old text. It touches the buttons
        // without null checks, so onViewCreated must have run first.
        int total = GlobalState.getActiveBoardModel().getClipCount();
        if (total == 0) {
            total = 1;
        }
        final int currentIndex = GlobalState.getActiveBoardModel().getClipIndex(GlobalState.getActiveBoardModel().getClipGroup().getActiveClipId()) + 1;
        if (currentIndex == 0) {
            nextButton.setEnabled(false);
            previousButton.setEnabled(false);
        } else {
            pageNumButton.setText(currentIndex + "/" + total);
            if (currentIndex == 1) {
                previousButton.setEnabled(false);
            } else {
                previousButton.setEnabled(true);
            }
            if (currentIndex == total) {
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(true);
            }
        }
    }

    /**
     * Fragment事件监听
     *
     * @param event 事件内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClipEventHandler(final ClipEvent event) {
        switch (event.getType()) {
            case CHANGE_ACTIVE_CLIP:
            case NEW_CLIP:
            case NEW_GROUP:
            case DELETE_CLIP:
            case DELETE_GROUP:
            case CLEAR_CLIP_GROUP:
                // Events can arrive after onAttach but before onViewCreated has found the buttons,
                // so the indicator update is skipped until then.
                if (pageNumButton == null || nextButton == null || previousButton == null) {
                    return;
                }
                int total = GlobalState.getActiveBoardModel().getClipCount();
                if (total == 0) {
                    total = 1;
                }
                final int currentIndex = GlobalState.getActiveBoardModel().getClipIndex(GlobalState.getActiveBoardModel().getClipGroup().getActiveClipId()) + 1;
                // When the active clip is not found, the bar is reset to 1/1 with both buttons off
                // only if total is 1, from an empty board or a single clip; otherwise the current
                // display is kept.
                if (currentIndex == 0) {
                    if (total == 1) {
                        nextButton.setEnabled(false);
                        previousButton.setEnabled(false);
                        pageNumButton.setText("1/1");
                    }
                    return;
                }
                pageNumButton.setText(currentIndex + "/" + total);
                if (currentIndex == 1) {
                    previousButton.setEnabled(false);
                } else {
                    previousButton.setEnabled(true);
                }
                if (currentIndex == total) {
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setEnabled(true);
                }
                break;
            // The bar slides in on the first progress update and fills to the group's clip count.
            // Example: 3 of 8 sets max 8 and progress 3; 8 of 8 also starts the slide-out.
            case RELOAD_PAGE_LOADING_PROGRESS:
                if (loadProgressBar == null) {
                    break;
                }
                if (loadProgressBar.getVisibility() != View.VISIBLE) {
                    slideInProgressBar();
                }
                int pageCount = GlobalState.getActiveBoardModel().getClipGroup().getClipCount();
                //会议中读取已协同的页数，否则读取已准备的页数
                int allDownloadedCount = MeetingSessionManager.getInstance().hasMeetingId() ? GlobalState.getActiveBoardModel().getClipGroup().getSynchronizedCount() : GlobalState.getActiveBoardModel().getClipGroup().getPreparedCount();
                loadProgressBar.setMax(pageCount);
                loadProgressBar.setProgress(allDownloadedCount);
                if (allDownloadedCount == pageCount) {
                    slideOutProgressBar();
                }
                break;
            case HIDE_PAGE_LOADING_PROGRESS:
                // Skipped when already INVISIBLE so a repeated hide event does not replay the
                // slide-out; max 1 and progress 0 empty the bar before it leaves.
                if (loadProgressBar != null && loadProgressBar.getVisibility() != View.INVISIBLE) {
                    loadProgressBar.setMax(1);
                    loadProgressBar.setProgress(0);
                    slideOutProgressBar();
                }
                break;
            case CLIP_OUT_OF_LIMIT:
                if (newPageButton == null) {
                    break;
                }
                // The drawable and the enabled state change together; a null button means the view
                // is not created yet, and the event is dropped.
                newPageButton.setBackgroundResource(R.drawable.pages_new_click);
                newPageButton.setEnabled(false);
                break;
            case CLIP_NOT_OUT_OF_LIMIT:
                if (newPageButton == null) {
                    break;
                }
                newPageButton.setBackgroundResource(R.drawable.pages_new_button);
                newPageButton.setEnabled(true);
                break;
        }
    }

    /**
     * 收到UI界面事件
     *
     * @param event 界面事件内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent event) {
        // Joining a meeting slides the bar in before any progress is known; leaving slides it out
        // through the same path as a finished load.
        switch (event.getType()) {
            case JOIN_MEETING_SUCCESS:
                slideInProgressBar();
                break;
            case EXITED_MEETING:
                slideOutProgressBar();
                break;
        }
    }

    /**
     * 滑出加载页面进度条
     */
    private void slideOutProgressBar() {
        // Visibility becomes INVISIBLE only when the animation ends, in HideAnimationListener, so
        // the bar stays drawn during the slide.
        if (loadProgressBar == null) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_out_anim);
        anim.setAnimationListener(new HideAnimationListener(this));
        loadProgressBar.startAnimation(anim);
    }

    /**
     * 滑入加载页面进度条
     */
    private void slideInProgressBar() {
        if (loadProgressBar == null) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_in_anim);
        // The bar is made VISIBLE before the animation starts so the slide-in is drawn; the
        // listener hears true at once, not after the animation.
        loadProgressBar.setVisibility(View.VISIBLE);
        loadProgressBar.startAnimation(anim);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    /**
     * Returns the view inflated in onCreateView, or null before it has run.
     */
    public View getRootView() {
        return rootView;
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
     * Receives true as the progress bar starts sliding in, and false once its slide-out animation
     * ends.
     */
    public interface VisibilityListener {
        public void onVisibilityChanged(boolean isShow);
    }

    public interface ActionListener {
        public void onAction();
    }
}
