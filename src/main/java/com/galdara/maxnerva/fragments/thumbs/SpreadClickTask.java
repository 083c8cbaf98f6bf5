package com.galdara.maxnerva.fragments.thumbs;

/**
 * Asks the panel, through its main-looper handler, to release its thumbnail caches while the
 * spread screen takes over.
 */
class SpreadClickTask implements Runnable {
    final SpreadClickListener listener;

    SpreadClickTask(SpreadClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refreshHandler.sendEmptyMessage(ThumbsListFragment.MSG_REFRESH);
    }
}
