/*
 * Shows floating controls over a board Element: a box centred on it, copy, rotate, delete and QR
 * buttons, and for table elements two stepper bars beside it. initViews inflates the views and
 * gives each button a listener built with this layout. showElement picks the buttons by element
 * type and places the views with layout(), using the element's position and size plus the stored
 * control sizes. refreshContainer moves only the box, and hide hides it all.
 */
package com.galdara.maxnerva.fragments.board;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.element.data.TableElementData;
import com.galdara.maxnerva.model.element.table.TableElement;

public class ElementOperateLayout extends LinearLayout {

    public ElementOperateLayout(Context context) {
        super(context);
        initViews(context);
    }

    public ElementOperateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    /**
     * A null element leaves the overlay as it is.
     */
    public void showElement(Element element) {
        if (element != null) {
            updateControls(element);
        }
    }

    public void setCurElement(Element element) {
        curElement = element;
    }

    /**
     * When true, updateControls leaves the QR button as setQrScanVisible set it, and hides rotate
     * or copy instead of showing it.
     */
    private boolean qrScanVisible;

    /**
     * Types split into three ranges: up to 2 get rotate and delete, 3 to 7 get copy and delete,
     * and above 7 get copy, delete and the steppers. A type 5 element, for example, takes the
     * middle branch, which hides both steppers that a table shown before may have left visible.
     */
    private void updateControls(Element element) {
        curElement = element;
        setVisibility(VISIBLE);
        layoutContainer(element);

        if (element.getElementType() <= 2) {
            copyButton.setVisibility(INVISIBLE);
            deleteButton.setVisibility(VISIBLE);
            if (!qrScanVisible) {
                qrButton.setVisibility(INVISIBLE);
                rotateButton.setVisibility(VISIBLE);
            } else {
                rotateButton.setVisibility(INVISIBLE);
            }
            rowsControl.setVisibility(INVISIBLE);
            cowsControl.setVisibility(INVISIBLE);
        } else if (element.getElementType() <= 7) {
            rotateButton.setVisibility(INVISIBLE);
            deleteButton.setVisibility(VISIBLE);
            if (!qrScanVisible) {
                qrButton.setVisibility(INVISIBLE);
                copyButton.setVisibility(VISIBLE);
            } else {
                copyButton.setVisibility(INVISIBLE);
            }
            cowsControl.setVisibility(INVISIBLE);
            rowsControl.setVisibility(INVISIBLE);
        } else {
            rotateButton.setVisibility(INVISIBLE);
            if (!qrScanVisible) {
                qrButton.setVisibility(INVISIBLE);
                copyButton.setVisibility(VISIBLE);
            } else {
                copyButton.setVisibility(INVISIBLE);
            }
            deleteButton.setVisibility(VISIBLE);
            layoutControlButtons(element);
        }
    }

    /**
     * The copy, rotate, delete and QR buttons are not touched here; the next showElement sets
     * their state again.
     */
    public void hide() {
        container.setVisibility(INVISIBLE);
        rowsControl.setVisibility(INVISIBLE);
        cowsControl.setVisibility(INVISIBLE);
        setVisibility(INVISIBLE);
    }

    public void refreshContainer(Element element) {
        layoutContainer(element);
    }

    /**
     * Light marks a stepper end that has hit its limit, and dark marks one that can still change.
     */
    static final int lightColor = Color.parseColor("#dddddd");
    static final int darkColor = Color.parseColor("#767b7f");
    View container;
    View rowsControl;
    View cowsControl;
    TextView rowsAddText;
    TextView rowsCutText;
    TextView cowsAddText;
    TextView cowsCutText;
    private View copyButton;
    private View rotateButton;
    private View deleteButton;
    private View qrButton;
    /**
     * Pixel sizes of the box and the two stepper bars, which the layout methods use to place them;
     * they read 0 until assigned.
     */
    int containerWidth;
    int containerHeight;
    int rowsControlWidth;
    int rowsControlHeight;
    int cowsControlWidth;
    int cowsControlHeight;

    /**
     * The lookups must follow inflate, since findViewById searches only this layout's children.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.element_operate, this);
        container = findViewById(R.id.ll_element_container);

        cowsControl = findViewById(R.id.ll_element_control_cows);
        rowsControl = findViewById(R.id.ll_element_control_rows);
        cowsAddText = findViewById(R.id.tv_cows_add);
        cowsCutText = findViewById(R.id.tv_cows_cut);
        rowsAddText = findViewById(R.id.tv_rows_add);
        rowsCutText = findViewById(R.id.tv_rows_cut);
        cowsAddText.setOnClickListener(new RowIncrementClickListener(ElementOperateLayout.this));

        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new FirstViewSizeListener(this));

        rowsControl.getViewTreeObserver().addOnGlobalLayoutListener(
                new SecondViewSizeListener(this));

        cowsControl.getViewTreeObserver().addOnGlobalLayoutListener(
                new ThirdViewSizeListener(this));

        cowsCutText.setOnClickListener(new RowDecrementClickListener(ElementOperateLayout.this));
        rowsAddText.setOnClickListener(new ColIncrementClickListener(ElementOperateLayout.this));
        rowsCutText.setOnClickListener(new ColDecrementClickListener(ElementOperateLayout.this));

        copyButton = findViewById(R.id.ll_element_copy);
        rotateButton = findViewById(R.id.ll_element_rotate);
        deleteButton = findViewById(R.id.ll_element_delete);
        copyButton.setOnClickListener(new CopyClickListener(ElementOperateLayout.this));
        rotateButton.setOnClickListener(new RotateLeftClickListener(ElementOperateLayout.this));
        deleteButton.setOnClickListener(new DeleteClickListener(ElementOperateLayout.this));

        qrButton = findViewById(R.id.btn_scan_qr);
        qrButton.setOnClickListener(new ScanQrClickListener(ElementOperateLayout.this));
    }

    public void setQrScanVisible(boolean visible) {
        qrScanVisible = visible;
        if (visible) {
            qrButton.setVisibility(VISIBLE);
        } else {
            qrButton.setVisibility(INVISIBLE);
        }
    }

    int[] location = new int[2];

    /**
     * Holds the element last passed to showElement or setCurElement, kept on the layout that each
     * click listener receives.
     */
    Element curElement;

    /**
     * Centres the box on the element. For an element at left 100 with width 200 and a box 80 wide,
     * x = 100 + (200 - 80) / 2 = 160, so the box spans 160 to 240. The casts cut the float edges
     * to int.
     */
    private void layoutContainer(Element element) {
        float x;
        float y;
        float left = element.getLocationX();
        float top = element.getLocationY();
        float width = element.getWidth();
        float height = element.getHeight();
        x = left + (width - containerWidth) / 2;
        y = top + (height - containerHeight) / 2;
        container.layout((int)x, (int)y, (int)(x + containerWidth), (int)(y + containerHeight));
        container.setVisibility(VISIBLE);
    }

    /**
     * Puts rowsControl below the element with its right edge on the element's right edge, and
     * cowsControl to the right with its bottom on the element's bottom. It then shades the stepper
     * texts for a table.
     */
    public void layoutControlButtons(Element element) {
        int maxRows = 10;
        int maxCows = 10;
        float x;
        float y;
        float left = element.getLocationX();
        float top = element.getLocationY();
        float width = element.getWidth();
        float height = element.getHeight();

        x = left + (width - rowsControlWidth);
        // The top sits one bar height plus 3 px below the element's bottom: top 50, height 100 and
        // a bar 30 high give y = 183.
        y = top + height + rowsControlHeight + 3;
        rowsControl.setVisibility(VISIBLE);
        rowsControl.layout((int)x, (int)y, (int)(x + rowsControlWidth), (int)(y + rowsControlHeight));

        // Likewise, the left edge lies one bar width plus 3 px past the element's right edge.
        x = left + (width + cowsControlWidth) + 3;
        y = top + (height - cowsControlHeight);
        cowsControl.layout((int)x, (int)y, (int)(x + cowsControlWidth), (int)(y + cowsControlHeight));
        cowsControl.setVisibility(VISIBLE);

        if (element instanceof TableElement) {
            TableElement tableElement = (TableElement)element;
            TableElementData tableData = tableElement.getTableData();
            // With no table data, both bars stay visible and keep their old text colours.
            if (tableData != null) {
                int row = tableData.getRow();
                int col= tableData.getColumn();

                // At 1 row only the cut text is dimmed, and at 10 only the add text. Any other
                // count, including one past 10, leaves both dark.
                if (row == 1) {
                    rowsCutText.setTextColor(lightColor);
                    rowsAddText.setTextColor(darkColor);
                } else if (row == maxRows) {
                    rowsCutText.setTextColor(darkColor);
                    rowsAddText.setTextColor(lightColor);
                } else {
                    rowsCutText.setTextColor(darkColor);
                    rowsAddText.setTextColor(darkColor);
                }
                if (col == 1) {
                    cowsCutText.setTextColor(lightColor);
                    cowsAddText.setTextColor(darkColor);
                } else if (col == maxCows) {
                    cowsCutText.setTextColor(darkColor);
                    cowsAddText.setTextColor(lightColor);
                } else {
                    cowsCutText.setTextColor(darkColor);
                    cowsAddText.setTextColor(darkColor);
                }
            }
        } else {
            rowsControl.setVisibility(INVISIBLE);
            cowsControl.setVisibility(INVISIBLE);
        }
    }
}
