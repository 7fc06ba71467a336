/* Stand-in for the Megvii liveness SDK's FmpColorfulActivity: a liveness screen; the camera check it runs is the SDK's, which is not here, so it closes at once (not the real library). */
package com.megvii.meglive_sdk.detect.color;

import android.app.Activity;
import android.os.Bundle;

public class FmpColorfulActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
