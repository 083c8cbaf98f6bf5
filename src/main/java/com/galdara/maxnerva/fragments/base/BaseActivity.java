/*
 * Base activity that logs memory-pressure callbacks and finishes itself when the system reports
 * severe pressure.
 */
package com.galdara.maxnerva.fragments.base;

import android.support.v7.app.AppCompatActivity;

import com.galdara.maxnerva.util.LogUtil;

public class BaseActivity  extends AppCompatActivity {

    /**
     * 系统内存清理发生回调
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtil.debug("wj", this.getClass().getSimpleName() + ".onTrimMemory");
        /**
         * 收到TRIM_MEMORY_COMPLETE、TRIM_MEMORY_RUNNING_CRITICAL、TRIM_MEMORY_MODERATE三个级别时，
         * 意味着系统内存处于紧张状态，结束当前页面
         */
        switch (level) {
            // Other levels, such as TRIM_MEMORY_UI_HIDDEN or TRIM_MEMORY_BACKGROUND, match no case
            // and are only logged.
            case TRIM_MEMORY_RUNNING_CRITICAL:  //内存紧张
            case TRIM_MEMORY_COMPLETE:          //回收完毕
            case TRIM_MEMORY_MODERATE:          //中低内存
                LogUtil.debug("wj", this.getClass().getSimpleName() + ".onTrimMemory\u8fdb\u5165\u88ab\u56de\u6536\u5217\u8868");
                this.finish();
                break;
        }

    }

    /**
     * 系统内存回收的最终手段，此时系统进入最不安全内存状态
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtil.debug("wj", this.getClass().getSimpleName() + ".onLowMemory");
        // Unlike onTrimMemory, this finishes on every call with no level check; subclasses inherit
        // both behaviors unless they override them.
        this.finish();
    }

}
