/*
 * Carries no data; a receiver can tell it apart only by its type.
 */
package com.weltarex.filebrowser.bean.event;

public class DismissFileBrowserEvent {

    public DismissFileBrowserEvent() {
    }

}
