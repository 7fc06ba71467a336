/* Stand-in for the chat UI kit's (TUIKit) RiskAlertEvent: posted on the event bus to have the chat screen reload its risk notice (not the real library). */
package com.tencent.qcloud.tim.uikit.event;

public class RiskAlertEvent {
}
