/*
 * Describes one item of a paged option view: its id, label and text color selector, how it behaves
 * out of a meeting and for the host, and whether it acts as a checkbox with separate pressed and
 * unpressed resources. Only the default constructor exists, so every field starts at 0, false or
 * null until its setter runs. Each setting is stored on its own, and the bean leaves it to the
 * reader to combine the flags.
 */
package com.galdara.maxnerva.fragments.bean;

public class FileChooseViewPagerItemBean {
    /**
     * 字段说明：
     *  1.id 当前项的标识
     *  2.text 当前项的文本内容
     *  3.selector 当前项文字的颜色选择器
     */
    private int id;
    private String text;
    private int selector;
    /**
     * isUnclickableOutofMeeting pairs with unclickableOutofMeetingResource, but neither setter
     * touches the other, so setting the flag alone leaves the resource at 0.
     */
    private boolean isUnclickableOutofMeeting;
    private int unclickableOutofMeetingResource;
    private boolean isVisible2Host;
    /**
     * isCheckbox, isChecked and the two checkbox resources are also set separately; setChecked
     * works even when isCheckbox is false.
     */
    private boolean isCheckbox;
    private int checkboxPressedResource;
    private int checkboxUnpressedResource;
    //加入会议时隐藏
    private boolean goneWhenMeeting;
    //是否选中
    private boolean isChecked;

    /**
     * Prints all eleven fields, with goneWhenMeeting and the checkbox resources placed after
     * isChecked rather than in declaration order.
     */
    @Override
    public String toString() {
        return "FileChooseViewPagerItemBean{" +
                "id=" + id +
                ", text='" + text + '\'' +
                ", selector=" + selector +
                ", isUnclickableOutofMeeting=" + isUnclickableOutofMeeting +
                ", unclickableOutofMeetingResource=" + unclickableOutofMeetingResource +
                ", isVisible2Host=" + isVisible2Host +
                ", isCheckbox=" + isCheckbox +
                ", isChecked=" + isChecked +
                ", goneWhenMeeting=" + goneWhenMeeting +
                ", checkboxPressedResource=" + checkboxPressedResource +
                ", checkboxUnpressedResource=" + checkboxUnpressedResource +
                '}';
    }

    public boolean isGoneWhenMeeting() {
        return goneWhenMeeting;
    }

    public void setGoneWhenMeeting(boolean goneWhenMeeting) {
        this.goneWhenMeeting = goneWhenMeeting;
    }

    /**
     * Boolean fields named isX get setters named setX, so setChecked writes isChecked and
     * setVisible2Host writes isVisible2Host.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }

    public void setUnclickableOutofMeeting(boolean unclickableOutofMeeting) {
        isUnclickableOutofMeeting = unclickableOutofMeeting;
    }

    public void setUnclickableOutofMeetingResource(int unclickableOutofMeetingResource) {
        this.unclickableOutofMeetingResource = unclickableOutofMeetingResource;
    }

    public void setVisible2Host(boolean visible2Host) {
        isVisible2Host = visible2Host;
    }

    public void setCheckbox(boolean checkbox) {
        isCheckbox = checkbox;
    }

    public void setCheckboxPressedResource(int checkboxPressedResource) {
        this.checkboxPressedResource = checkboxPressedResource;
    }

    public void setCheckboxUnpressedResource(int checkboxUnpressedResource) {
        this.checkboxUnpressedResource = checkboxUnpressedResource;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getSelector() {
        return selector;
    }

    public boolean isUnclickableOutofMeeting() {
        return isUnclickableOutofMeeting;
    }

    public int getUnclickableOutofMeetingResource() {
        return unclickableOutofMeetingResource;
    }

    public boolean isVisible2Host() {
        return isVisible2Host;
    }

    public boolean isCheckbox() {
        return isCheckbox;
    }

    public int getCheckboxPressedResource() {
        return checkboxPressedResource;
    }

    public int getCheckboxUnpressedResource() {
        return checkboxUnpressedResource;
    }
}
