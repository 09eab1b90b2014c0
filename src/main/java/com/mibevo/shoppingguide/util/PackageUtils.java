/*
 * Returns true only when the package manager knows the name. It returns false both for an unknown
 * package and when the current application cannot be reached by reflection.
 */
package com.mibevo.shoppingguide.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用是否已安装（按包名）；调用处没有 Context，取当前进程的 Application
 */
public class PackageUtils {

    public static boolean isAppInstalled(String packageName) {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is how absence is detected.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
