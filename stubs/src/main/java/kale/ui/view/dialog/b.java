// Stand-in of kale's EasyDialog classes (kale.ui.view.dialog, names as the code writes them): holds the dialog builder.
package kale.ui.view.dialog;

import android.content.Context;

public class b {

    public abstract static class a_2<T extends a_2<T>> {

        protected final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        protected abstract c createDialog();

        public c build() {
            return createDialog();
        }
    }
}
