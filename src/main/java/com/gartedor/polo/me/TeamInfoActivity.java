/*
 * Shows a user's team statistics: on creation it binds the views, sets the title and starts two
 * separate requests keyed by the stored user id. One request fills the team count, team
 * performance and direct-push count, and the other fills the service-team message and a
 * performance figure. Each request opens the loading dialog, closes it when it finishes and shows
 * a toast on failure. The back button closes the screen, and tapping the service-team text opens
 * MineTeamVueActivity.
 */
package com.gartedor.polo.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedor.polo.R;
import com.gartedor.polo.base.AbsActivity;
import com.gartedor.polo.bean.YouXiaoBean;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.TeamInfoBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.schedulers.Schedulers;

public class TeamInfoActivity extends AbsActivity {
  @BindView(R.id.tvTeamPersonCount)
  TextView mTvTeamPersonCount;
  @BindView(R.id.tvTeamAttainment)
  TextView mTvTeamAttainment;
  @BindView(R.id.tvDirectPushCount)
  TextView mTvDirectPushCount;
  @BindView(R.id.tvMyServiceTeam)
  TextView mTvMyServiceTeam;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tvYeJi)
  TextView mTvYeJi;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_team_info);
    // Binding has to follow setContentView, because the text views are looked up in the layout it
    // inflates, and both requests below write into them.
    ButterKnife.bind(this);
    mTvTitle.setText("团队信息");
    getTeamInfo();
    getYouxiao();
  }

  private void getTeamInfo() {
    String userId2 = UserUtils.getUserId2();
    showDialog(true);
    // The call is subscribed on the IO scheduler, and setThread() then decides where the callbacks
    // run; the setText calls in them rely on running on the UI thread.
    RetrofitFactory.getInstence5().API5()
        .userMessage(userId2)
        .subscribeOn(Schedulers.io())
        .compose(setThread())
        .subscribe(new SimpleObserver<TeamInfoBean>() {
          @Override
          public void onSuccess(TeamInfoBean bean) {
            showDialog(false);
            LogUtils.e("结果 onSuccess");
            // A nonzero status is ignored without a message: the dialog closes, but the fields
            // keep the text from the layout.
            if (bean.getStatus()==0){
              if (bean.getData()==null||bean.getData().size()<=0){
                showToast("您还没有团队");
              }else{
                // Only the first entry is shown. For example, with a three-entry list, entries 1
                // and 2 are never displayed.
                TeamInfoBean.DataBean dataBean = bean.getData().get(0);
                // String.valueOf turns the value into text, so a numeric getter is shown as a
                // number rather than going to the setText overload that takes a resource id.
                mTvTeamPersonCount.setText(String.valueOf(dataBean.getTeamcount()));
                mTvTeamAttainment.setText(String.valueOf(dataBean.getTeamperformance()));
                mTvDirectPushCount.setText(String.valueOf(dataBean.getLowaccount()));
              }

            }
          }

          @Override
          public void onFailed(int code, String message) {
            showDialog(false);
            LogUtils.e("结果 onFailed");
            showToast("请求失败");
          }
        });
  }
  private void getYouxiao() {
    String userId2 = UserUtils.getUserId2();
    showDialog(true);
    RetrofitFactory.getInstence5().API5()
        .youxiao(userId2)
        .subscribeOn(Schedulers.io())
        .compose(setThread())
        .subscribe(new SimpleObserver<YouXiaoBean>() {
          @Override
          public void onSuccess(YouXiaoBean bean) {
            showDialog(false);
            LogUtils.e("结果 onSuccess");
            if (bean.getStatus()==0){
                // Only status 0 updates the two fields. The message goes into the service-team
                // view, which is also the clickable link to the team page.
                mTvMyServiceTeam.setText(bean.getData().getMsg());
                mTvYeJi.setText(String.valueOf(bean.getData().getYj()));
            }
          }

          @Override
          public void onFailed(int code, String message) {
            showDialog(false);
            LogUtils.e("结果 onFailed");
            showToast("请求失败");
          }
        });
  }

  @OnClick({R.id.iv_layout_back, R.id.tvMyServiceTeam})
  public void onViewClicked(View view) {
    // Dispatches on the clicked view's id. Only the two ids in the OnClick annotation reach this
    // method, and any other id does nothing.
    switch (view.getId()) {
      case R.id.iv_layout_back:
        finish();
        break;
      case R.id.tvMyServiceTeam:
          enterActivity(MineTeamVueActivity.class);
        break;
      default:
        break;
    }
  }
}
