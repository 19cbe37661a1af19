/*
 * Chat input box that can insert "@" mentions of group members and keeps a copy of the text from
 * before each edit. A single typed "@" before the cursor opens a member-picker activity for a
 * result. Until that result arrives, every non-empty edit is rolled back to the saved copy. The
 * host must call enableChatAtInput first and must forward onActivityResult. A chosen member is
 * then inserted as a span carrying its id and display text, and getChatAtMemberList reads those
 * spans back, for example when the message is sent.
 */
package com.telrenix.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.sybero.pbd_common.weight.ILifeCircleView;
import com.sybero.pbd_common.weight.binding_span.impl.ErasableSpanContext;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.model.emotion.IMDefaultFilter;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.ui.activity.IMCommonSubmitSearchActivity;
import com.telrenix.widget.at.IMChatAtBean;
import com.telrenix.widget.at.IMChatAtSpan;

import java.util.ArrayList;
import java.util.List;

public class ChatEditText extends AppCompatEditText implements TextWatcher, TextView.OnEditorActionListener, ILifeCircleView {

    private final static String TAG = ChatEditText.class.getSimpleName();
    /**
     * Request code 64 ties the picker launched in afterTextChanged to the check in
     * onActivityResult; the host activity must route its results here for the pending state to
     * end.
     */
    private final int CHAT_AT_REQUEST_CODE = 64;

    private int cursorPos;

    private String inputAfterText;

    /**
     * Copy of the text taken before the latest user edit, with its spans, so that a rollback also
     * restores existing mention spans.
     */
    private CharSequence inputAfterContent;

    /**
     * True only while resetText is replacing the text, so that the replacement's own callbacks
     * neither overwrite the saved copy nor restart the rollback.
     */
    private boolean resetText;

    private boolean mSingleInput;

    private Context mContext;

    private IMDefaultFilter mIMDefaultFilter;

    private Activity mActivity;

    private Group mGroup;

    /**
     * Set once the picker is launched and cleared in onActivityResult for that request code; while
     * it is set, edits are undone.
     */
    private boolean mChatAtSelectProcess;

    private ErasableSpanContext mSpanContext;

    public ChatEditText(Context context) {
        this(context, null);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.mContext = context;
    }

    private void init() {
        mSpanContext = new ErasableSpanContext();
        // The span context is bound to this view before insertChatAtData asks it for spannables.
        mSpanContext.init(this);
        addTextChangedListener(this);
        this.setOnEditorActionListener(this);
    }

    /**
     * The filter is called from onTextChanged on every change; leaving it null turns filtering
     * off.
     */
    public void andEmotionFilter(IMDefaultFilter filter) {
        this.mIMDefaultFilter = filter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Skipped during a rollback, because setText would otherwise save the rejected text as the
        // copy to restore.
        if (!resetText) {
            cursorPos = getSelectionEnd();
            inputAfterText = s.toString();
            // A SpannableStringBuilder copy keeps the mention spans, while the plain string copy
            // above does not.
            inputAfterContent = new SpannableStringBuilder(s);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a change that inserts exactly one character counts: typing "@" gives count 1, while
        // pasting "a@" gives 2 and never opens the picker.
        mSingleInput = (count == 1);
        if (mIMDefaultFilter != null) {
            mIMDefaultFilter.filter(this, s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is neither rolled back nor checked for "@", even while the picker is pending.
        if (TextUtils.isEmpty(s.toString())) {
            return;
        }
        if (mChatAtSelectProcess) {
            resetText();
        } else if (mSingleInput && mGroup != null && mActivity != null) {
            // The cursor must sit after at least one character, because the substring below reads
            // the character just before it.
            if (getSelectionStart() > 0) {
                String msgText = s.toString();
                // For "hi @" with the cursor at 4 this is substring(3, 4), which is "@".
                String beforeStr = msgText.substring(getSelectionStart() - 1, getSelectionStart());
                // A typed "@" opens the member picker
                if ("@".equals(beforeStr)) {
                    Intent intent = new Intent(mActivity, IMCommonSubmitSearchActivity.class);
                    intent.putExtra("mGroup", mGroup);
                    intent.putExtra("im_skip_from_where_type", "im_skip_from_chat_at_select_member");
                    intent.putExtra("im_search_flag", "im_chat_at_select_member_search");
                    mActivity.startActivityForResult(intent, CHAT_AT_REQUEST_CODE);
                    // Set only after launching, so the "@" just typed stays while later edits are
                    // rolled back.
                    mChatAtSelectProcess = true;
                }
            }
        }
    }

    /**
     * setText fires afterTextChanged again, and with the picker still pending that calls back into
     * this method; the early return stops that loop. The cursor is put at the end of the restored
     * text, not where it was before.
     */
    private void resetText() {
        if (resetText) {
            return;
        }
        resetText = true;
        setText(inputAfterContent);
        CharSequence text = getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        resetText = false;
    }

    /**
     * 监听是否按下软键盘上的发送键
     *
     * @param v        输入框控件本身
     * @param actionId 动作ID来源
     * @param event    点击事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes the action only when it comes with an Enter key event; IME actions with a null
        // event return false and get default handling.
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Both values must be non-null for a typed "@" to open the picker; the group is passed to it
     * as the "mGroup" extra.
     */
    public void enableChatAtInput(Activity activity, Group group) {
        mActivity = activity;
        mGroup = group;
    }

    /**
     * The bean's indices are worked out from the cursor before the insert: with the cursor at 5
     * and a show text 4 characters long, start is 5 and end is 9.
     */
    public void insertChatAtData(IMChatAtSpan imChatAtSpan) {
        IMChatAtBean bean = imChatAtSpan.getBindingData();
        bean.setStartIndex(getSelectionStart());
        bean.setEndIndex(getSelectionStart() + bean.getShowText().length());
        getText().insert(getSelectionStart(), mSpanContext.newSpannable(imChatAtSpan));
        LogUtils.LOGD(TAG, "insertChatAtData bean:" + bean.toString());
    }

    /**
     * Returns null when detail is null. Otherwise it returns one bean for each mention span in the
     * text that has binding data, applying the owner rule below.
     */
    public List<IMChatAtBean> getChatAtMemberList(GroupDetail detail) {
        if (detail == null) {
            return null;
        }
        // Whether the logged-in user owns the group decides if an "everyone" mention is kept.
        boolean isGroupOwner = LoginWaiter.getUserId().equals(detail.getGroup().getGroupOwnerId());
        List<IMChatAtBean> list = new ArrayList<>();
        IMChatAtSpan[] spans = getText().getSpans(0, getText().length(), IMChatAtSpan.class);
        String logBuilder = "getChatAtMemberList list:[";
        if (spans != null && spans.length > 0) {
            for (IMChatAtSpan span : spans) {
                if (span.getBindingData() != null) {
                    // Id "0" stands for everyone and is only kept for the group owner
                    if (span.getBindingData().getId().equals("0")) {
                        if (isGroupOwner) {
                            list.add(span.getBindingData());
                            logBuilder += span.getBindingData().toString() + ",";
                        }
                    } else {
                        list.add(span.getBindingData());
                        logBuilder += span.getBindingData().toString() + ",";
                    }
                }
            }
            logBuilder = logBuilder.substring(0, logBuilder.length() - 1);
        }
        logBuilder += "]";
        LogUtils.LOGD(TAG, logBuilder);
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CHAT_AT_REQUEST_CODE) {
            // Cleared for every result code, so a cancelled picker also stops the rollback.
            mChatAtSelectProcess = false;
            if(resultCode == Activity.RESULT_OK){
                // The "@" typed just before the cursor is removed, and the member's span is
                // inserted where it stood.
                if (getSelectionStart() > 0) {
                    String text = getText().toString();
                    String beforeText = text.substring(getSelectionStart() - 1, getSelectionStart());
                    if (beforeText.endsWith("@")) {
                        getText().delete(getSelectionStart() - 1, getSelectionStart());
                    }
                }
                // The picker is expected to return a GroupMember under "data"; the nickname is
                // shown, and the name is used when the nickname is empty.
                GroupMember groupMember = (GroupMember) data.getSerializableExtra("data");
                IMChatAtBean chatAtBean = new IMChatAtBean(groupMember.getMemberId(),
                        TextUtils.isEmpty(groupMember.getNickname()) ? groupMember.getName() : groupMember.getNickname());
                IMChatAtSpan chatAtSpan = new IMChatAtSpan(chatAtBean);
                insertChatAtData(chatAtSpan);
            }
        }
    }
}
