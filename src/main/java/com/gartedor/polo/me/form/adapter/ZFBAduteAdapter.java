/*
 * Shows a list of Alipay account rows and lets the user delete one after confirming in a dialog.
 * onCreateViewHolder inflates a row and onBindViewHolder hands it to ViewHolder.setData. setData
 * fills the texts and wires the delete button. Confirming sends a delete request with the row's
 * id. A success status removes that row from the list the adapter shares with its caller and
 * notifies the RecyclerView, and every outcome closes the dialog and shows a toast.
 */
package com.gartedor.polo.me.form.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gartedor.polo.R;
import com.gartedor.polo.dialog.SelfDialog;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.SimpleObserver;
import com.gartedor.polo.me.bean.ZfbListBean;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 支付宝账号Adapter
 */

public class ZFBAduteAdapter extends RecyclerView.Adapter<ZFBAduteAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference, so a delete also removes the row from the caller's
     * list. A null list is shown as zero rows.
     */
    private List<ZfbListBean.DataBean.RowsBean> mList;
    /**
     * Used to inflate rows, build the confirm dialog and show toasts.
     */
    private Context mContext;

    public ZFBAduteAdapter(Context mContext, List<ZfbListBean.DataBean.RowsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView zfb_phone;
        TextView status;
        TextView createTime;
        Button delete_zfb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zfb_phone = itemView.findViewById(R.id.zfb_phone);
            status = itemView.findViewById(R.id.status);
            createTime = itemView.findViewById(R.id.createTime);
            delete_zfb = itemView.findViewById(R.id.delete_zfb);
        }

        /**
         * Binds the row at position. Status "0" shows the unavailable text and "1" the available
         * text. Any other value leaves the status text as the recycled view last had it.
         */
        public void setData(int position) {
            final ZfbListBean.DataBean.RowsBean bean = mList.get(position);
            zfb_phone.setText(String.valueOf(bean.getAlipayAccount()));
            if (bean.getStatus().equals("0")) {//1启用，0禁用
                status.setText("不可用");
            } else if (bean.getStatus().equals("1")) {
                status.setText("可用");
            }
            createTime.setText(bean.getCreateTime());
            //删除事件
            delete_zfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is built for each click. Cancel closes it at once, while
                    // confirm keeps it open until the server answers.
                    final SelfDialog dialog = new SelfDialog(mContext);
                    dialog.show();
                    dialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // Read when the user confirms; the row's place is looked up again when
                            // the response arrives, since rows may move while the request runs.
                            final int index = getAdapterPosition();
                            String userId = UserUtils.getUserId2();
                            // Sends the row id, the user id and getStatusX as text.
                            // subscribeOn(io) runs the call off the main thread, and
                            // observeOn(mainThread) lets the callbacks touch views.
                            RetrofitFactory.getInstence5().API5().deleteAlipay(bean.getId(), userId, String.valueOf(bean.getStatusX()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SimpleObserver<ZfbListBean>() {
                                        @Override
                                        public void onSuccess(ZfbListBean result) {
                                            // Status 0 means the delete succeeded. The bean is
                                            // looked up again with indexOf. For example, if it was
                                            // at index 3 and an earlier row was removed meanwhile,
                                            // index 2 is removed. If it is no longer in the list,
                                            // only the dialog and toast happen.
                                            if (result.getStatus() == 0) {
                                                dialog.dismiss();
                                                Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_LONG).show();
                                                int current = mList.indexOf(bean);
                                                if (current >= 0) {
                                                    mList.remove(current);
                                                    notifyItemRemoved(current);
                                                    // Asks the rows from the removed index onward to
                                                    // rebind, so their positions match the shortened
                                                    // list.
                                                    notifyItemRangeChanged(current, mList.size());
                                                }
                                            } else {
                                                // Any other status closes the dialog and shows the
                                                // server's message, and the list is left as it was.
                                                dialog.dismiss();
                                                Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code, String msg) {
                                            // On failure the dialog is closed, a log line is
                                            // written and the message is shown.
                                            LogUtils.e("结果 onFailed");
                                            dialog.dismiss();
                                            // A null message falls back to a fixed failure text.
                                            Toast.makeText(mContext, msg != null ? msg : "删除失败", Toast.LENGTH_LONG).show();
                                        }
                                    });
                        }
                    });
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zfblist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

}
