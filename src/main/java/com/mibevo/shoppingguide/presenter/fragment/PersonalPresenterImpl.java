/*
 * Backs the old personal page. It sets the app icon as the top logo, opens web pages in
 * WebViewActivity by page code, clears Glide's caches, shares the app name and shows fixed toasts.
 * Every action reaches the screen through view.getHostActivity(), so the view must have a host
 * activity whenever a method is called.
 */
package com.mibevo.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.mibevo.shoppingguide.ui.activity.WebViewActivity;
import com.mibevo.shoppingguide.ui.fragment.view.PersonalView;

/**
 * 旧版“个人”页：顶部应用图标；购物页打开淘宝的网页，个人页（足迹、建议、客服、关于）此版本没有
 */
public class PersonalPresenterImpl implements PersonalPresenter {

    private final PersonalView view;

    public PersonalPresenterImpl(PersonalView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        Activity activity = view.getHostActivity();
        // Loads the app's own icon from the package manager.
        view.getTopLogo().setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
    }

    @Override
    public void openShoppingPage(int page) {
        String url;
        // Codes 30001, 30003 and 30004 each pick their own page URL; any other code, such as
        // 30002, opens the general order list.
        switch (page) {
            case 30001:
                url = "http://h5.m.taobao.com/mlapp/cart.html";
                break;
            case 30003:
                url = "http://h5.m.taobao.com/mlapp/olist.html?tabCode=waitConfirm";
                break;
            case 30004:
                url = "http://h5.m.taobao.com/mlapp/olist.html?tabCode=waitRate";
                break;
            default:
                url = "http://h5.m.taobao.com/mlapp/olist.html";
                break;
        }
        Activity activity = view.getHostActivity();
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra(WebViewActivity.INTENT_URL, url));
    }

    @Override
    public void openPersonalPage(int page) {
        // The page code is ignored, and every call only shows the same toast.
        toast(R.string.old_personal_page_missing);
    }

    @Override
    public void clearCache() {
        final Activity activity = view.getHostActivity();
        // The memory cache is cleared on the calling thread. Disk clearing runs on a new thread
        // because Glide requires clearDiskCache to run off the main thread.
        Glide.get(activity).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(activity).clearDiskCache();
            }
        }).start();
        // The toast shows at once, before the disk clear has finished.
        toast(R.string.old_personal_cache_cleared);
    }

    @Override
    public void shareApp() {
        Activity activity = view.getHostActivity();
        // Shares the app name as plain text, through a chooser titled with the same name.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
    }

    @Override
    public void checkUpdate() {
        // No check is made; the "latest version" toast is always shown.
        toast(R.string.old_personal_latest_version);
    }

    private void toast(int text) {
        // The text is a string resource id, shown as a short toast on the host activity.
        Toast.makeText(view.getHostActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
