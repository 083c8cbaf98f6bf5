/*
 * Maps a checkbox toggle onto the lock state of the board model held in GlobalState, and leaves
 * the plain click callback empty.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.view.CheckBoxButton;
import com.galdara.maxnerva.model.ClipEditorView;

class CheckBoxChangeListener implements CheckBoxButton.CheckBoxButtonListener {
    
    final FileChooseFragment fragment;
    
    CheckBoxChangeListener(FileChooseFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onButtonClick(View v) {
    
    }
    
    @Override
    public void onCheckedChanged(View v, boolean isChecked) {
        //未勾选时上锁
        ClipEditorView activeBoardModel = GlobalState.getRemoteBoardModel();
        // The flag is inverted, so checked passes false to changeLock and unchecked passes true.
        // The model is fetched from GlobalState again on every change.
        activeBoardModel.changeLock(!isChecked);
        
    }
    
}
