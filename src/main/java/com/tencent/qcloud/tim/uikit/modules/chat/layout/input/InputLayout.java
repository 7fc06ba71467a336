/*
 * Builds the chat input area entirely in code. From top to bottom it stacks a horizontally
 * scrolling row of tool buttons, the hidden examination notice, the text row, the hidden "more"
 * row and a 240 dp panel that hosts one fragment at a time. The text box, the more button and the
 * panel take turns: focusing the box closes the panel and the more row, the more button hides the
 * keyboard and the panel, and showPanel hides the keyboard and the more row. The common-word and
 * seat lists are held here as copies; they are pushed into the open fragment once it has a view
 * and handed as fresh copies to each new fragment.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tim.uikit.event.SendWordEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.kefu.IMKefuListResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.kefu.KefuFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword.IMGetWordResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword.UsefulWordFragment;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's input area: a row of tool buttons on top (inputTopContainer), the examination notice,
 * the text box with the common-words, more and send buttons, the "more" actions, and a panel that
 * shows the common words or the customer-service seats. Send hands a text message to the message
 * handler (the chat layout); picking a common word asks the server to send it (SendWordEvent).
 */
public class InputLayout extends LinearLayout {

    /**
     * Sends a message the input area made.
     */
    public interface MessageHandler {
        /**
         * Receives the text message built by sendText; this layout keeps no reference to it
         * afterwards.
         */
        void sendMessage(MessageInfo msg);
    }

    private LinearLayout inputTopContainer;
    private TextView examinationLayout;
    private EditText textInput;
    private TextView usualWordButton;
    private TextView moreButton;
    private Button sendButton;
    private LinearLayout moreContainer;
    /**
     * Hosts the common-words or seats fragment; its generated id is the container id used by the
     * fragment transactions in showPanel and hidePanel.
     */
    private FrameLayout panel;

    /**
     * Target of sendText; while it is null, pressing send does nothing and the text stays in the
     * box.
     */
    private MessageHandler messageHandler;

    /**
     * Own copy of the common words; setUsualWords replaces its contents instead of keeping the
     * caller's list.
     */
    private final List<IMGetWordResponse.Data> usualWords = new ArrayList<>();
    private final List<IMKefuListResponse.CustomerSeatDTO> kefuList = new ArrayList<>();
    /**
     * Fragment now in the panel, or null once hidePanel ran; the click handlers and hideKefu use
     * its class to tell which list is open.
     */
    private Fragment panelFragment;

    /**
     * Starts true so a freshly built layout can send; sendText checks it in addition to the
     * button's enabled state.
     */
    private boolean sendEnabled = true;
    private boolean audioInputDisabled;
    private boolean videoRecordDisabled;
    private boolean sendFileDisabled;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are added in display order because addView appends, so moving a block here moves it on
     * screen; listeners that refer to views created further down only run after construction has
     * finished.
     */
    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F7F7F7"));
        // Base spacing of 8 dp; the top row and the notice use half of it vertically.
        int padding = dp(8);

        // The scroll view lets any number of tool buttons stay on one line without wrapping.
        HorizontalScrollView topScroll = new HorizontalScrollView(context);
        topScroll.setHorizontalScrollBarEnabled(false);
        inputTopContainer = new LinearLayout(context);
        inputTopContainer.setOrientation(HORIZONTAL);
        inputTopContainer.setPadding(padding, padding / 2, padding, 0);
        topScroll.addView(inputTopContainer);
        addView(topScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        examinationLayout = new TextView(context);
        examinationLayout.setText("考核期间，暂不能使用部分功能");
        examinationLayout.setTextColor(Color.parseColor("#FF6900"));
        examinationLayout.setPadding(padding, padding / 2, padding, padding / 2);
        // Hidden until the chat layout shows it through getExaminationLayout.
        examinationLayout.setVisibility(GONE);
        addView(examinationLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(padding, padding, padding, padding);
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        usualWordButton = textButton(context, "常用语");
        // Stays hidden until enableUsualWord(true).
        usualWordButton.setVisibility(GONE);
        usualWordButton.setOnClickListener(v -> {
            // Acts as a toggle: a second tap while the common words are open closes the panel, and
            // a tap while the seats are open swaps them for the common words.
            if (panelFragment instanceof UsefulWordFragment && panel.getVisibility() == VISIBLE) {
                hidePanel();
            } else {
                showUsualWord();
            }
        });
        inputRow.addView(usualWordButton);

        textInput = new EditText(context);
        textInput.setMaxLines(4);
        textInput.setBackgroundColor(Color.WHITE);
        textInput.setPadding(padding, padding, padding, padding);
        // Gaining focus closes the panel and the more row, so the keyboard, the panel and the more
        // row never stack.
        textInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hidePanel();
                moreContainer.setVisibility(GONE);
            }
        });
        // Width 0 with weight 1 makes the text box take all the space the buttons leave.
        inputRow.addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        moreButton = textButton(context, "+");
        // Hidden until addAction adds the first more action.
        moreButton.setVisibility(GONE);
        // Drops the keyboard and any panel, then flips the more row between shown and gone.
        moreButton.setOnClickListener(v -> {
            hideSoftInput();
            hidePanel();
            moreContainer.setVisibility(moreContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        inputRow.addView(moreButton);

        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> sendText());
        inputRow.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        moreContainer = new LinearLayout(context);
        moreContainer.setOrientation(HORIZONTAL);
        moreContainer.setPadding(padding, padding, padding, padding);
        moreContainer.setVisibility(GONE);
        addView(moreContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        panel = new FrameLayout(context);
        // Fragment transactions need a container id, and generateViewId returns one unique within
        // the process.
        panel.setId(View.generateViewId());
        panel.setVisibility(GONE);
        // The panel has a fixed height of 240 dp for whichever list fragment it shows.
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));
    }

    /**
     * Styled TextView used for every small button here: centred 14 sp text with 8 dp by 6 dp
     * padding.
     */
    private TextView textButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor("#333333"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(8), dp(6), dp(8), dp(6));
        return button;
    }

    private void sendText() {
        String text = textInput.getText().toString();
        // The blank check uses the trimmed text, so "  " is not sent, but the message carries the
        // untrimmed text: " hi " is sent as " hi ".
        if (TextUtils.isEmpty(text.trim()) || !sendEnabled || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        // The box is cleared after the handler call, so a handler that throws leaves the text in
        // place.
        textInput.setText("");
    }

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * Whether the send button sends (the chat layout turns it off when the user may not write).
     */
    public void setSendEnabled(boolean enabled) {
        // The text box is disabled as well, so nothing can be typed while sending is off.
        this.sendEnabled = enabled;
        sendButton.setEnabled(enabled);
        textInput.setEnabled(enabled);
    }

    public LinearLayout getInputTopContainer() {
        return inputTopContainer;
    }

    public TextView getExaminationLayout() {
        return examinationLayout;
    }

    public EditText getInputText() {
        return textInput;
    }

    /**
     * Adds the tool buttons shown above the text box, in the given order.
     */
    public void addInputTopAction(List<InputMoreActionUnit> actions) {
        // Null adds nothing; each call appends, so calling it twice with the same list repeats the
        // buttons.
        if (actions == null) {
            return;
        }
        for (InputMoreActionUnit action : actions) {
            TextView button = textButton(getContext(), action.getTitle());
            // A colour of 0 counts as unset and keeps the default #333333.
            if (action.getTextColor() != 0) {
                button.setTextColor(action.getTextColor());
            }
            // The action's listener is attached directly, so these buttons leave the more row and
            // the panel as they are.
            button.setOnClickListener(action.getOnClickListener());
            inputTopContainer.addView(button);
        }
    }

    /**
     * Adds an entry to the "more" actions.
     */
    public void addAction(InputMoreActionUnit action) {
        if (action == null) {
            return;
        }
        TextView button = textButton(getContext(), action.getTitle());
        if (action.getIconResId() != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        }
        if (action.getTextColor() != 0) {
            button.setTextColor(action.getTextColor());
        }
        // The listener is read once here; replacing the action's listener later does not change
        // this button.
        final OnClickListener listener = action.getOnClickListener();
        // The more row is hidden before the action runs, so it is gone by the time the action's
        // own UI appears.
        button.setOnClickListener(v -> {
            moreContainer.setVisibility(GONE);
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // Equal weights split the more row evenly among all added actions.
        moreContainer.addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The + button appears with the first action and stays visible afterwards.
        moreButton.setVisibility(VISIBLE);
    }

    public void disableAudioInput(boolean disable) {
        audioInputDisabled = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisabled = disable;
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public boolean isAudioInputDisabled() {
        return audioInputDisabled;
    }

    public boolean isVideoRecordDisabled() {
        return videoRecordDisabled;
    }

    public boolean isSendFileDisabled() {
        return sendFileDisabled;
    }

    /**
     * clearFocus lets a later tap on the box gain focus again, which fires the focus listener that
     * closes the panel.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }
        textInput.clearFocus();
    }

    // ---- common words ----

    public void enableUsualWord(boolean enable) {
        usualWordButton.setVisibility(enable ? VISIBLE : GONE);
    }

    public void resetUsualWord() {
        usualWords.clear();
        // The open fragment is updated only once it has its view; before that it keeps the list it
        // was created with.
        if (panelFragment instanceof UsefulWordFragment && panelFragment.getView() != null) {
            ((UsefulWordFragment) panelFragment).setNewData(usualWords);
        }
    }

    public void setUsualWords(List<IMGetWordResponse.Data> words) {
        usualWords.clear();
        if (words != null) {
            usualWords.addAll(words);
        }
        // Same rule as in resetUsualWord, but the fragment receives a copy, so later changes to
        // usualWords do not reach it.
        if (panelFragment instanceof UsefulWordFragment && panelFragment.getView() != null) {
            ((UsefulWordFragment) panelFragment).setNewData(new ArrayList<>(usualWords));
        }
    }

    public List<IMGetWordResponse.Data> getUsualWords() {
        // Returns the live list: a caller's change affects the next showUsualWord but not a
        // fragment that is already open.
        return usualWords;
    }

    /**
     * Shows the common words; picking one asks the server to send it.
     */
    public void showUsualWord() {
        // Builds a new fragment each time from a snapshot of the words, replacing whatever the
        // panel showed.
        UsefulWordFragment fragment = UsefulWordFragment.getInstance(new ArrayList<>(usualWords));
        fragment.setListener(new UsefulWordFragment.OnUsefulWordClickListener() {
            @Override
            public void onItemClicked(int id, int type) {
                // The event carries only the word's id and type; the text box is left untouched.
                SendWordEvent event = new SendWordEvent();
                event.id = id;
                event.type = type;
                EventBus.getDefault().post(event);
                hidePanel();
            }
        });
        showPanel(fragment);
    }

    // ---- customer-service seats ----

    public void initKefuList(IMKefuListResponse response) {
        // A null response or null data is shown as an empty seat list.
        setKefuList(response == null || response.getData() == null
                ? new ArrayList<IMKefuListResponse.CustomerSeatDTO>() : response.getData());
    }

    public void setKefuList(List<IMKefuListResponse.CustomerSeatDTO> list) {
        kefuList.clear();
        if (list != null) {
            kefuList.addAll(list);
        }
        if (panelFragment instanceof KefuFragment && panelFragment.getView() != null) {
            ((KefuFragment) panelFragment).setNewData(new ArrayList<>(kefuList));
        }
    }

    public List<IMKefuListResponse.CustomerSeatDTO> getKefuList() {
        return kefuList;
    }

    /**
     * Shows the seats; a seat's switch button posts ChangeKefuEvent.
     */
    public void showKefu() {
        // Shows a new seat fragment built from a copy of the list, replacing whatever the panel
        // showed.
        showPanel(KefuFragment.getInstance(new ArrayList<>(kefuList)));
    }

    public void hideKefu() {
        // Closes the panel only when it holds the seats; open common words stay.
        if (panelFragment instanceof KefuFragment) {
            hidePanel();
        }
    }

    private void showPanel(Fragment fragment) {
        // Without a FragmentActivity context there is no fragment manager, so nothing happens,
        // including to the keyboard and the more row.
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        hideSoftInput();
        moreContainer.setVisibility(GONE);
        // Set before the transaction is committed, so the toggles see the new fragment at once;
        // commitAllowingStateLoss below avoids an exception when the activity has already saved
        // its state, at the cost of the change possibly being lost on restore.
        panelFragment = fragment;
        panel.setVisibility(VISIBLE);
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .replace(panel.getId(), fragment)
                .commitAllowingStateLoss();
    }

    public void hidePanel() {
        // With no fragment shown, this only hides the empty panel.
        panel.setVisibility(GONE);
        if (panelFragment != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .remove(panelFragment)
                    .commitAllowingStateLoss();
        }
        // Cleared even without a FragmentActivity, so the toggle checks read the panel as closed.
        panelFragment = null;
    }

    private int dp(float value) {
        // Converts dp to px by screen density and truncates: 8 dp gives 16 px at density 2.0 and
        // 12 px at density 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
