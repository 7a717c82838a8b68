/*
 * Binds a message row with its time and text, and shows the stv_message view only when the item's
 * H5 type is the string "1".
 */
package com.vellaro.tms.driver.modules.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.MessageBeanItem;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBeanItem, BaseViewHolder> {

    public MessageAdapter(int layoutResId, @Nullable List<MessageBeanItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBeanItem item) {
        helper.setText(R.id.tv_message_time, item.getTime());
        helper.setText(R.id.tv_message_context, item.getContext());
        // equals is called on the item's value, so a null H5 type throws here. The view's
        // visibility is set on every bind, so recycled rows do not keep an old state.
        if (item.getH5Type().equals("1")) {
            helper.setVisible(R.id.stv_message, true);
        } else {
            helper.setVisible(R.id.stv_message, false);
        }
    }

}
