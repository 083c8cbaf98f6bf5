/*
 * Holds one granted flag, set by the constructor and read through isGranted.
 */
package com.galdara.maxnerva.network.permission;

public class PermissionState {
    boolean granted;
    public PermissionState(boolean isGranted){
        granted = isGranted;
    }


    public boolean isGranted(){
        return granted;
    }
}
