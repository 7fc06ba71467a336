/* Stand-in for the chat UI kit's (TUIKit) ICustomMessageViewGroup: a message row that takes the code's own views for a custom message (not the real library). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    /** Shows view in place of the whole row. */
    void addMessageItemView(View view);

    /** Shows view inside the row's bubble. */
    void addMessageContentView(View view);
}
