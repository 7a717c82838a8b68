/*
 * Shows a full-width bottom sheet of oil-card beans with check marks. The dialog owns one list
 * that it shares with the adapter: setData refills it, and setSelect rewrites every bean's
 * isChecked flag. A tapped row first calls setSelect and then passes that bean to the listener.
 * The sheet does not close itself on a selection; only the close text dismisses it.
 */
package com.vellaro.tms.driver.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.mine.adapter.OilCardDialogAdapter;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the driver's oil cards for the pay code, the chosen one checked. Tapping a
 * card checks it and reports it to the listener (which closes the sheet).
 */
public class OilCardDialog extends Dialog {

    /** Told which card was tapped. */
    public interface OnSelectListener {
        void onSelect(MineCardBagInfoBean dictBean);
    }

    /**
     * The adapter holds this same instance, so it is only ever changed in place with clear and
     * addAll. A new list here would leave the adapter drawing the old one.
     */
    private final List<MineCardBagInfoBean> cards = new ArrayList<>();
    private final OilCardDialogAdapter adapter;
    private OnSelectListener listener;

    public OilCardDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_oil_card);
        RecyclerView list = findViewById(R.id.rv_dialog_oil_card);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OilCardDialogAdapter(activity, R.layout.item_dialog_oil_card, cards);
        // position indexes cards directly, because the adapter was built on that list.
        adapter.setOnItemClickListener((a, v, position) -> {
            setSelect(position);
            if (listener != null) {
                listener.onSelect(cards.get(position));
            }
        });
        list.setAdapter(adapter);
        findViewById(R.id.tv_dialog_oil_card_close).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        // getWindow can be null, so the layout step is skipped in that case.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public OilCardDialog setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void setData(List<MineCardBagInfoBean> data) {
        cards.clear();
        // Copies the references and not the beans, so isChecked flags set later are also visible
        // on the caller's objects.
        cards.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /** Checks the card at this position and unchecks the others. */
    public void setSelect(int position) {
        for (int i = 0; i < cards.size(); i++) {
            // With three cards and position 1, the flags become false, true, false. Any position
            // outside 0..size-1 unchecks every card.
            cards.get(i).isChecked = i == position;
        }
        adapter.notifyDataSetChanged();
    }
}
