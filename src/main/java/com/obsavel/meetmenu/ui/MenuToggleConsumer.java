/*
 * Click handler that flips the host fragment's menu, collapsing it when isExpanded is set and
 * expanding it otherwise.
 */
package com.obsavel.meetmenu.ui;

import io.reactivex.functions.Consumer;

class MenuToggleConsumer implements Consumer<Object> {
    final MeetingMenuFragment host;

    MenuToggleConsumer(MeetingMenuFragment host) {
        this.host = host;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (host.isExpanded) {
            host.collapseMenu();
        } else {
            host.expandMenu();
        }
    }
}
