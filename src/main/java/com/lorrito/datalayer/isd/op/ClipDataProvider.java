/*
 * Abstract indexed access to clips, implemented over a list or a file.
 */
package com.lorrito.datalayer.isd.op;

import com.lorrito.datalayer.isd.format.IsdClip;

public abstract class ClipDataProvider {
    public abstract int getCount();

    public abstract IsdClip get(int index);
}
