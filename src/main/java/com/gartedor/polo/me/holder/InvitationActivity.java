/*
 * Shows the user's referral code and a QR image of their invite link. onCreate first shows the
 * code passed in the "selfRecommend" extra and then requests the link for UserUtils.getUserId().
 * On success the text is replaced with the server's code and the link is drawn as a 140×140
 * bitmap. The back button closes the screen.
 */
package com.gartedor.polo.me.holder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.ErWeiMaBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class InvitationActivity extends AbsActivity {

    @BindView(R.id.invitation_img)
    ImageView invitationImg;
    @BindView(R.id.my_selfRecommend)
    TextView mySelfRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        // bind must come after setContentView so the ids can be found, and before the next line,
        // which uses mySelfRecommend.
        ButterKnife.bind(this);
        // If the extra is missing, string concatenation shows "null" after the label until the
        // server reply replaces it.
        mySelfRecommend.setText("我的推荐码：" + getIntent().getStringExtra("selfRecommend"));

        getPersonData();

    }

    private void getPersonData() {
        String userId = UserUtils.getUserId();
        showDialog(true);
        RetrofitFactory.getInstence().API()
                .getUserIntroLink(userId)
                .compose(this.<ErWeiMaBean>setThread())
                .subscribe(new SimpleObserver<ErWeiMaBean>() {

                    @Override
                    public void onSuccess(ErWeiMaBean result) {
                        showDialog(false);
                        mySelfRecommend.setText("我的推荐码：" + result.getData().getIntroCode());
                        // initDisplayOpinion runs before createImage on every success; the null
                        // last argument means no logo bitmap is passed.
                        ZXingLibrary.initDisplayOpinion(InvitationActivity.this);
                        Bitmap mBitmap = CodeUtils.createImage(result.getData().getLinkUrl(), 140, 140, null);
                        invitationImg.setImageBitmap(mBitmap);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        showDialog(false);
                        LogUtils.e("结果 onFailed");
                        showToast("请求失败");
                    }
                });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
