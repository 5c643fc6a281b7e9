/*
 * Shows the installed version name and code. A tap on the version line posts the user id with type
 * "1" as JSON to service A's getVersion call and compares the answer's version with the installed
 * code. The code read in onCreate is kept in a field for that comparison, and a loading dialog
 * spans each request. The two policy lines open a web view with fixed titles and URLs from
 * AppValue.
 */
package com.gartedor.polo.me;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.AppValue;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.CanclePayRequestBean;
import com.gartedor.polo.bean.UpdateVersionBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.CommonUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 关于我们: the installed version name and code; tapping the version asks the server whether a
 * newer one exists. Links to the user agreement and the privacy policy.
 */
public class AboutOurActivity extends BaseActivity {

    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    /**
     * Stays 0 if the package lookup fails, and in that case any server version above 0 is reported
     * as newer.
     */
    private int versionCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_our);
        ButterKnife.bind(this);
        tvTitle.setText("关于我们");
        String versionName = "";
        // On NameNotFoundException, the name line shows only its prefix and "V", and the code line
        // shows 0.
        try {
            PackageInfo packInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packInfo.versionName;
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersionName.setText("当前版本：V" + versionName);
        tvVersionCode.setText("版本号：" + versionCode);
    }

    @OnClick({R.id.iv_layout_back, R.id.tv_version_name, R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.tv_version_name:
                checkVersion();
                break;
            case R.id.tv_user_agreement:
                CommonUtils.openWebView(this, "用户协议", AppValue.URL_USER_AGREEMENT);
                break;
            case R.id.tv_privacy_policy:
                CommonUtils.openWebView(this, "隐私政策", AppValue.URL_PRIVACY_POLICY);
                break;
            default:
                break;
        }
    }

    private void checkVersion() {
        // A missing userId is sent as an empty id, so the request is still sent when no user id is
        // stored.
        String userId = new SharedPreferencesHelper(mContext, "file_config").getString("userId", null);
        CanclePayRequestBean requestBean = new CanclePayRequestBean();
        requestBean.setId(userId == null ? "" : userId);
        requestBean.setType("1");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBean));
        // Each of the three callbacks below closes this dialog as its first step.
        showDialog(true);
        RetrofitFactory.getInstence().API()
                .getVersion(requestBody)
                .compose(setThread())
                .subscribe(new BaseObserver<UpdateVersionBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpdateVersionBean> baseEntity) throws Exception {
                        showDialog(false);
                        // Example: installed code 12 and server version 13 give the new-version
                        // toast, while a server version of 12 or 11 gives the up-to-date toast. An
                        // answer without data, including a status -1 answer that BaseObserver
                        // routes here, also gives the up-to-date toast.
                        if (baseEntity.getData() != null && baseEntity.getData().getVersion() > versionCode) {
                            ToastUtil.showToast(mContext, "检测到新版本,重新打开应用即可更新");
                        } else {
                            ToastUtil.showToast(mContext, "当前已是最新版本");
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UpdateVersionBean> baseEntity) throws Exception {
                        showDialog(false);
                        // Shows the server's message as it is; answers with a status other than 0
                        // and -1 end here.
                        ToastUtil.showToast(mContext, baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(mContext, "网络访问异常！");
                    }
                });
    }
}
