/*
 * Reuses the generic base contract as it stands, adding no members.
 */
package com.weltarex.filebrowser.presenter.contract;

import com.weltarex.filebrowser.base.BaseYunPanContract;

public interface WPSYunPanContract  extends BaseYunPanContract {
}
