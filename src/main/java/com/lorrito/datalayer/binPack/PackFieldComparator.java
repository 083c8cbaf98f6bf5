/*
 * Orders PackFieldInfo entries by ascending seqNo for PackFieldCache's sort; compare does not use
 * the stored owner.
 */
package com.lorrito.datalayer.binPack;

import java.util.Comparator;

class PackFieldComparator implements Comparator {
    final PackFieldCache owner;

    PackFieldComparator(PackFieldCache cache) {
        this.owner = cache;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareSeqNo((PackFieldInfo) o1, (PackFieldInfo) o2);
    }

    public int compareSeqNo(PackFieldInfo f1, PackFieldInfo f2) {
        // The sign of the difference decides the order; for example, seqNo 3 against 5 gives -2,
        // so 3 sorts first.
        return f1.seqNo - f2.seqNo;
    }
}
