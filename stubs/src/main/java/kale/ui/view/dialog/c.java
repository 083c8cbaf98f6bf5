// Stand-in of kale's EasyDialog classes (kale.ui.view.dialog, names as the code writes them): the base dialog fragment.
package kale.ui.view.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class c extends DialogFragment {

    public void show(FragmentManager manager) {
        show(manager, getClass().getName());
    }
}
