/*
 * Shows a list of BankManger entries in a RecyclerView, one item_bank_manger row each, with the
 * account number masked and a select image for choosing one row. The chosen row lives in the
 * adapter field selected. A tap updates it through isSelect and then redraws every row, and
 * onBindViewHolder reads it to pick each row's select image. A long press passes the row's
 * position to the listener set by setOnItemClickListener.
 */
package com.gartedor.polo.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedor.polo.R;
import com.gartedor.polo.me.bean.BankManger;

import java.util.List;

public class BankMangerAdapter extends RecyclerView.Adapter<BankMangerAdapter.ViewHolder> {

    /**
     * Held by reference, as the constructor assigns it. The caller edits this list and then
     * notifies the adapter.
     */
    private List<BankManger> mList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Position of the one selected row, shared by every row and by isSelect; -1 when none is.
     */
    private int selected = -1;

    public BankMangerAdapter(Context context, List<BankManger> mList) {
        this.context = context;
        this.mList = mList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * onBindViewHolder calls this listener on every long press, so it has to be set before any row
     * can be long pressed.
     */
    private BankMangerAdapter.OnItemLoneClickListener onItemClickListener;

    public void setOnItemClickListener(BankMangerAdapter.OnItemLoneClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_bank_manger, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        BankManger bankManger = mList.get(position);
        viewHolder.tvBankName.setText(bankManger.getBankName());
        String card = bankManger.getBankNumber();
        // Keeps the last four characters as plain text. A number shorter than four characters
        // makes subSequence throw.
        CharSequence str = card.subSequence(card.length() - 4, card.length());
        String st3 = str.toString();
        String card2 = "";
        // Adds one "*" and a tab for each hidden character. For example, "12345678" shows four
        // "*\t" pairs followed by "5678".
        for (int i = 0; i < card.length() - 4; i++) {
            card2 += "*\t";
        }
        viewHolder.tvBankAccount.setText(card2 + st3);

        // A null bank type shows as empty text instead of the word null.
        viewHolder.tvBankMold.setText(bankManger.getBankType()!=null?bankManger.getBankType():"");
        // Set on every bind so a recycled row does not keep another row's look.
        viewHolder.ivSelect.setBackgroundResource(position == selected ? R.drawable.bank_select : R.drawable.bank_unselect);

        viewHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position used is the one captured when the row was bound, and that is the
                // value isSelect stores.
                isSelect(viewHolder.ivSelect, position);
                // Rebinds the other rows, so the row selected before loses its look.
                notifyDataSetChanged();
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongItemClick(viewHolder.itemView, position);
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling still runs after the listener.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Selects the row at position, or unselects it when it already is, and gives iv the matching
     * look. Always returns true.
     */
    public boolean isSelect(ImageView iv, int position) {
        // Tapping the row that is already chosen clears the choice. For example, with selected at
        // 2, a tap on row 2 sets -1 and a tap on row 5 sets 5.
        if (selected != position) {
            iv.setBackgroundResource(R.drawable.bank_select);
            selected = position;
        } else {
            iv.setBackgroundResource(R.drawable.bank_unselect);
            selected = -1;
        }
        return true;
    }

    public interface OnItemLoneClickListener {
        void onLongItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bank_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_account)
        TextView tvBankAccount;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_chu_xu)
        TextView tvBankMold;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
