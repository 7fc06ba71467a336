/* Stand-in for the Megvii liveness SDK's RiskDataSaver: keeps the last session log for a later upload (not the real library). */
package com.megvii.meglive_sdk.util;

import android.content.Context;

public class RiskDataSaver {

    public static void save(Context context, String log) {
        SharedPrefs.save(context, "risk_data", log);
    }
}
