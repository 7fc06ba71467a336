/*
 * Opens the recruiter center, a four-tab screen that swaps one fragment into a container for each
 * tab. start() first makes sure a user is logged in, then go() either sends a user without a
 * business card to the card web page or launches this activity with the chosen tab in the position
 * extra. onCreate styles the status bar, binds views, requests base info and builds the fragments
 * and the tab listener in initView. onResume then shows the tab held in currentPage and repeats
 * the business-card check.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseLazyFragment;
import com.alvatia.bundle_recruit.fragment.er.ERCommunicationFragment;
import com.alvatia.bundle_recruit.fragment.er.ERManagerFragment;
import com.alvatia.bundle_recruit.fragment.er.ERPositionFragment;
import com.alvatia.bundle_recruit.fragment.er.ERTalentFragment;
import com.alvatia.bundle_recruit.utils.RecruitUserUtil;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.Config;
import com.alvatia.utils.StatusBarHelper;
import com.alvatia.utils.UserLoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：ER Activity
 */
public class RecruitERActivity extends BaseActivity {

    /**
     * Holds the view bindings made in onCreate; onDestroy releases them through it.
     */
    private Unbinder binder;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_talent)
    RadioButton rbTalent;
    @BindView(R.id.rb_position)
    RadioButton rbPosition;
    @BindView(R.id.rb_communicate)
    RadioButton rbCommunicate;
    @BindView(R.id.rb_manage)
    RadioButton rbManage;

    /**
     * Index into fragments of the shown tab: 0 talent, 1 position, 2 communicate, 3 manage. It is
     * set from the position extra, by changePage and by the radio listener, and reapplied on each
     * onResume.
     */
    private int currentPage = 0;

    /**
     * Built once in initView in tab order, so each index matches currentPage; the same instances
     * are reused on every replace.
     */
    private List<BaseLazyFragment> fragments;

    /**
     * Without a logged-in user it starts LoginMgr's login and calls go only from the userInfoSuc
     * callback, so the screen opens after user info arrives. With a logged-in user it calls go at
     * once; position picks the first tab.
     */
    public static void start(final Context context, final int position) {
        if (!UserLoginUtils.isLogin()) {
            LoginMgr loginMgr = new LoginMgr();
            loginMgr.setUserInfoCallback(new LoginMgr.OnUserInfoCallback() {
                @Override
                public void userInfoSuc(UserInfo userInfo) {
                    go(context, position);
                }
            });
            loginMgr.login(context);
        } else {
            go(context, position);
        }
    }

    private static void go(Context context, int position) {
        // Without a business card the user is sent to the card page in the web container, and this
        // activity is not started.
        if (!RecruitUserUtil.hasBusinessCard(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", Config.JOB_TAB_URL + "/card");
            ZbjContainer.getInstance().goBundle(context, "web", bundle);
        } else {
            Intent intent = new Intent(context, RecruitERActivity.class);
            // initView reads this back as currentPage; passing 2, for example, opens the
            // communicate tab.
            intent.putExtra("position", position);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.immersiveStatusBar(this, 0.0F);
        StatusBarHelper.setStatusBarDarkMode(this, false);
        StatusBarHelper.tintStatusBar(this, getResources().getColor(R.color.orange));
        setContentView(R.layout.activity_recruit_er);
        binder = ButterKnife.bind(this);

        UserResumeUtil.findBaseInfo(this);
        // initView must run before the first changePage in onResume, because changePage indexes
        // fragments, which initView creates.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views; the binding throws if unbind is called a second time, so this
        // runs once per bind.
        binder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserResumeUtil.findBaseInfo(this);
        // Restores the tab kept in currentPage and commits its fragment again on every resume,
        // including the first one after onCreate.
        changePage(currentPage);
        // Every resume without a business card opens the card web page again.
        if (!UserResumeUtil.hasBusinessCard(this)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", Config.JOB_TAB_URL + "/card");
            ZbjContainer.getInstance().goBundle(this, "web", bundle);
        }
        ZbjClickManager.getInstance().changePageView("ZP-RecruitCenter", LoginSDKUtils.getUserId());
    }

    /**
     * page must be 0 to 3, because the same value indexes fragments directly; the default branch
     * checks the talent tab. When setChecked changes the checked button, the group listener also
     * runs. It sets currentPage, logs a tab click and commits its own replace before this method
     * commits.
     */
    public void changePage(int page) {
        currentPage = page;
        switch (page) {
            case 1:
                rbPosition.setChecked(true);
                break;
            case 2:
                rbCommunicate.setChecked(true);
                break;
            case 3:
                rbManage.setChecked(true);
                break;
            default:
                rbTalent.setChecked(true);
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
    }

    private void initView() {
        currentPage = getIntent().getIntExtra("position", 0);

        fragments = new ArrayList<>();
        ERTalentFragment fragment = new ERTalentFragment();
        // Only the talent fragment receives the launch extras, which include position.
        fragment.setArguments(getIntent().getExtras());
        fragments.add(fragment);
        fragments.add(new ERPositionFragment());
        fragments.add(new ERCommunicationFragment());
        fragments.add(new ERManagerFragment());

        // Maps the checked button id to a tab index, shows that fragment and logs a tab click with
        // the tab's label. Any id other than the three named buttons falls through to talent,
        // index 0.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==R.id.rb_position) {
                currentPage = 1;
                getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("tab", "职位"));
            }
            else if(checkedId==R.id.rb_communicate) {
                currentPage = 2;
                getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("tab", "沟通"));
            }
            else if(checkedId==R.id.rb_manage) {
                currentPage = 3;
                getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("tab", "管理"));
            }
            else {
                currentPage = 0;
                getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("tab", "牛人"));
            }
        });
    }
}
