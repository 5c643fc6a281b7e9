/*
 * Shows team member rows from MineTeamBean.DataBean, inflated from team_mineitem. Each row holds a
 * masked phone number, the direct and total team counts, the name and a status image.
 * onBindViewHolder passes the position to setData, which reads the entry from the constructor's
 * list. setData wires a button that either shows a toast or opens TeamActivity for that member's
 * id. The choice depends on the direct-count field.
 */
package com.gartedor.polo.me.form.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.MineTeamBean;
import com.gartedor.polo.me.holder.TeamActivity;
import com.gartedor.polo.utils.ToastUtil;

import java.util.List;

public class MineTeamAdapter extends RecyclerView.Adapter<MineTeamAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference; a null list gives zero rows, and a null entry inside it is skipped by
     * setData.
     */
    private List<MineTeamBean.DataBean> mList;

    public MineTeamAdapter(Context context, List<MineTeamBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MineTeamAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.team_mineitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MineTeamAdapter.ViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView message, itemPeople, peopleItem, tvName;
        ImageView teamItemimg;
        Button teamBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.team_message);
            teamItemimg = itemView.findViewById(R.id.team_itemimg);
            itemPeople = itemView.findViewById(R.id.item_people);
            peopleItem = itemView.findViewById(R.id.people_item);
            teamBtn = itemView.findViewById(R.id.team_btn);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        public void setData(int position) {
            MineTeamBean.DataBean bean = mList.get(position);
            // A null entry sets no text, image or listener.
            if (bean != null) {
                // The phone number needs at least 7 characters. The first three and everything
                // from index 7 on are kept, with four asterisks in between. For example,
                // 12345678901 becomes 123****8901.
                String message1 = bean.getPhone().substring(0, 3) + "****" + bean.getPhone().substring(7);
                message.setText(message1);
                // Each count follows a fixed Chinese label, joined by string concatenation.
                itemPeople.setText("直推人数：" + bean.getLowaccount());
                peopleItem.setText("团队人数：" + bean.getTeamcount());
                tvName.setText(bean.getName());
                // Glide loads a local mipmap for the status image: hui_img when getBaodan is -1,
                // and the app logo when it is 0.
                if (bean.getBaodan() == -1) {
                    Glide.with(mContext).load(R.mipmap.hui_img).into(teamItemimg);
                } else if (bean.getBaodan() == 0) {
                    Glide.with(mContext).load(R.mipmap.logo).into(teamItemimg);
                }
                // The listener is replaced on every bind and captures this row's bean, so a
                // recycled row acts on the member it now shows.
                teamBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a direct count of 0 or less, only a toast is shown and no activity
                        // starts. Otherwise TeamActivity receives the member id under the "id"
                        // key.
                        if (bean.getLowaccount() <= 0) {
                            ToastUtil.showToast(mContext, "您的团队还没有其他人哦！");
                        } else {
                            Intent intent = new Intent(mContext, TeamActivity.class);
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
    }
}
