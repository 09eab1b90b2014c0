/*
 * Personal tab of the main page. It inflates its layout, binds its views through ButterKnife,
 * registers itself as click listener on eleven rows, and passes each click to a PersonalPresenter.
 * The presenter is built in initPresenter with this fragment as its PersonalView, which gives it
 * the host activity and the top logo image. lazyLoad and onClick both call the presenter, so
 * initPresenter has to run before either. Data loading is deferred: lazyLoad asks the presenter to
 * load only once the isVisible and isPrepared flags are both true, and initViews is what sets
 * isPrepared.
 */
package com.mibevo.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app3701.R;
import com.mibevo.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.mibevo.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.mibevo.shoppingguide.ui.fragment.base.BaseFragment;
import com.mibevo.shoppingguide.ui.fragment.view.PersonalView;

/**
 * 文件描述：主页 - 个人
 */

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, PersonalView {

    /**
     * Null until initPresenter runs; lazyLoad and onClick dereference it without a check.
     */
    private PersonalPresenter presenter;

    /**
     * Filled by the generated binder during onCreateView and nulled by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;

    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;


    /**
     * Passes false as attachToRoot so the inflated view is returned rather than added to the
     * container; it is stored in the inherited rootView.
     */
    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    /**
     * Stores the tag under the key "tag" in the argument bundle, which Android hands back when it
     * re-creates the fragment.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view; binding has to follow it because the fields are
        // looked up inside that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    // Releases the view bindings together with the base teardown.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    protected void lazyLoad() {
        // Both flags are needed: a visible fragment whose views are not wired yet, or a prepared
        // one that is off screen, loads nothing.
        if (!isVisible || !isPrepared) {
            return;
        }
        // isPrepared is not cleared here, so every call that passes the guard reloads the data.
        presenter.loadData();
    }


    @Override
    protected void initViews() {
        // Needs the bound fields, so ButterKnife.bind must have run first; the top logo gets no
        // listener.
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);

        // Set only after all listeners are in place, so the immediate lazyLoad call below can pass
        // its guard if the fragment is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        // The fragment passes itself, so the presenter reaches the activity and logo through
        // getHostActivity and getTopLogo.
        presenter = new PersonalPresenterImpl(this);
    }

    // The numbers are the page codes handed to the presenter.
    @Override
    public void onClick(View view) {
        // Four shopping rows go through openShoppingPage and four personal rows through
        // openPersonalPage. The last three rows call presenter actions directly. An id with no
        // case does nothing.
        switch (view.getId()) {
            case R.id.linear_to_myorder:
                presenter.openShoppingPage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.openShoppingPage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.openShoppingPage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.openShoppingPage(30004);
                break;
            case R.id.linear_personal_foot:
                presenter.openPersonalPage(20005);
                break;
            case R.id.linear_personal_suggestion:
                presenter.openPersonalPage(20006);
                break;
            case R.id.linear_personal_service:
                presenter.openPersonalPage(20007);
                break;
            case R.id.linear_personal_about_us:
                presenter.openPersonalPage(20008);
                break;
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                presenter.shareApp();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
        }
    }

    @Override
    public Activity getHostActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * The event is ignored. The result is true for every key code except back, so KEYCODE_BACK
     * gives false.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    public ImageView getTopLogo() {
        // Null after onDestroyView, because unbind clears the field.
        return imagePersonalTopLogo;
    }

}
