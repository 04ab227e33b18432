/*
 * Hosts five tab fragments in R.id.main_container under a bar of five TextViews, and keeps the
 * chosen tab across recreation. onCreate links each tab view to selectTab with its index. It then
 * reuses the fragments the FragmentManager restored under the tags "tab0" to "tab4", creates any
 * that are missing, and selects the saved tab or tab 0. selectTab hides the others, shows or adds
 * the chosen one and marks its tab view selected; onSaveInstanceState stores current for the next
 * onCreate. isLogin and goLogin are public, so other code can check for the stored token and
 * switch to the login screen.
 */
package com.veltevo.xuanxuexing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.veltevo.xuanxuexing.activity.BaseActivty;
import com.veltevo.xuanxuexing.activity.LoginActivity;
import com.veltevo.xuanxuexing.fragment.HomeFragment;
import com.veltevo.xuanxuexing.fragment.LaughFragment;
import com.veltevo.xuanxuexing.fragment.MeFragment;
import com.veltevo.xuanxuexing.fragment.NewsFragment;
import com.veltevo.xuanxuexing.fragment.ToolsFragment;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;

/**
 * The main screen: five tabs under a bottom bar. Each tab's fragment is added the first time it is
 * chosen and then only hidden and shown again.
 */
public class MainActivity extends BaseActivty {

    private static final String CURRENT_TAB = "current_tab";
    private Fragment[] fragments = new Fragment[5];
    private TextView[] tabs = new TextView[5];
    /**
     * Starts at -1 so that the first selectTab call passes the early return, whatever its index.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_main);
        ActivityCollectorUtil.addActivity(this);
        MyFunc.setStatusBar(this);
        // The order here fixes each tab's index, so it must match the fragment order below and the
        // "tab" + i tags.
        int[] tabIds = {R.id.tab_home, R.id.tab_news, R.id.tab_laugh, R.id.tab_tools, R.id.tab_me};
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < tabIds.length; i++) {
            final int index = i;
            tabs[i] = findViewById(tabIds[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            // Fragments come back by themselves when the screen is recreated.
            fragments[i] = manager.findFragmentByTag("tab" + i);
        }
        if (fragments[0] == null) fragments[0] = new HomeFragment();
        if (fragments[1] == null) fragments[1] = new NewsFragment();
        if (fragments[2] == null) fragments[2] = new LaughFragment();
        if (fragments[3] == null) fragments[3] = new ToolsFragment();
        if (fragments[4] == null) fragments[4] = new MeFragment();
        // After recreation the stored index is used; getInt gives 0 if the key is absent.
        selectTab(savedInstanceState == null ? 0 : savedInstanceState.getInt(CURRENT_TAB));
    }

    private void selectTab(int index) {
        // Choosing the tab that already shows does nothing.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Only added fragments are hidden, because a tab never chosen has no fragment in the
            // manager yet.
            if (i != index && fragments[i].isAdded()) transaction.hide(fragments[i]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            // This tag is the one onCreate looks up with findFragmentByTag after recreation.
            transaction.add(R.id.main_container, fragments[index], "tab" + index);
        }
        // commitNow runs the transaction at once, so isAdded is already true on the next call.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_TAB, current);
    }

    /**
     * Logged in while a token is stored.
     */
    public boolean isLogin() {
        // TextUtils.isEmpty is true for null as well as "", so a missing token also means logged
        // out.
        return !TextUtils.isEmpty(SPUtils.getInstance(this).getString("USER_TOKEN"));
    }

    /**
     * Opens the login screen; a successful login opens a new main screen, so this one closes.
     */
    public void goLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}
