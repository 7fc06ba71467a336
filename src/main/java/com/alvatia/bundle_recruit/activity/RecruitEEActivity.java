/*
 * Job-seeker hub with four tabs, each shown by swapping its fragment into a container. start makes
 * sure the user is logged in, continuing from the login callback when needed. go then sends users
 * without a resume to QuickResumeFlashActivity and opens this activity for everyone else. initView
 * builds the four fragments in tab order and a radio-group listener that sets currentPage and
 * swaps the fragment. onResume checks the button for currentPage, shows its fragment again, and
 * opens the resume flow while no resume is found.
 */
package com.alvatia.bundle_recruit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telnoren.lite.R;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.statistics.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_recruit.fragment.ee.EECommunicationFragment;
import com.alvatia.bundle_recruit.fragment.ee.EEManagerFragment;
import com.alvatia.bundle_recruit.fragment.ee.EEPositionFragment;
import com.alvatia.bundle_recruit.fragment.ee.EEResumeFragment;
import com.alvatia.bundle_recruit.utils.RecruitUserUtil;
import com.alvatia.bundle_recruit.utils.UserResumeUtil;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.utils.StatusBarHelper;
import com.alvatia.utils.UserLoginUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitEEActivity extends BaseActivity {
    private Unbinder binder;

    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb_position)
    RadioButton rbPosition;
    @BindView(R.id.rb_resume)
    RadioButton rbResume;
    @BindView(R.id.rb_communicate)
    RadioButton rbCommunicate;
    @BindView(R.id.rb_manage)
    RadioButton rbManage;

    /**
     * Index into fragments, where 0 is position, 1 resume, 2 communication and 3 manager; set from
     * the position extra and on every tab change.
     */
    private int currentPage = 0;

    /**
     * Filled once in initView; its order must match the indexes used by onResume and the tab
     * listener.
     */
    private List<Fragment> fragments;

    /**
     * Same as the four-argument start with newest set to false.
     */
    public static void start(Context context, int position, String fr) {
        start(context, position, false, fr);
    }

    public static void start(Context context, int position, boolean newest, String fr) {
        // When logged out, navigation is deferred to the user-info callback of the login manager,
        // so nothing opens unless that callback runs.
        if (!UserLoginUtils.isLogin()) {
            LoginMgr mgr = new LoginMgr();
            mgr.setUserInfoCallback(info -> {
                go(context, position, newest, fr);
            });
            mgr.login(context);
        } else {
            go(context, position, newest, fr);
        }
    }

    private static void go(Context context, int position, boolean newest, String fr) {
        // Without a resume the hub is skipped entirely, and position and newest are dropped.
        if (!RecruitUserUtil.hasResume(context)) {
            Intent intent = new Intent(context, QuickResumeFlashActivity.class);
            if (fr != null) {
                // The source extra is a JSON string such as {"fr":"x"} and is left out when fr is
                // null.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fr", fr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intent.putExtra("source", jsonObject.toString());
            }
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, RecruitEEActivity.class);
            intent.putExtra("position", position);
            // newest is only forwarded; EEPositionFragment later receives all intent extras as its
            // arguments.
            intent.putExtra("newest", newest);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.immersiveStatusBar(this, 0f);
        StatusBarHelper.setStatusBarDarkMode(this, false);
        StatusBarHelper.tintStatusBar(this, getResources().getColor(R.color.orange));
        setContentView(R.layout.activity_recruit_ee);
        binder = ButterKnife.bind(this);
        // Also called on every onResume.
        UserResumeUtil.findHasResume(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserResumeUtil.findHasResume(this);
        // Checking a button that was not already checked fires the radio-group listener, which
        // sets currentPage, replaces the fragment and logs a tab click before the replace below.
        switch (currentPage) {
            case 0:
                rbPosition.setChecked(true);
                break;
            case 1:
                rbResume.setChecked(true);
                break;
            case 2:
                rbCommunicate.setChecked(true);
                break;
            case 3:
                rbManage.setChecked(true);
                break;
            default:
                rbPosition.setChecked(true);
                break;
        }
        // The same fragment instances are reused on every replace; commit schedules the change
        // rather than running it immediately.
        getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
        // While no resume is found, the resume flow is opened on top each time this activity
        // resumes.
        if (!UserResumeUtil.hasResume(this)) {
            startActivity(new Intent(this, QuickResumeFlashActivity.class));
        }
        ZbjClickManager.getInstance().changePageView("ZP-JobCenter", LoginSDKUtils.getUserId());
    }

    private void initView() {
        Intent intent = getIntent();
        currentPage = intent.getIntExtra("position", 0);
        fragments = new ArrayList<>();
        EEPositionFragment positionFragment = new EEPositionFragment();
        positionFragment.setArguments(getIntent().getExtras());
        fragments.add(positionFragment);
        fragments.add(new EEResumeFragment());
        fragments.add(new EECommunicationFragment());
        fragments.add(new EEManagerFragment());

        // Any checked id other than the three named ones, rb_position included, selects page 0.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_resume) {
                currentPage = 1;
                getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("tab", "职位"));
            } else if (checkedId == R.id.rb_communicate) {
                currentPage = 2;
                getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("tab", "简历"));
            } else if (checkedId == R.id.rb_manage) {
                currentPage = 3;
                getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("tab", "沟通"));
            } else {
                currentPage = 0;
                getSupportFragmentManager().beginTransaction().replace(com.telnoren.base.R.id.container, fragments.get(currentPage)).commit();
                ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("tab", "管理"));
            }
        });
    }
}
