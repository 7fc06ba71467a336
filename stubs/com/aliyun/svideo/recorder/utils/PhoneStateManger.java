/* Stand-in for the Aliyun short-video recorder kit's PhoneStateManger: tells the recorder when a phone call starts or ends, from the platform's TelephonyManager (not the real library). */
package com.aliyun.svideo.recorder.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateManger {

    public interface OnPhoneStateChangeListener {
        void stateIdel();

        void stateOff();

        void stateRinging();
    }

    private final TelephonyManager telephonyManager;
    private OnPhoneStateChangeListener listener;
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            OnPhoneStateChangeListener current = listener;
            if (current == null) {
                return;
            }
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    current.stateIdel();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    current.stateOff();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    current.stateRinging();
                    break;
                default:
                    break;
            }
        }
    };

    public PhoneStateManger(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void setOnPhoneStateChangeListener(OnPhoneStateChangeListener listener) {
        this.listener = listener;
    }

    public void registPhoneStateListener() {
        listen(PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void unRegistPhoneStateListener() {
        listen(PhoneStateListener.LISTEN_NONE);
    }

    private void listen(int events) {
        if (telephonyManager == null) {
            return;
        }
        try {
            telephonyManager.listen(phoneStateListener, events);
        } catch (SecurityException e) {
            // without the phone-state permission no call changes are reported
        }
    }
}
