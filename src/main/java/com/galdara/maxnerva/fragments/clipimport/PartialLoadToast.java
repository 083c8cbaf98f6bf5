/*
 * Runnable that ImportTask posts when a package was loaded only in part. It formats the toast with
 * the cap of 100 and 100 minus the group's clip count, so a 15-clip group gives 100 and 85.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.model.bean.ClipGroup;

class PartialLoadToast implements Runnable {
    final ImportTask importTask;
    final ClipGroup clipGroup;

    PartialLoadToast(ImportTask importTask, ClipGroup clipGroup) {
        this.importTask=importTask;
        this.clipGroup=clipGroup;
    }

    @Override
    public void run() {
        Toast.makeText(importTask.context,String.format(importTask.context.getString(R.string.clip_count_load_partly),100, 100-clipGroup.getClipCount()),Toast.LENGTH_SHORT).show();
    }
}
