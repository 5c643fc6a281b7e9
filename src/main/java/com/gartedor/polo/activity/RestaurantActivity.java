/*
 * Shows a restaurant page with three tabs, ordering, merchant and reviews, that swap DcFragment,
 * SjFragment and PjFragment inside framelayout_res. Each fragment is created and added on its
 * first selection, and later only shown or hidden. Public getters read the restaurant's details
 * from the launching intent on each call. The share button opens a ShareDialog, and its
 * confirmation shares a link to WEIXIN_CIRCLE with a QR code thumbnail. The activity registers
 * with EventBus in initContentView and unregisters in onDestroy, and a "close" MessageEvent
 * finishes it.
 */
package com.gartedor.polo.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.adapter.RestaurantClassAdapter;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.databinding.ActivityRestaurantBinding;
import com.gartedor.polo.dialog.ShareDialog;
import com.gartedor.polo.fragment.restaurant.DcFragment;
import com.gartedor.polo.fragment.restaurant.PjFragment;
import com.gartedor.polo.fragment.restaurant.SjFragment;
import com.gartedor.polo.util.MessageEvent;
import com.gartedor.polo.utils.QRCodeUtil;
import com.gartedor.polo.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RestaurantActivity extends BaseActivity {

    ActivityRestaurantBinding activityRestaurantBinding;
    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    /**
     * Tab titles at indexes 0 to 2 match the cases in switchToFragment, so tab position and
     * fragment index stay the same.
     */
    String[] mTabTitles = new String[3];


    RestaurantClassAdapter restaurantClassAdapter;
    SjFragment sjFragment;
    PjFragment pjFragment;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    DcFragment dcFragment;

    @Override
    public void initContentView() {
        // Data binding sets the content view and gives access to tabLayout; ButterKnife then binds
        // the remaining views on the same hierarchy.
        activityRestaurantBinding = DataBindingUtil.setContentView(RestaurantActivity.this, R.layout.activity_restaurant);
        // This registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // The first page is shown directly here, because the tab listener is only registered after
        // the tabs are added and so reports no selection for them.
        switchToFragment(0);
        mTabTitles[0] = "点餐";
        mTabTitles[1] = "商家";
        mTabTitles[2] = "评价";

        for (int i = 0; i < mTabTitles.length; i++) {
            TabLayout.Tab tab = activityRestaurantBinding.tabLayout.newTab();
            tab.setText(mTabTitles[i]);
            activityRestaurantBinding.tabLayout.addTab(tab);
        }


        activityRestaurantBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0, 1 or 2 maps directly to the fragment index.
                switchToFragment(tab.getPosition());
                int position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Each getter reads the intent again on every call and returns null when the extra is missing.
     */
    public String getRestaurantId() {
        return getIntent().getStringExtra("restaurantId");
    }

    public String getRName() {
        return getIntent().getStringExtra("rname");
    }

    public String getRLogo() {
        return getIntent().getStringExtra("rlogo");
    }


    public String getTask() {
        return getIntent().getStringExtra("taskId");
    }


    /**
     * Returns 0 when the launching intent has no "jumpFrom" extra.
     */
    public int getRFrom() {
        return getIntent().getIntExtra("jumpFrom", 0);
    }

    /**
     * Returns an empty string instead of null when there is no "orderId" extra.
     */
    public String getROrderId() {

        String orderId = "";

        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        return orderId;
    }


    /**
     * Hides every existing fragment first so only the chosen one is visible. An index other than 0
     * to 2 leaves them all hidden. Every branch sets the title bar visible except the first
     * creation of dcFragment.
     */
    private void switchToFragment(int index) {
        hideAllFragment();

        switch (index) {

            case 0:
                if (dcFragment == null) {
                    dcFragment = dcFragment.newInstance();
                    addFragment(R.id.framelayout_res,dcFragment);
                } else {
                    showFragment(dcFragment);

                    rlTitle.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                if (sjFragment == null) {
                    sjFragment = sjFragment.newInstance();
                    rlTitle.setVisibility(View.VISIBLE);
                    addFragment(R.id.framelayout_res, sjFragment);
                } else {
                    showFragment(sjFragment);
                    rlTitle.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (pjFragment == null) {
                    pjFragment = pjFragment.newInstance();
                    addFragment(R.id.framelayout_res, pjFragment);

                    rlTitle.setVisibility(View.VISIBLE);
                } else {
                    showFragment(pjFragment);

                    rlTitle.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The null checks are needed because fragments are created lazily and may not exist yet.
     */
    private void hideAllFragment() {
        if (dcFragment != null) {
            hideFragment(dcFragment);
        }

        if (sjFragment != null) {
            hideFragment(sjFragment);
        }

        if (pjFragment != null) {
            hideFragment(pjFragment);
        }

    }


    @Override
    public void initViews() {

    }

    /**
     * The back view closes the page, and the share view opens the share dialog.
     */
    @OnClick({R.id.iv_layout_back, R.id.iv_share})
    public void onClickView(View v) {

        switch (v.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
        }

    }

    /**
     * The dialog is shown before its listener is set, and the share only starts from the
     * listener's onClick.
     */
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.show();
        shareDialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onClick() {
                ToastUtil.showToast(mContext, "12333333");
                doSharePic("http://www.baidu.com", "1233333");
            }
        });
    }

    /**
     * 以二维码为缩略图，把链接分享到微信朋友圈
     *
     * @param url 分享的链接
     * @param shareContent 分享的描述
     */
    public void doSharePic(String url, String shareContent) {
        // The shared link is encoded as a 200 by 200 QR code bitmap, which becomes the web card's
        // thumbnail.
        Bitmap logo = QRCodeUtil.createQRCodeBitmap(url, 200, 200);

        UMImage image = new UMImage(mContext, logo);
        UMWeb web = new UMWeb(url);
        web.setTitle("欢迎使用示例APP");
        web.setThumb(image);
        web.setDescription(shareContent);
        // The share goes only to the WEIXIN_CIRCLE platform, and shareListener reports the
        // outcome.
        new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                .setCallback(shareListener).share();
    }

    /**
     * Shows a toast for success, failure and cancel; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享成功了!", Toast.LENGTH_LONG).show();

        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Adds the throwable's message to the failure toast.
            Toast.makeText(mContext, "分享失败!" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享取消了!", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 关闭当前页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(MessageEvent event) {
        // Only the "close" flag finishes the page; events with any other flag are ignored.
        if (event.getEventFlag().equals("close")) {
            finish();
        }
    }


    /**
     * 销毁
     *
     */
    @Override
    protected void onDestroy() {
        //注销EventBus
        EventBus.getDefault().unregister(this);
        // Unregistering before super.onDestroy stops EventBus from delivering events to a
        // destroyed activity.
        super.onDestroy();
    }

}
