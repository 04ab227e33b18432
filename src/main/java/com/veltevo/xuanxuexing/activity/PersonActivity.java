/*
 * Shows a user profile passed in through the launching Intent and lets the user change the avatar,
 * nickname, birthday, gender and two list-chosen values, then saves them through
 * EditUserPresenter. The string fields userHeadurl, birthday, gender, shengxiao and xingzuo hold
 * the values that will be sent. fillData seeds them, and later the date picker, the three
 * SelectDialog listeners and the upload callback overwrite them. editUser reads them, together
 * with the live nickname text, when Save is tapped. A new avatar goes from PictureSelector
 * (request 21) to onActivityResult, then to a multipart upload, and upLoadSuccessed stores the
 * returned URL. The save presenter reports back through editloading, finishedit, and editSuccessed
 * or editError.
 */
package com.veltevo.xuanxuexing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.entities.UploadResult;
import com.veltevo.xuanxuexing.entities.UserInfo;
import com.veltevo.xuanxuexing.mvp.contracts.EditUserContract;
import com.veltevo.xuanxuexing.mvp.contracts.UploadImageContract;
import com.veltevo.xuanxuexing.mvp.presenters.EditUserPresenter;
import com.veltevo.xuanxuexing.mvp.presenters.UploadImagePesenter;
import com.veltevo.xuanxuexing.network.params.EditUserParam;
import com.veltevo.xuanxuexing.utils.ActivityCollectorUtil;
import com.veltevo.xuanxuexing.utils.DateUtil;
import com.veltevo.xuanxuexing.utils.GlideUtil;
import com.veltevo.xuanxuexing.utils.MyFunc;
import com.veltevo.xuanxuexing.utils.SPUtils;
import com.veltevo.xuanxuexing.views.SelectDialog;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonActivity extends BaseActivty implements UploadImageContract.UploadView, EditUserContract.UserEditView {


    @BindView(R.id.user_head)
    ImageView user_head;
    @BindView(R.id.birthday_edt)
    EditText birthday_edt;
    @BindView(R.id.shengxiao_edt)
    EditText shengxiao_edt;
    @BindView(R.id.xingzuo_edt)
    EditText xingzuo_edt;
    @BindView(R.id.nick_name_edt)
    EditText nick_name_edt;
    @BindView(R.id.title_layout_person)
    RelativeLayout title_layout_person;
    @BindView(R.id.gender_edt)
    EditText gender_edt;
    /**
     * Rebuilt from scratch on every save, so no value from an earlier attempt carries over.
     */
    private EditUserParam editUserParam;


    /**
     * Intent extra key under which callers must put a Serializable UserInfo; onCreate casts it and
     * fillData dereferences it without a null check.
     */
    public static final String EXTRA_USERINFO = "com.veltevo.xuanxuexing.activity.PersonActivity.EXTRA_USERINFO";

    private TimePickerView pvTime;

    private SelectDialog genderSelectDialog, shengxiaoSelectDialog, xingzuoSelectDialog;


    private EditUserPresenter editUserPresenter;


    /**
     * Pending values for the next save; gender holds the code "1" or "2" while gender_edt shows
     * the display text.
     */
    private String userHeadurl, birthday, gender, shengxiao, xingzuo;

    //性别
    private SelectDialog.OnSelectListener genderDialogSelectLisener = new SelectDialog.OnSelectListener() {
        @Override
        public void onSelect(String item) {
            gender_edt.setText(item);
            // Maps the chosen text to the code sent on save: "男" gives "1" and any other item
            // gives "2", so picking "女" stores "2".
            gender = TextUtils.equals("男", item) ? "1" : "2";
        }

    };

    //生肖
    private SelectDialog.OnSelectListener shengxiaoDialogSelectLisener = new SelectDialog.OnSelectListener() {
        @Override
        public void onSelect(String item) {
            shengxiao_edt.setText(item);
            shengxiao = item;
        }

    };

    //星座
    private SelectDialog.OnSelectListener xingzuoDialogSelectLisener = new SelectDialog.OnSelectListener() {
        @Override
        public void onSelect(String item) {
            xingzuo_edt.setText(item);
            xingzuo = item;
        }

    };

    private UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_person);
        ButterKnife.bind(this);

        ActivityCollectorUtil.addActivity(this);

        MyFunc.setStatusBar(this);

        // Builds the three dialogs up front so the click handler can show them without creating
        // them.
        initSelectDialog();
        title_layout_person.setBackgroundColor(getResources().getColor(R.color.main_color));

        editUserPresenter = new EditUserPresenter(this);

        // Returns null when the extra is absent, and the fillData call below would then throw
        // NullPointerException.
        userInfo = (UserInfo) getIntent().getSerializableExtra(EXTRA_USERINFO);

        fillData(userInfo);

    }

    /**
     * Single entry point for all seven clickable views; PersonActivity_ViewBinding routes each of
     * their clicks here.
     */
    @OnClick({R.id.return_img, R.id.save, R.id.user_head_layout, R.id.birthday_edt, R.id.shengxiao_edt, R.id.xingzuo_edt, R.id.gender_edt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_img:

                finish();

                break;

            case R.id.save:

                editUser();

                break;



            case R.id.user_head_layout:

                // Request code 21 must match the check in onActivityResult, or the picked image is
                // ignored.
                PictureSelector.create(this, 21).selectPicture(true);

                break;

            case R.id.birthday_edt:

                // A new picker is built on each tap; the callback writes the date as yyyy-MM-dd
                // (for example 1990-03-05) and copies the same text into birthday.
                TimePickerView timePicker = new TimePickerBuilder(PersonActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        birthday_edt.setText(DateUtil.dateToString(date, "yyyy-MM-dd"));
                        birthday = birthday_edt.getText().toString();

                    }
                }).build();

                // birthday_edt is an EditText, so the keyboard is dismissed before the picker is
                // shown.
                hideKeyboard();

                timePicker.show();

                break;
            case R.id.gender_edt:
                //选择性别
                genderSelectDialog.show();

                break;
            case R.id.shengxiao_edt:
                //选择生肖

                shengxiaoSelectDialog.show();

                break;
            case R.id.xingzuo_edt:
                //选择星座

                xingzuoSelectDialog.show();

                break;
            default:
                break;
        }
    }


    /**
     * Copies each profile value into both its view and its pending field; gender shows "男" only
     * for "1", and any other value, null included, shows "女".
     */
    private void fillData(UserInfo userInfo) {

        GlideUtil.loadCircleImage(this, userInfo.getHead_img(), user_head);
        userHeadurl = userInfo.getHead_img();

        birthday = userInfo.getBirthday();
        birthday_edt.setText(birthday);

        shengxiao = userInfo.getZodiac();
        shengxiao_edt.setText(shengxiao);

        nick_name_edt.setText(userInfo.getNickname());

        gender = userInfo.getSex();
        gender_edt.setText(TextUtils.equals("1", gender) ? "男" : "女");

        xingzuo = userInfo.getConstellation();
        xingzuo_edt.setText(xingzuo);

    }

    /**
     * Nickname is taken straight from the EditText at save time, while the other values come from
     * the pending fields; the token is read from SPUtils under "USER_TOKEN".
     */
    private void editUser() {

        editUserParam = new EditUserParam();

        editUserParam.setBirthday(birthday);
        editUserParam.setConstellation(xingzuo);
        editUserParam.setHead_img(userHeadurl);
        editUserParam.setNickname(nick_name_edt.getText().toString());
        editUserParam.setSex(gender);
        editUserParam.setZodiac(shengxiao);
        editUserParam.setToken(SPUtils.getInstance(this).getString("USER_TOKEN"));

        editUserPresenter.editUser(editUserParam);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and a null result Intent are ignored, leaving the current avatar
        // unchanged.
        if (requestCode == 21 && data != null) {

            // "picture_result" is the extra key under which PictureSelector returns its
            // PictureBean.
            PictureBean pictureBean = data.getParcelableExtra("picture_result");

            File file = new File(pictureBean.getPath());
            // The whole file becomes the part body and is sent under the form field name "imgFile"
            // with its own file name.
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            //1、第一个参数表示表单内名
            //2、第二个参数表示文件名
            //3、第三个参数RequestBody是okhttp中的对象
            MultipartBody.Part fileBodyPart = MultipartBody.Part.createFormData("imgFile", file.getName(), imageBody);

            // A new presenter is created for each picked image.
            UploadImagePesenter upLoadImagePresenter = new UploadImagePesenter(this);
            upLoadImagePresenter.upLoadImage(fileBodyPart);

        }
    }

    /**
     * Left empty: an upload shows no progress indicator.
     */
    @Override
    public void upLoading() {

    }

    @Override
    public void finishLoading() {

    }

    /**
     * Left empty, so after a failed upload userHeadurl keeps its previous URL.
     */
    @Override
    public void upLoaderror(String error) {

    }

    /**
     * The returned URL is shown at once but reaches the server only on the next save, because
     * editUser reads userHeadurl.
     */
    @Override
    public void upLoadSuccessed(UploadResult uploadResult) {

            GlideUtil.loadCircleImage(this, uploadResult.getUrl(), user_head);

            userHeadurl = uploadResult.getUrl();

    }

    /**
     * A successful save closes the screen, and the presenter reports it after editloading has
     * opened the "正在保存..." dialog.
     */
    @Override
    public void editSuccessed() {

        showToast("保存成功！");
        finish();

    }

    @Override
    public void editloading() {

        showDialog("正在保存...");

    }

    @Override
    public void finishedit() {
        hintDialog();
    }

    /**
     * The server message in msg is not shown; the user sees a fixed failure toast and stays on the
     * screen.
     */
    @Override
    public void editError(String msg) {
        showToast("保存失败");
    }

    /**
     * List order sets display order. The gender list must keep "男" as the value the gender
     * listener maps to "1".
     */
    private void initSelectDialog() {

        List<String> genderList = new ArrayList<>();
        genderList.add("男");
        genderList.add("女");

        List<String> sxList = new ArrayList<>();
        sxList.add("鼠");
        sxList.add("牛");
        sxList.add("虎");
        sxList.add("兔");
        sxList.add("龙");
        sxList.add("蛇");
        sxList.add("马");
        sxList.add("羊");
        sxList.add("猴");
        sxList.add("鸡");
        sxList.add("狗");
        sxList.add("猪");

        List<String> xzList = new ArrayList<>();
        xzList.add("白羊座");
        xzList.add("金牛座");
        xzList.add("双子座");
        xzList.add("巨蟹座");
        xzList.add("狮子座");
        xzList.add("处女座");
        xzList.add("天秤座");
        xzList.add("天蝎座");
        xzList.add("射手座");
        xzList.add("摩羯座");
        xzList.add("水瓶座");
        xzList.add("双鱼座");

        genderSelectDialog = new SelectDialog(this, genderList);
        shengxiaoSelectDialog = new SelectDialog(this, sxList);
        xingzuoSelectDialog = new SelectDialog(this, xzList);

        // Touching outside a dialog cancels it.
        genderSelectDialog.setCanceledOnTouchOutside(true);
        shengxiaoSelectDialog.setCanceledOnTouchOutside(true);
        xingzuoSelectDialog.setCanceledOnTouchOutside(true);

        genderSelectDialog.setOnSelectListener(genderDialogSelectLisener);
        shengxiaoSelectDialog.setOnSelectListener(shengxiaoDialogSelectLisener);
        xingzuoSelectDialog.setOnSelectListener(xingzuoDialogSelectLisener);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the collector drops this instance once it is
        // destroyed.
        ActivityCollectorUtil.removeActivity(this);
    }
}
