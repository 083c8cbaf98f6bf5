/*
 * Opens ThumbnailSpreadActivity from the fragment with the push_in enter animation and no exit
 * animation. It then posts HIDE_ALL_POP_UP_MENU, which also slides this panel down if it is
 * showing. Finally it starts a new thread running a SpreadClickTask built with this listener.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.content.Intent;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.thumbnail_spread.ThumbnailSpreadActivity;

import org.greenrobot.eventbus.EventBus;

class SpreadClickListener implements View.OnClickListener {
    final ThumbsListFragment fragment;

    SpreadClickListener(ThumbsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //开始展示
        Intent intent = new Intent(fragment.getContext(), ThumbnailSpreadActivity.class);
        // overridePendingTransition must follow startActivity to apply to that transition.
        fragment.startActivity(intent);
        //切换动画
        fragment.getActivity().overridePendingTransition(R.anim.push_in, 0);
        //隐藏所有弹出菜单
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        // The task runs off the main thread, so it must not touch views directly.
        new Thread(new SpreadClickTask(this)).start();
    }
}
