package com.galdara.maxnerva.base;

import android.support.v4.app.Fragment;

import com.galdara.maxnerva.util.ToastUtils;

/**
 * Fragment that can show a short toast; does nothing once detached from its activity.
 */
public class ToastFragment extends Fragment {

    public void showShortToast(String msg) {
        if (getContext() != null) {
            ToastUtils.showShortToast(getContext(), msg);
        }
    }
}
