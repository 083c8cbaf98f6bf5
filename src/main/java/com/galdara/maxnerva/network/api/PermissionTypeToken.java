/*
 * Gives Gson the generic type List<Permission> at runtime through its fixed type argument.
 * PermissionListRequest creates one for each parse.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.reflect.TypeToken;
import com.galdara.maxnerva.network.bean.Permission;

import java.util.List;

class PermissionTypeToken extends TypeToken<List<Permission>> {
    final PermissionListRequest permissionListRequest;

    PermissionTypeToken(PermissionListRequest permissionListRequest) {
        this.permissionListRequest = permissionListRequest;
    }
}
