package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.ThumbnailSpreadItemBean;
import com.galdara.maxnerva.fragments.eventbus.CountEvent;
import com.galdara.maxnerva.fragments.eventbus.HideShowContrastDelBtnEvent;
import com.galdara.maxnerva.fragments.eventbus.MarkerEventAlpha;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.recycle_viewpager.RecycleItem;
import com.galdara.maxnerva.fragments.view.recycle_viewpager.RecycleViewPager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * All pages of the board as a paged grid of thumbnails (6 per page). A tap opens the page; in
 * choice mode pages are checked for deleting or comparing.
 */
public class ThumbnailSpreadActivity extends AppCompatActivity {

    RecycleViewPager viewPager;
    public int currentPosition;
    ViewGroup indicatorContainer;
    private boolean choiceMode;
    private View deleteButton;
    private View compareButton;
    private View deleteAllButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thumbnail_spread);
        viewPager = findViewById(R.id.vp_thumbnail_spread);
        indicatorContainer = findViewById(R.id.ll_thumbnail_indicator);
        deleteButton = findViewById(R.id.btn_thumbnail_delete);
        compareButton = findViewById(R.id.btn_thumbnail_compare);
        deleteAllButton = findViewById(R.id.btn_thumbnail_delete_all);
        RxView.clicks(findViewById(R.id.btn_thumbnail_edit)).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new ThumbnailRefreshConsumer(this));
        RxView.clicks(deleteButton).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new DeleteConfirmConsumer(this));
        RxView.clicks(compareButton).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new CompareClickConsumer(this));
        RxView.clicks(deleteAllButton).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new DeleteAllConsumer(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        EventBus.getDefault().register(this);
        showChoiceButtons(false, false);
        viewPager.setData(buildItems(), new ThumbnailPageFactory(this), "CACHE_KEY_SPREAD");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        viewPager.clear();
        super.onDestroy();
    }

    private ArrayList<RecycleItem> buildItems() {
        ArrayList<RecycleItem> items = new ArrayList<>();
        ClipGroupManager model = GlobalState.getActiveBoardModel();
        for (int i = 0; i < model.getClipCount(); i++) {
            Clip clip = model.getClipAtIndex(i);
            items.add(new ThumbnailSpreadItemBean(clip.clone(), i + 1, false, "CACHE_KEY_SPREAD_CLIP" + clip.getId()));
        }
        return items;
    }

    final void toggleChoiceMode() {
        choiceMode = !choiceMode;
        viewPager.setAllChecked(choiceMode);
        showChoiceButtons(false, false);
        deleteAllButton.setVisibility(choiceMode ? View.VISIBLE : View.GONE);
    }

    final void exitChoiceMode() {
        if (choiceMode) {
            toggleChoiceMode();
        }
    }

    private void showChoiceButtons(boolean delete, boolean compare) {
        deleteButton.setVisibility(delete ? View.VISIBLE : View.GONE);
        compareButton.setVisibility(compare ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the checked pages. An emptied board gets one new page, and a removed active page
     * hands over to the first page left.
     */
    final void deleteClips(ArrayList<String> clipIds) {
        ClipGroupManager model = GlobalState.getActiveBoardModel();
        boolean inMeeting = MeetingSessionManager.getInstance().hasMeetingId();
        for (String clipId : clipIds) {
            Clip clip = model.getClipGroup().getClipById(clipId);
            if (clip != null) {
                model.removeClip(clip);
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.DELETE_CLIP, clipId));
                if (inMeeting) {
                    ((ClipEditorView) model).deleteClip(clip);
                }
            }
        }
        if (model.getClipCount() == 0) {
            Clip newClip = new Clip(model.getClipGroup());
            model.addClipWithinLimit(newClip);
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP, newClip.getId()));
            if (inMeeting) {
                ((ClipEditorView) model).createClip(newClip);
            }
        }
        if (model.getActiveClip() == null) {
            String activeId = model.getClipAtIndex(0).getId();
            model.activateClip(activeId);
            if (inMeeting) {
                ((ClipEditorView) model).showClipById(activeId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClipEventHandler(ClipEvent event) {
        switch (event.getType()) {
            case NEW_CLIP:
            case NEW_GROUP:
            case DELETE_CLIP:
            case DELETE_GROUP:
            case CLEAR_CLIP_GROUP:
                viewPager.updateItems(buildItems());
                break;
            default:
                break;
        }
    }

    /**
     * Page dots at the even child indexes, spacers between them, as PageChangeListener expects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(CountEvent event) {
        indicatorContainer.removeAllViews();
        for (int i = 0; i < event.getCount(); i++) {
            if (i > 0) {
                indicatorContainer.addView(new View(this), new LinearLayout.LayoutParams(16, 1));
            }
            ImageView dot = new ImageView(this);
            dot.setBackgroundResource(i == currentPosition ? R.drawable.port_curr : R.drawable.port);
            indicatorContainer.addView(dot);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedCountEvent(HideShowContrastDelBtnEvent event) {
        showChoiceButtons(!event.isHideDelBtn(), !event.isHideContrastBtn());
    }

    /**
     * A page was opened (or a comparison saved into the page): back to the board.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageOpened(MarkerEventAlpha event) {
        finish();
    }
}
