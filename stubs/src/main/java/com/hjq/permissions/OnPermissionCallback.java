package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (not served here): the answer to
 * {@link XXPermissions#request(OnPermissionCallback)}.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted ones
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the denied ones
     * @param never       true when the system will not ask the user again for one of them
     */
    void onDenied(List<String> permissions, boolean never);
}
