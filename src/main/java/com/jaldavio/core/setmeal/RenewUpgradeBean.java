/*
 * Both classes are empty; the static nested one can be made without an instance of the outer
 * class.
 */
package com.jaldavio.core.setmeal;

public class RenewUpgradeBean {

    public static class RenewUpgradeDataBean {
    }
}
