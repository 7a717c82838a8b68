/*
 * Extends the app's edit text so its contents show in blocks of four characters separated by
 * spaces, and so taps on its compound drawables reach a listener. A TextWatcher regroups the text
 * and repositions the cursor, detaching itself while it rewrites. After each change, the watcher
 * tells the listener when the text passes ValidateUtils.isBankNo or becomes empty. onTouchEvent
 * hit-tests the four drawables when the finger lifts. A paste from the text menu replaces the
 * contents with the clipboard text, which the watcher then regroups.
 */
package com.vellaro.tms.lib_common.widget.layout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Range;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.youth.banner.util.LogUtils;
import com.vellaro.tms.lib_common.R;
import com.vellaro.tms.lib_common.util.ValidateUtils;

public class ClickIconEditText extends AppCompatEditText implements MenuItem.OnMenuItemClickListener {
    private OnIconClickListener onIconClickListener;
    /**
     * Codes passed as the position argument of onIconClickListener, one per compound drawable
     * slot.
     */
    public static final int CLICK_LEFT_ICON = 0;
    public static final int CLICK_TOP_ICON = 1;
    public static final int CLICK_RIGHT_ICON = 2;
    public static final int CLICK_BOTTOM_ICON = 3;

    /**
     * Regroups when the edit is not at the end, when several characters are inserted at once, or
     * when it is at the end and the length reaches a multiple of 5. Typing 5 after "1234" gives
     * "12345", length 5, which becomes "1234 5".
     * Deleting that 5 leaves "1234 ", which becomes "1234".
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) return;
            boolean isChanged = start + count < s.length(); //编辑位置不在末尾
            boolean isDeleted = !isChanged && s.length() > 0 && s.length() % 5 == 0;//在末尾编辑且长度到达分隔位置
            if (isChanged || isDeleted || count > 1) {
                String str = s.toString().replace(" ", "");
                StringBuilder stringBuilder = new StringBuilder();
                // Rebuilds the text from the space-free characters in blocks of four: "123456789"
                // becomes "1234 5678 9".
                for (int i = 0; i < str.length(); i += 4) {
                    if (i > 0) stringBuilder.append(" ");
                    if (i + 4 <= str.length()) {
                        stringBuilder.append(str.substring(i, i + 4));
                    } else {
                        stringBuilder.append(str.substring(i, str.length()));
                    }
                }
                // The watcher is detached around setText because setText would otherwise call
                // onTextChanged again from inside this call.
                ClickIconEditText.this.removeTextChangedListener(watcher);
                ClickIconEditText.this.setText(stringBuilder);
                // An edit at the end, or a multi-character insert such as a paste, puts the cursor
                // at the end of the regrouped text.
                if (!isChanged || count > 1) {
                    ClickIconEditText.this.setSelection(stringBuilder.length());
                } else {
                    if (isChanged) {
                        if (count == 0) {
                            // Deletion inside the text: deleting "2" from "1234 5678" gives start
                            // 1 and before 1, so index 0, then 1. That leaves the cursor after "1"
                            // in "1345 678".
                            int index = start - before;
                            // Deleting "5" at position 5 of "1234 5678 9012" gives index 4, so the
                            // cursor goes to 4, just before the space in "1234 6789 012".
                            if ((index + 1) % 5 == 0) {
                                ClickIconEditText.this.setSelection(index > 0 ? index : 0);
                            } else {
                                index++; //删除一个字符就把光标位置加1
                                ClickIconEditText.this.setSelection(index > stringBuilder.length() ? stringBuilder.length() : Math.max(index, 0));
                            }
                        } else {
                            // Single-character insert inside the text: typing "9" at position 2 of
                            // "1234 5678" gives index 3, the cursor after the "9" in "1293 4567
                            // 8".
                            int index = start - before + count;
                            // When the insert lands on a separator slot the cursor skips the
                            // space: "9" typed at position 4 gives index 5, moved to 6, after the
                            // "9" in "1234 9567 8".
                            if (index % 5 == 0) {
                                index = start - before + count + 1;//光标移动
                                ClickIconEditText.this.setSelection(index >= stringBuilder.length() ? stringBuilder.length() : Math.max(index, 0));
                            } else {
                                index = start - before + count;//光标移动
                                ClickIconEditText.this.setSelection(Math.max(index, 0));
                            }
                        }
                    }
                }
                ClickIconEditText.this.addTextChangedListener(watcher);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (onIconClickListener == null) {
                return;
            }
            // The check sees the text with its spaces, while the listener receives it without
            // them.
            if (ValidateUtils.isBankNo(s.toString())) {
                onIconClickListener.onBankNoClickListener(getTextWithoutSpace());
            }
            if (s.length() == 0) {
                onIconClickListener.onTextIsEmpty();
            }
        }
    };

    public ClickIconEditText(Context context) {
        this(context, null);
    }

    public ClickIconEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public ClickIconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(watcher);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only the finger lift is examined; down and cancel fall through to the normal editor
        // handling.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                if (this.onIconClickListener == null) {
                    return super.onTouchEvent(event);
                }
                Drawable[] drawables = this.getCompoundDrawables();
                Drawable left = drawables[0];
                Drawable top = drawables[1];
                Drawable right = drawables[2];
                Drawable bottom = drawables[3];
                //如果没顶部和底部和左边和右边的填充，只是设置了图片，那么paddingTop=0,paddingBottom = 0,paddingLeft=0,paddingRight=0
                int paddingTop = this.getPaddingTop() + (top == null ? 0 : top.getIntrinsicHeight());
                // Each inset is the view padding plus the drawable's size on that side, so cX and
                // cY below are the centre of the area left for text.
                int paddingBottom = this.getPaddingBottom() + (bottom == null ? 0 : bottom.getIntrinsicHeight());
                int paddingLeft = this.getPaddingLeft() + (left == null ? 0 : left.getIntrinsicWidth());
                int paddingRight = this.getPaddingRight() + (right == null ? 0 : right.getIntrinsicWidth());
                float ex = event.getX();
                float ey = event.getY();
                //获取到文字显示范围的中心点X,Y
                int cX = (getWidth() - paddingLeft - paddingRight) / 2 + paddingLeft;
                int cY = (getHeight() - paddingTop - paddingBottom) / 2 + paddingTop;
                //判断左图标
                if (left != null) {
                    // The left target spans the icon plus the drawable padding on each side,
                    // vertically centred on cY. With padding 16, icon 24 and drawable padding 8,
                    // it covers x 8 to 48, both ends inclusive.
                    int iconW = left.getIntrinsicWidth();
                    int iconH = left.getIntrinsicHeight();
                    //左图标的点击范围
                    Range<Integer> rangeX = new Range<>(getPaddingLeft() - getCompoundDrawablePadding(),
                            getPaddingLeft() + iconW + getCompoundDrawablePadding());
                    Range<Integer> rangeY = new Range<>(cY - (iconH / 2) - getCompoundDrawablePadding(),
                            cY + (iconH / 2) + getCompoundDrawablePadding());
                    // Touch coordinates are truncated to whole pixels. The first drawable hit
                    // returns true without calling super, so left is tested before right, top and
                    // bottom.
                    if (rangeX.contains((int) ex) && rangeY.contains((int) ey)) {
                        //点击了左边图片
                        LogUtils.e("点击了左边图片");
                        onIconClickListener.onIconClickListener(this, CLICK_LEFT_ICON);
                        return true;
                    }
                }
                //判断右图标
                if (right != null) {
                    // Measured back from the width: width 300, right padding 16, icon 24 and
                    // drawable padding 8 give x 252 to 276.
                    int iconW = right.getIntrinsicWidth();
                    int iconH = right.getIntrinsicHeight();
                    //右图标的点击范围
                    Range<Integer> rangeX = new Range<>(getWidth() - getPaddingRight() - iconW - getCompoundDrawablePadding(), getWidth() - getPaddingRight() - getCompoundDrawablePadding());
                    Range<Integer> rangeY = new Range<>(cY - (iconH / 2) - getCompoundDrawablePadding(), cY + (iconH / 2) + getCompoundDrawablePadding());
                    if (rangeX.contains((int) ex) && rangeY.contains((int) ey)) {
                        //点击了右边图片
                        LogUtils.e("点击了右边图片");
                        onIconClickListener.onIconClickListener(this, CLICK_RIGHT_ICON);
                        return true;
                    }
                }
                //判断上边
                if (top != null) {
                    int iconW = top.getIntrinsicWidth();
                    // Top and bottom targets are centred on cX, reaching half the icon width plus
                    // the drawable padding to each side.
                    Range<Integer> rangeX = new Range<>(cX - iconW / 2 - getCompoundDrawablePadding(), cX + iconW / 2 + getCompoundDrawablePadding());
                    Range<Integer> rangeY = new Range<>(getPaddingTop() - getCompoundDrawablePadding(), paddingTop + getCompoundDrawablePadding());
                    if (rangeX.contains((int) ex) && rangeY.contains((int) ey)) {
                        //点击了上边图片
                        LogUtils.e("点击了上边图片");
                        onIconClickListener.onIconClickListener(this, CLICK_TOP_ICON);
                        return true;
                    }
                }
                //判断下边
                if (bottom != null) {
                    int iconW = bottom.getIntrinsicWidth();
                    Range<Integer> rangeX = new Range<>(cX - iconW / 2 - getCompoundDrawablePadding(), cX + iconW / 2 + getCompoundDrawablePadding());
                    Range<Integer> rangeY = new Range<>(getHeight() - paddingBottom - getCompoundDrawablePadding(),getHeight() - getPaddingBottom()  - getCompoundDrawablePadding());
                    if (rangeX.contains((int) ex) && rangeY.contains((int) ey)) {
                        //点击了下边图片
                        LogUtils.e("点击了下边图片");
                        onIconClickListener.onIconClickListener(this, CLICK_BOTTOM_ICON);
                        return true;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnIconClickListener(OnIconClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }


    /**
     * Callbacks for drawable taps (with one of the CLICK_ codes), for text passing the bank-number
     * check, and for text that becomes empty.
     */
    public interface OnIconClickListener {
        void onIconClickListener(ClickIconEditText view, int position);

        void onBankNoClickListener(String bankNo);

        void onTextIsEmpty();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Routes the item id through onTextContextMenuItem so a paste chosen from this menu also
        // gets the clipboard handling below.
        return onTextContextMenuItem(item.getItemId());
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The default action runs first; for paste, onTextPaste then overwrites the result, and
        // the default action's return value is still passed back.
        boolean consumed = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste) {
            onTextPaste();
        }
        return consumed;
    }

    /**
     * Replaces the whole contents, not just the selection, with the first clipboard item's text,
     * and does nothing when there is no such text. setText runs through the watcher, which
     * regroups any text longer than one character.
     */
    public void onTextPaste() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        ClipData.Item clipData = clip.getItemAt(0);
        String content = clipData.getText().toString();
        this.setText(content);
        this.setSelection(getText().length());
    }

    public String getTextWithoutSpace() {
        // Strips the grouping spaces; this is the value sent to onBankNoClickListener.
        return super.getText().toString().replace(" ", "");
    }

}
