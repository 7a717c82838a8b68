package com.vellaro.tms.driver.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.CheckBankBean;
import com.vellaro.tms.driver.modules.mine.adapter.BankCardDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the driver's bank cards for a withdrawal, the chosen one ticked, with an
 * "add a bank card" row below. Tapping a card ticks it, closes the sheet and reports it; the add
 * row reports a bean whose isAddBankCard() is true.
 */
public class SelectBankCardDialog {

    /** Told which card (or the add row) was tapped. */
    public interface OnSelectListener {
        void onSelect(CheckBankBean bean);
    }

    private final Dialog dialog;
    private final List<CheckBankBean> cards = new ArrayList<>();
    private final BankCardDialogAdapter adapter;
    private OnSelectListener listener;

    public SelectBankCardDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_bank_card, null);
        RecyclerView list = view.findViewById(R.id.rv_select_bank_card);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BankCardDialogAdapter(activity, R.layout.item_bank_card_dialog, cards);
        adapter.setOnItemClickListener((a, v, position) -> {
            CheckBankBean bean = cards.get(position);
            for (CheckBankBean card : cards) {
                card.setSelect(card == bean);
            }
            adapter.notifyDataSetChanged();
            select(bean);
        });
        list.setAdapter(adapter);
        view.findViewById(R.id.tv_select_bank_card_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_select_bank_card_add).setOnClickListener(v -> {
            CheckBankBean add = new CheckBankBean();
            add.setAddBankCard(true);
            select(add);
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void select(CheckBankBean bean) {
        dialog.dismiss();
        if (listener != null) {
            listener.onSelect(bean);
        }
    }

    public SelectBankCardDialog setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows these cards (the list is shared, so ticks set here are seen by the caller too). */
    public void setData(List<CheckBankBean> data) {
        cards.clear();
        cards.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public void show() {
        dialog.show();
    }
}
