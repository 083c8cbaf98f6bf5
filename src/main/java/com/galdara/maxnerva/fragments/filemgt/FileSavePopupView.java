/*
 * Builds a save dialog: it inflates its layout, fills the file-name field with a timestamp, hides
 * the PNG option so that ISD is preselected, and wires both buttons and the Enter key to listener
 * objects built with this view. setPopupListener stores a SavePopupListener in a package-private
 * field, where those listeners in the same package can read it.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.galdara.maxnerva.fragments.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileSavePopupView extends LinearLayout {

    Context context;
    SavePopupListener popupListener;

    private EditText fileNameEdit;

    private RadioButton isdRadioButton;
    private RadioButton pngRadioButton;

    public FileSavePopupView(Context context) {
        super(context);
        initView(context);
    }

    public FileSavePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.file_save_popup_view,this,true);
        ImageButton cancelButton = findViewById(R.id.btnPopupCancel);
        ImageButton confirmButton = findViewById(R.id.btnPopupConfirm);

        //init layout
        fileNameEdit = (EditText)findViewById(R.id.file_name);
        // The pattern gives names of the form yyyyMMdd_hhmmss, where hh is the 12-hour clock hour
        // and no AM/PM marker is added.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_hhmmss", Locale.CHINA);
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        String defualtFileName = formatter.format(curDate);

        fileNameEdit.setText(defualtFileName);
        // keyListener is a field initializer, which Java runs after super() and before the rest of
        // the constructor, so it is already set when initView attaches it here.
        fileNameEdit.setOnKeyListener(keyListener);

        isdRadioButton = (RadioButton)findViewById(R.id.radio_isd);
        pngRadioButton = (RadioButton)findViewById(R.id.radio_png);

        // With PNG hidden and ISD checked, ISD is the only visible format and the default one.
        pngRadioButton.setVisibility(View.GONE);
        isdRadioButton.setChecked(true);

        // Both button listeners receive this view, so they can reach its package-private fields,
        // including popupListener.
        confirmButton.setOnClickListener(new SavePopupEmptyClickListener(this));

        cancelButton.setOnClickListener(new SavePopupConfirmClickListener(this));
    }

    private OnKeyListener keyListener = new SavePopupEnterKeyListener(this);

    private void clearState() {

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


    public interface SavePopupListener {
        void onSaveResult(boolean success);
    }

    public void setPopupListener(SavePopupListener listener) {
        this.popupListener = listener;
    }

}
