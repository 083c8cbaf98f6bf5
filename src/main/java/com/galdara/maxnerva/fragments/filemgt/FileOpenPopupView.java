/*
 * Wraps a FileBrowserView in a popup layout and exposes it through the public browserView field,
 * so callers can register an open-file listener on it or refresh it. Both constructors go through
 * initView, which inflates with attachToRoot true, making this LinearLayout the parent of the
 * layout's views. setPopupListener stores a PopupListener that reports a success flag.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;

public class FileOpenPopupView extends LinearLayout{

    private Context context;
    private ImageButton cancelButton;
    private ImageButton confirmButton;

    public FileBrowserView browserView;
    private PopupListener popupListener;

    public FileOpenPopupView(Context context) {
        super(context);
        initView(context);
    }

    public FileOpenPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.file_open_popup_view,this,true);
        // The lookup has to follow inflate, because the browser view exists only once the layout
        // has been attached.
        browserView = (FileBrowserView)findViewById(R.id.file_browser_view);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setPopupListener(PopupListener listener) {
        this.popupListener = listener;
    }

    public interface PopupListener {
        void onPopupResult(boolean success);
    }



}
