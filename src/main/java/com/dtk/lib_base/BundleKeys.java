/*
 * Holds the literal Bundle argument names, and BaseConstants re-exports BEAN from here.
 */
package com.dtk.lib_base;

/**
 * Bundle 参数名
 */
public class BundleKeys {
    public static final String BEAN = "bean";
}
