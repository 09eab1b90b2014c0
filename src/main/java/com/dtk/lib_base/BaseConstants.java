/*
 * Shared constant for the Bundle key under which a bean is passed, aliasing BundleKeys.BEAN.
 */
package com.dtk.lib_base;

/**
 * 公共常量
 */
public class BaseConstants {
    public static final String BUNDLE_KEY_BEAN = BundleKeys.BEAN;
}
