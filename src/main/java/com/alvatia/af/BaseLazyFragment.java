package com.alvatia.af;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.af.ZbjBaseApplication;
import com.telnoren.platform.event.LoginEvent;
import com.telnoren.platform.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A page fragment that loads its data late: initViews makes the view, initBindingView and startObserve
 * set it up once it exists, and initData runs the first time the page is shown to the user (pages of a
 * pager that are never opened never load). onVisible and onInvisible follow each change of that.
 * The fragment is on the EventBus while it exists, so subclasses' @Subscribe methods receive events;
 * sign-in and sign-out reach onLogin and onLogout.
 */
public abstract class BaseLazyFragment extends Fragment {

    /** The page name the click statistics report for this page. */
    private String pn;
    private boolean dataLoaded = false;
    private boolean shown = false;
    private boolean loggedOut = false;

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Loads the page's data; runs once, when the page is first shown. */
    protected void initData() {
    }

    /** Sets up the views once they exist (view bindings are ready here). */
    protected void initBindingView() {
    }

    /** Starts observing the page's LiveData. */
    protected void startObserve() {
    }

    /** Shows the page's content; for owners that decide when a page renders. */
    public void renderView() {
    }

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    protected void onLogin() {
    }

    protected void onLogout() {
    }

    /** Shows the host activity's loading indicator, when the host has one. */
    public void showLoading() {
        if (getActivity() instanceof ZbjBaseActivity) {
            ((ZbjBaseActivity) getActivity()).showLoading();
        }
    }

    /** Hides the host activity's loading indicator, when the host has one. */
    public void hideLoading() {
        if (getActivity() instanceof ZbjBaseActivity) {
            ((ZbjBaseActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        dataLoaded = false;
        return initViews(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBindingView();
        startObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShown();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Shown means resumed, with a view, not hidden, and (in an old-style pager) the current page. */
    private void updateShown() {
        boolean nowShown = isResumed() && getView() != null && !isHidden() && getUserVisibleHint();
        if (nowShown == shown) {
            return;
        }
        shown = nowShown;
        if (nowShown) {
            if (!dataLoaded) {
                dataLoaded = true;
                initData();
            }
            onVisible();
        } else {
            onInvisible();
        }
    }

    /** Runs block with each value of liveData while the page's view is there. */
    protected <T> void ob(LiveData<T> liveData, final Function1<? super T, Unit> block) {
        liveData.observe(observer(), new Observer<T>() {
            @Override
            public void onChanged(T value) {
                block.invoke(value);
            }
        });
    }

    /** Like ob, for one-off events: only values set after this call arrive. */
    protected <T> void unPeekOb(UnPeekLiveData<T> liveData, Function1<? super T, Unit> block) {
        ob(liveData, block);
    }

    /** The context of the attached page; once the fragment is detached (a late callback), the application's. */
    @NonNull
    protected android.content.Context safeContext() {
        return getContext() != null ? getContext() : ZbjBaseApplication.getInstance();
    }

    private LifecycleOwner observer() {
        return getView() != null ? getViewLifecycleOwner() : this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loggedOut = false;
        onLogin();
    }

    /**
     * Once per sign-out: every 5002 answer posts LogoutEvent again, also those of the requests a page's onLogout sends
     * while signed out, which would otherwise reload it without end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        if (!loggedOut) {
            loggedOut = true;
            onLogout();
        }
    }
}
