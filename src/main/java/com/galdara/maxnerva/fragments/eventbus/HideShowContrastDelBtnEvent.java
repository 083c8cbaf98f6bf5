package com.galdara.maxnerva.fragments.eventbus;

/**
 * Which buttons the thumbnail spread screen hides for the current check count: delete needs at
 * least one checked page, contrast needs two to four.
 */
public class HideShowContrastDelBtnEvent {
    private boolean hideDelBtn;
    private boolean hideContrastBtn;

    public HideShowContrastDelBtnEvent(boolean hideDelBtn, boolean hideContrastBtn) {
        this.hideDelBtn = hideDelBtn;
        this.hideContrastBtn = hideContrastBtn;
    }

    public boolean isHideDelBtn() {
        return hideDelBtn;
    }

    public boolean isHideContrastBtn() {
        return hideContrastBtn;
    }
}
