/*
 * Shows the outcome of a payment for one order. On creation it sets the layout, binds the views,
 * and posts the order id from the launching intent to the order-details API. It then fills the
 * result, order number, time and amount labels from the reply. Both the back image and the rl_fhsy
 * row return to MainActivity and close this screen.
 */
package com.gartedor.polo.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.restaurant.PayResultBackBean;
import com.gartedor.polo.bean.restaurant.PayResultRequestBean;
import com.gartedor.polo.databinding.ActivityZfwcRBinding;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ZfwcActivity extends BaseActivity {
    ActivityZfwcRBinding activityZfwcRBinding;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zfjg)
    TextView tv_zfjg;
    @BindView(R.id.tv_ddbh)
    TextView tv_ddbh;
    @BindView(R.id.tv_zfje)
    TextView tv_zfje;
    @BindView(R.id.tv_jysj)
    TextView tv_jysj;
    @BindView(R.id.rl_fhsy)
    RelativeLayout rl_fhsy;
    String orderId;
    @Override
    public void initContentView() {
        // setContentView must come before ButterKnife.bind. bind finds ZfwcActivity_ViewBinding,
        // which searches the window's decor view; binding first would find none of the required
        // views and throw.
        activityZfwcRBinding = DataBindingUtil.setContentView(this, R.layout.activity_zfwc_r);
        ButterKnife.bind(this);
        tvTitle.setText("支付结果");
        // If the intent has no orderId extra, null is passed on. Gson's default settings then
        // leave the id out of the JSON body.
        getPayResult(getIntent().getStringExtra("orderId"));
    }
    void getPayResult(String orderId){
        Gson gson=new Gson();
        PayResultRequestBean payResultRequestBean=new PayResultRequestBean();
        payResultRequestBean.setId(orderId);
        String json = gson.toJson(payResultRequestBean);
        // The request is sent as a raw JSON body with a UTF-8 JSON media type, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API().getOrderDetails(requestBody).compose(setThread()).subscribe(new BaseObserver<PayResultBackBean>() {
            @Override
            protected void onSuccess(BaseEntity<PayResultBackBean> baseEntity) throws Exception {
                // Status 0 means the call succeeded. The result text then depends first on
                // payStatus. Only when payStatus is 0 does orderStatus decide: 0, 1 and any other
                // value each pick one of three labels. A nonzero payStatus picks a fourth label.
                if(baseEntity.getStatus()==0){
                    if(baseEntity.getData().getPayStatus()==0){
                        if(baseEntity.getData().getOrderStatus()==0){
                            tv_zfjg.setText("支付失败");
                        }else if(baseEntity.getData().getOrderStatus()==1){
                            tv_zfjg.setText("支付成功");
                        }else{
                            tv_zfjg.setText("订单已提交");
                        }
                    }else{
                        tv_zfjg.setText("订单处理中");
                    }
                    // These three labels are filled only on status 0. On any other status they
                    // keep their layout text and only the message is toasted.
                    tv_ddbh.setText(baseEntity.getData().getOrderNum());
                    tv_jysj.setText(baseEntity.getData().getCreateTime());
                    // Appending the empty string makes setText receive a CharSequence whatever
                    // type the amount has. This avoids the int overload, which expects a string
                    // resource id.
                    tv_zfje.setText(baseEntity.getData().getOrderRealMoney()+"");
                }else{
                    ToastUtil.showToast(getApplicationContext(),baseEntity.getMsg());
                }
            }

            @Override
            protected void onCodeError(BaseEntity<PayResultBackBean> baseEntity) throws Exception {
                ToastUtil.showToast(mContext,baseEntity.getMsg());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Network failures show one fixed message, and the labels stay unchanged.
                ToastUtil.showToast(getApplicationContext(),"网络访问异常！");
            }
        });
    }
    @Override
    public void initViews() {

    }
    /**
     * Both ids lead to the same action: start MainActivity and finish this activity, so it is not
     * left in the back stack. Clicks from any other view do nothing.
     */
    @OnClick({R.id.iv_layout_back,R.id.rl_fhsy})
    public void onClickView(View view) {

        switch(view.getId()){
            case R.id.iv_layout_back:
                startActivity(new Intent(ZfwcActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.rl_fhsy:
                startActivity(new Intent(ZfwcActivity.this, MainActivity.class));
                finish();
                break;
        }
    }
}
