/*
 * Builds the pen settings panel from its layout and keeps its selection state: three size pies,
 * nine colour pies, a colour palette in a container that can be shown or hidden, and a pen switch.
 * selectPie keeps one pie active within a group, and the listener classes in this package call it
 * and read the package-private fields directly, then post StrokeWidthEvent or StrokeColorEvent on
 * the default EventBus. penSize remembers the chosen size while the switch forces the largest
 * width, so turning the switch off can restore it. The selectPie calls in initViews only change
 * what is shown and post no event.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeWidthEvent;
import com.galdara.maxnerva.util.DisplayUtils;
import com.galdara.maxnerva.fragments.view.PenSwitchView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PenSettingPanel extends RelativeLayout implements PenSwitchView.OnPenSwitchChangedListener {
    SingleColorPie penSmall;
    SingleColorPie penMedium;
    SingleColorPie penLarge;
    private ImageView lineImage;
    private PenSwitchView penSwitchView;

    /**
     * Set by onPenSwitchChanged; while true, PenSizeSelectListener ignores taps on the large pie.
     */
    boolean penSwitchOn;

    private SingleColorPie blackPie;
    private SingleColorPie whitePie;
    SingleColorPie moreColorPie;

    List<SingleColorPie> sizePies = new ArrayList<>();
    List<SingleColorPie> colorPies = new ArrayList<>();

    /**
     * Starts true, and setExpand acts only when the wanted state differs, so this has to match the
     * container's visibility in the layout.
     */
    boolean expanded = true;
    private ColorPickView palette;
    private View colorPickContainer;
    /**
     * Last size chosen by the user, 1 to 3, in the form PenWidths.penWidthOf takes; the pen switch
     * does not change it.
     */
    int penSize = 1;
    private Context context;
    PenSettingPanel instance = null;

    public PenSettingPanel(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pen_setting_view_v2, this, true);
        initViews();
    }

    public PenSettingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pen_setting_view_v2, this, true);
        initViews();
    }

    public void setExpand(boolean expand) {
        // Repeated calls with the same value change nothing; INVISIBLE hides the palette but keeps
        // its room in the layout.
        if (expanded != expand) {
            expanded = expand;
            if (expand) {
                colorPickContainer.setVisibility(VISIBLE);
            } else {
                colorPickContainer.setVisibility(INVISIBLE);
            }
        }
    }

    private void initViews() {
        instance = this;
        //粗细选择
        palette = (ColorPickView) findViewById(R.id.palette);
        colorPickContainer = findViewById(R.id.fl_color_pick_view_container);
        penSwitchView = (PenSwitchView) findViewById(R.id.pen_switch_view);
        penSwitchView.setOnPenSwitchChangedListener(this);

        setOnClickListener(new PenPanelClickListener(this));

        palette.setOnColorChangedListener(new PenColorChangedListener(this));

        lineImage = (ImageView) findViewById(R.id.imageViewLine2);
        penSmall = (SingleColorPie) findViewById(R.id.buttonPen00);
        penMedium = (SingleColorPie) findViewById(R.id.buttonPen01);
        penLarge = (SingleColorPie) findViewById(R.id.buttonPen02);

        sizePies.add(penSmall);
        sizePies.add(penMedium);
        sizePies.add(penLarge);
        // The cast applies before the division, so widths 1.5, 3 and 6 give 0, 1 and 3 before the
        // DisplayUtils.dpToPx value is added; SingleColorPie draws the core dot only when the sum
        // is above zero.
        penSmall.setCoreRadius((int) PenWidths.penWidthOf(1) / 2 + DisplayUtils.dpToPx(getContext(), 0.5f));
        penMedium.setCoreRadius((int) PenWidths.penWidthOf(2) / 2 + DisplayUtils.dpToPx(getContext(), 0.5f));
        penLarge.setCoreRadius((int) PenWidths.penWidthOf(3) / 2 + DisplayUtils.dpToPx(getContext(), 0.3f));
        // The listeners are bound before the default selection, but selectPie works through
        // setActive, which does not call them, so no width event is posted here.
        bindSizeListeners();
        selectPie(penSmall, sizePies);

        SingleColorPie orangePie = (SingleColorPie) findViewById(R.id.buttonColor00);
        SingleColorPie yellowPie = (SingleColorPie) findViewById(R.id.buttonColor01);
        blackPie = (SingleColorPie) findViewById(R.id.buttonColor02);
        SingleColorPie redPie = (SingleColorPie) findViewById(R.id.buttonColor10);
        SingleColorPie greenPie = (SingleColorPie) findViewById(R.id.buttonColor11);
        whitePie = (SingleColorPie) findViewById(R.id.buttonColor12);
        SingleColorPie bluePie = (SingleColorPie) findViewById(R.id.buttonColor20);
        SingleColorPie purplePie = (SingleColorPie) findViewById(R.id.buttonColor21);
        moreColorPie = (SingleColorPie) findViewById(R.id.buttonColor22);
        // The list holds all nine colour pies, so selecting any of them, the more-colours pie
        // included, deactivates the other eight.
        colorPies.add(orangePie);
        colorPies.add(yellowPie);
        colorPies.add(blackPie);
        colorPies.add(redPie);
        colorPies.add(greenPie);
        colorPies.add(whitePie);
        colorPies.add(bluePie);
        colorPies.add(purplePie);
        colorPies.add(moreColorPie);

        bindColorListeners();

        //背景类型为0或2时默认选白色，否则选黑色
        int bgType = context.getSharedPreferences("BoardBGConfig", Context.MODE_PRIVATE).getInt("BgType", 0);
        boolean runInEditMode = bgType == 0 || bgType == 2;
        if (runInEditMode) {
            selectPie(whitePie, colorPies);
        } else {
            selectPie(blackPie, colorPies);
        }
        // Colours are set after the selection; onDraw reads them when the pies are drawn, so the
        // order does not matter here.
        orangePie.setPieColor(Color.parseColor("#f99f34"));
        yellowPie.setPieColor(Color.parseColor("#f8e71c"));
        blackPie.setPieColor(Color.parseColor("#000000"));
        redPie.setPieColor(Color.parseColor("#ee4772"));
        greenPie.setPieColor(Color.parseColor("#7ed321"));
        whitePie.setPieColor(Color.parseColor("#ffffff"));
        bluePie.setPieColor(Color.parseColor("#4a90e2"));
        purplePie.setPieColor(Color.parseColor("#8b572a"));
        Bitmap colorOption = BitmapFactory.decodeResource(getResources(), R.drawable.color_more_icon);
        colorOption = Bitmap.createScaledBitmap(colorOption, colorOption.getWidth(), colorOption.getHeight(), false);
        // With a bitmap set, SingleColorPie draws it instead of a colour disc, so this pie keeps
        // its default pie colour.
        moreColorPie.setBitmap(colorOption);
    }

    private void bindSizeListeners() {
        // One listener serves all three size pies; it tells them apart by reference.
        PenSizeSelectListener listener = new PenSizeSelectListener(this);
        for (int i = 0; i < sizePies.size(); i++) {
            SingleColorPie pie = sizePies.get(i);
            pie.setOnActiveChangedListener(listener);
        }
    }

    private void bindColorListeners() {
        PenColorSelectListener listener = new PenColorSelectListener(this);
        for (int i = 0; i < colorPies.size(); i++) {
            SingleColorPie pie = colorPies.get(i);
            pie.setOnActiveChangedListener(listener);
        }
    }

    /**
     * Deactivates every other pie in the list, then activates selected even if it is not in the
     * list; a pie that was already selected stays active.
     */
    final void selectPie(SingleColorPie selected, List<SingleColorPie> all) {
        for (int i = 0; i < all.size(); i++) {
            SingleColorPie another = all.get(i);
            if (another != selected) {
                another.setActive(false);
            }
        }
        selected.setActive(true);
    }

    /**
     * selectWhite and selectBlack change only the highlighted pie and post no StrokeColorEvent.
     */
    public void selectWhite() {
        selectPie(whitePie, colorPies);
    }

    public void selectBlack() {
        selectPie(blackPie, colorPies);
    }

    @Override
    public void onPenSwitchChanged(boolean isOn) {
        penSwitchOn = isOn;

        // Turning the switch on disables the small and medium pies, so they draw in their disabled
        // colours and, as disabled views, stop taking taps; the large pie stays enabled.
        if (null != penSmall) {
            penSmall.setEnabled(!isOn);
            penSmall.invalidate();
        }
        if (null != penMedium) {
            penMedium.setEnabled(!isOn);
            penMedium.invalidate();
        }

        if (isOn) {
            // While on, the width is PenWidths.penWidthOf(4), which is 12, and the large pie is
            // shown as selected whatever penSize holds.
            EventBus.getDefault().post(new StrokeWidthEvent(PenWidths.penWidthOf(4)));
            selectPie(penLarge, sizePies);
        } else {
            // Turning off restores the width and highlight of the remembered penSize; e.g. 2 posts
            // width 3 and selects the medium pie.
            EventBus.getDefault().post(new StrokeWidthEvent(PenWidths.penWidthOf(penSize)));
            switch (penSize) {
                case 1:
                    selectPie(penSmall, sizePies);
                    break;
                case 2:
                    selectPie(penMedium, sizePies);
                    break;
                case 3:
                    selectPie(penLarge, sizePies);
                    break;
            }
        }
    }
}
