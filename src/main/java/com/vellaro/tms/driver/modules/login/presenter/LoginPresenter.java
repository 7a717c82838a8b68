/*
 * Login presenter whose only real work is setAgreement. It builds the consent sentence and makes
 * the user-agreement and privacy-policy titles tappable. Each tap calls back into the view to open
 * the matching page. start does nothing, and the model is an empty AccountLoginModel.
 */
package com.vellaro.tms.driver.modules.login.presenter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.modules.login.model.AccountContract;
import com.vellaro.tms.driver.modules.login.model.AccountLoginModel;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;

public class LoginPresenter extends BasePresenter<AccountContract.LoginModel,
        AccountContract.ILoginView> implements AccountContract.Presenter{


    @Override
    public void start() {
    }

    @Override
    protected AccountContract.LoginModel createModule() {
        return new AccountLoginModel();
    }

    @Override
    public void setAgreement(TextView tv, final Context context) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span offsets below are tied to this exact text. Editing or translating it means
        // recomputing them, or the links will cover the wrong characters.
        ssb.append("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        // 《用户协议》可点击
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The view is looked up at tap time, not when the span is built.
                getView().goPeopleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);
                // Both links take the app's main colour and lose the default underline. super is
                // called first so the base link styling is applied before these overrides.
                ds.setColor(context.getResources().getColor(R.color.main_color));
                ds.setUnderlineText(false);//取消连接下划线
            }
        }, 7, 13, 0);
        // 《隐私政策》可点击
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getView().goPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_color));
                ds.setUnderlineText(false);//取消连接下划线
            }
        }, 14, 20, 0);
        //设置文字
        tv.setMovementMethod(LinkMovementMethod.getInstance());//必须设置
        // The LinkMovementMethod set above is what sends touches to the ClickableSpans. Without it
        // the links still show their colour but taps do nothing.
        tv.setText(ssb, TextView.BufferType.SPANNABLE);
    }
}
