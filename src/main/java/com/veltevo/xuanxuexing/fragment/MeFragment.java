/*
 * Shows the user's profile card and today's day yunshi, and routes taps on the profile menu to
 * other screens. onViewCreated reads the stored token and creates the user and share presenters.
 * onResume and pull-to-refresh ask UserPresenter for user info. The getUserInfo callback fills the
 * header views, keeps the UserInfo, and, when a constellation is set, asks a fresh YunshiPresenter
 * for today's day yunshi, whose result shows or hides the card. The hosting activity must be
 * MainActivity, since login checks, the login screen and toasts are reached by casting
 * getActivity().
 */
package com.veltevo.xuanxuexing.fragment;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.activity.AboutActivity;
import com.veltevo.xuanxuexing.activity.MyCollectActivity;
import com.veltevo.xuanxuexing.activity.MyCommentActivity;
import com.veltevo.xuanxuexing.activity.MyFootActivity;
import com.veltevo.xuanxuexing.activity.PersonActivity;
import com.veltevo.xuanxuexing.activity.SettingActivity;
import com.veltevo.xuanxuexing.activity.YunshiDetailActivity;
import com.veltevo.xuanxuexing.entities.DayYunshiEntity;
import com.veltevo.xuanxuexing.entities.ShareEntity;
import com.veltevo.xuanxuexing.entities.UserInfo;
import com.veltevo.xuanxuexing.entities.YearYunshiEntity;
import com.veltevo.xuanxuexing.entities.YunshiWMEntity;
import com.veltevo.xuanxuexing.mvp.contracts.ShareContract;
import com.veltevo.xuanxuexing.mvp.contracts.UserContract;
import com.veltevo.xuanxuexing.mvp.contracts.YunShiContract;
import com.veltevo.xuanxuexing.mvp.presenters.SharePresenter;
import com.veltevo.xuanxuexing.mvp.presenters.UserPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.YunshiPresenter;
import com.veltevo.xuanxuexing.network.params.TokenParam;
import com.veltevo.xuanxuexing.network.params.YunshiParam;
import com.veltevo.xuanxuexing.utils.GlideUtil;
import com.veltevo.xuanxuexing.utils.SPUtils;
import com.veltevo.xuanxuexing.utils.ShareUtil;
import com.veltevo.xuanxuexing.views.ShareDialog;

/**
 * Implements three view contracts so the user, yunshi and share presenters each report their
 * results back through this one fragment.
 */
public class MeFragment extends Fragment implements UserContract.UserView, YunShiContract.YunshiView, ShareContract.ShareView {

    @BindView(R.id.refresh_layout_user)
    SwipeRefreshLayout refresh_layout_user;
    @BindView(R.id.user_head)
    ImageView user_head;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_star)
    TextView user_star;
    @BindView(R.id.collect_num)
    TextView collect_num;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.zan)
    TextView zan;
    @BindView(R.id.yunshi_today)
    TextView yunshi_today;
    @BindView(R.id.yunshi_layout)
    CardView yunshi_layout;

    private UserPresenter userPresenter;
    private TokenParam tokenParam;
    /**
     * Last UserInfo delivered by getUserInfo; it stays null until the first result arrives, and
     * the yunshi and head clicks read it.
     */
    private UserInfo userInfo;

    private YunshiPresenter yunshiPresenter;
    private YunshiParam yunshiParam;

    private SharePresenter sharePresenter;
    /**
     * Set by getShareSuccessed just before the dialog opens; the share listener reads it when a
     * target is picked.
     */
    private ShareEntity shareEntity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the inflated root is not attached here; the fragment manager
        // adds it to the container.
        return inflater.inflate(R.layout.layout_fragment_me,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because refresh_layout_user is used just below and is null
        // until it is bound.
        ButterKnife.bind(this,view);
        // The token is read once per view creation, so a token saved later is not used until the
        // view is created again.
        tokenParam = new TokenParam(SPUtils.getInstance(getActivity()).getString("USER_TOKEN"));
        userPresenter = new UserPresenter(this);
        sharePresenter = new SharePresenter(this);
        // A swipe only re-requests user info; the spinner is stopped in onFinishloading once the
        // request ends.
        refresh_layout_user.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                userPresenter.getUserInfo(tokenParam);
            }
        });
    }

    /**
     * A single handler serves all ten ids; each branch starts a screen, fetches share data or does
     * nothing.
     */
    @OnClick({R.id.setting, R.id.user_head,R.id.more_setting,R.id.go_to_mycollect,R.id.go_to_my_comment,R.id.go_to_my_about_us,R.id.go_to_my_foot,R.id.yunshi_layout,R.id.collect_num_layout,R.id.go_to_share})
    public void OnViewClicked(View view){
        switch (view.getId()){
            case R.id.collect_num_layout:
            case R.id.go_to_mycollect:
                // Login-gated pattern repeated below: a logged-in user gets the screen, anyone
                // else is sent to MainActivity's login flow instead.
                if (((MainActivity)getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), MyCollectActivity.class));
                }else{
                    ((MainActivity)getActivity()).goLogin();
                }

                break;
                case R.id.yunshi_layout:
                    if (((MainActivity)getActivity()).isLogin()){
                        Intent intent = new Intent(getActivity(), YunshiDetailActivity.class);
                        // Passes the constellation from the last loaded UserInfo, so the detail
                        // screen opens for the sign the header shows.
                        intent.putExtra(YunshiDetailActivity.YUNSHI_NAME,userInfo.getConstellation());
                        startActivity(intent);
                    }else{
                        ((MainActivity)getActivity()).goLogin();
                    }
                    break;
            case R.id.user_head:
                if (((MainActivity)getActivity()).isLogin()){
                    Intent intent = new Intent(getActivity(), PersonActivity.class);
                    // Hands the whole UserInfo to the profile screen instead of having it fetch
                    // the data again.
                    intent.putExtra(PersonActivity.EXTRA_USERINFO,userInfo);
                    startActivity(intent);
                }else{
                    ((MainActivity)getActivity()).goLogin();
                }

                break;
            case R.id.setting:
                if (((MainActivity)getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }else{
                    ((MainActivity)getActivity()).goLogin();
                }

                break;
            // Tapping more_setting takes no action.
            case R.id.more_setting:

                break;
                case R.id.go_to_my_foot:
                    if (((MainActivity)getActivity()).isLogin()){
                        startActivity(new Intent(getActivity(), MyFootActivity.class));
                    }else{
                        ((MainActivity)getActivity()).goLogin();
                    }

                    break;
                    case R.id.go_to_my_comment:
                        if (((MainActivity)getActivity()).isLogin()){
                            startActivity(new Intent(getActivity(), MyCommentActivity.class));
                        }else{
                            ((MainActivity)getActivity()).goLogin();
                        }
                        break;
                    // About opens without a login check, unlike the other screens in this menu.
                    case R.id.go_to_my_about_us:
                        startActivity(new Intent(getActivity(), AboutActivity.class));
                        break;
            // No login check; the share data arrives later through getShareSuccessed, which opens
            // the dialog.
            case R.id.go_to_share:
                        sharePresenter.getShare();
                break;
        }
    }

    /**
     * Asks KeyguardManager for the confirm-credential screen and starts it with request code 1.
     * The platform returns a null intent when no secure lock screen is set, and then nothing
     * starts.
     */
    private void showAuthenticationScreen() {
        // Get an instance of KeyguardManager
        KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
        // Create the Confirm Credentials screen with the default title and description
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
        if (intent != null) {
            startActivityForResult(intent, 1);
        }
    }
    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {
        // Stops the refresh spinner whether the request came from a swipe or from onResume.
        refresh_layout_user.setRefreshing(false);
    }

    /**
     * Errors from any of the three presenters end up here and appear as a MainActivity toast.
     */
    @Override
    public void onErrorMessage(String error) {
        ((MainActivity)getActivity()).showToast(error);
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Stored before the views are filled so the click handlers always see the data now on
        // screen.
        this.userInfo = userInfo;
        GlideUtil.loadCircleImage(getActivity(),userInfo.getHead_img(),user_head);
        user_name.setText(userInfo.getNickname());
        user_star.setText(userInfo.getConstellation());
        score.setText(userInfo.getScore());
        zan.setText(userInfo.getZan());
        collect_num.setText(userInfo.getCollection());
        // The presenter is recreated on every user-info result, which means on every resume and
        // every refresh.
        yunshiPresenter = new YunshiPresenter(this);
        // The parameter is built even for an empty constellation, but the request is sent only
        // when one is set. With an empty constellation the card keeps whatever visibility it had
        // before.
        yunshiParam = new YunshiParam(userInfo.getConstellation(),"today");
        if (!TextUtils.isEmpty(userInfo.getConstellation())) {
            yunshiPresenter.getDayYunshi(yunshiParam);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        userPresenter.getUserInfo(tokenParam);
    }

    @Override
    public void getDayYunshiSuccessed(DayYunshiEntity dayYunshiEntity) {
        // The card shows only for a non-null entity with a non-empty summary. A null entity, or a
        // summary of "", sets it to GONE.
        if (dayYunshiEntity!=null && !TextUtils.isEmpty(dayYunshiEntity.getSummary())) {
            yunshi_layout.setVisibility(View.VISIBLE);
            yunshi_today.setText(dayYunshiEntity.getSummary());
        }else{
            yunshi_layout.setVisibility(View.GONE);
        }
    }

    /**
     * This screen only requests the day yunshi, so the week/month and year callbacks do nothing.
     */
    @Override
    public void getWMYunshiSuccessed(YunshiWMEntity yunshiWMEntity) {

    }

    @Override
    public void getYearYunshiSuccessed(YearYunshiEntity yearYunshiEntity) {

    }

    @Override
    public void getShareSuccessed(ShareEntity shareEntity) {
        // Saved before the dialog opens, because the listener reads the field at tap time rather
        // than taking it as an argument.
        this.shareEntity = shareEntity;
        // Each share result builds a new dialog, so tapping share twice gives two fetches and two
        // dialogs.
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setOnShareLisetenr(shareLisetenr);
        shareDialog.show();
    }

    /**
     * Created with the fragment and reused by every dialog; each callback reads shareEntity when
     * tapped, so it uses the latest result.
     */
    private ShareDialog.OnShareLisetenr shareLisetenr = new ShareDialog.OnShareLisetenr() {
        @Override
        public void ShareTofrend() {
            ShareUtil.ShareToFriends(getActivity(),shareEntity.getTitle(),shareEntity.getDesc(),shareEntity.getUrl());
        }

        @Override
        public void ShareToCircle() {
            // Same title, description and url as the friends option; only the ShareUtil target
            // differs.
            ShareUtil.ShareToZoom(getActivity(),shareEntity.getTitle(),shareEntity.getDesc(),shareEntity.getUrl());
        }
    };
}
