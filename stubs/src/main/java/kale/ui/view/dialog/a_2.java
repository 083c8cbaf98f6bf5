// Stand-in of kale's EasyDialog classes (kale.ui.view.dialog, names as the code writes them): a dialog with its own layout.
package kale.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 extends c {

    protected abstract int getLayoutResId();

    protected abstract void bindViews(View root);

    protected abstract void setViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        bindViews(root);
        setViews();
        return root;
    }
}
