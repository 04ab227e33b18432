/*
 * Shows "V" followed by the installed versionName in about_version, and the back image closes the
 * screen. onCreate registers the screen with ActivityCollectorUtil and onDestroy removes it.
 */
package com.veltevo.xuanxuexing.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;

/**
 * 类描述：  关于我们，显示应用名称和版本号
 */
public class AboutActivity extends BaseActivty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_about);
        ActivityCollectorUtil.addActivity(this);
        MyFunc.setStatusBar(this);

        TextView versionText = findViewById(R.id.about_version);
        try {
            versionText.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version view keeps the text from the layout.
            e.printStackTrace();
        }

        findViewById(R.id.return_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollectorUtil.removeActivity(this);
    }
}
