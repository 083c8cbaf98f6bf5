/*
 * Serves clips from memory; the constructor copies the given list, so later adds or removes on the
 * caller's list are not seen.
 */
package com.lorrito.datalayer.isd.op;

import com.lorrito.datalayer.isd.format.IsdClip;

import java.util.ArrayList;
import java.util.List;

public class ListClipDataProvider extends ClipDataProvider {
    List<IsdClip> List = null;

    public ListClipDataProvider(List<IsdClip> list) {
        List = new ArrayList<>();
        List.addAll(list);
    }

    @Override
    public int getCount() {
        return List.size();
    }

    @Override
    public IsdClip get(int index) {
        return List.get(index);
    }
}
