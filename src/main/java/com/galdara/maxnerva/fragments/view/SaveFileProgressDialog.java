package com.galdara.maxnerva.fragments.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.eventbus.SaveFileProgressEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the progress SaveFileService reports and closes itself once every page is saved.
 */
public class SaveFileProgressDialog extends DialogFragment {
    private ProgressBar progressBar;
    private TextView progressText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        setCancelable(false);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        progressText = new TextView(getContext());
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        layout.addView(progressText);
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveFileProgress(SaveFileProgressEvent event) {
        if (progressBar == null) {
            return;
        }
        progressBar.setMax(event.getTotal());
        progressBar.setProgress(event.getProgress());
        progressText.setText(event.getProgress() + "/" + event.getTotal());
        if (event.getTotal() > 0 && event.getProgress() >= event.getTotal()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
