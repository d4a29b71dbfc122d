// Stand-in for com.tbruyelle.rxpermissions2.Permission (RxPermissions, not served).
package com.tbruyelle.rxpermissions2;

/**
 * The answer to a permission request: the permission's name and whether it was granted.
 */
public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
