/*
 * Runs the liveness manager's preparation twice with one callback and checks both refusals in the
 * order they were made. The callback records each finish as its error code and message. The first
 * start has an empty token; the second has a model path that does not load.
 */
package com.megvii.meglive_sdk.core;

import static org.junit.Assert.assertEquals;

import com.alvatia.af.Walk;
import com.megvii.meglive_sdk.listener.PreCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The liveness manager's preparation: it refuses a missing token, and a model the (absent) liveness engine can't load. */
@RunWith(RobolectricTestRunner.class)
public class LivenessJobTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void preparationRefusesAMissingTokenAndAModelItCannotLoad() {
        Walk walk = Walk.start();
        List<String> results = new ArrayList<>();
        PreCallback callback = new PreCallback() {
            @Override
            public void onPreStart() {
            }

            @Override
            public void onPreFinish(String bizToken, int errorCode, String errorMessage) {
                results.add(errorCode + " " + errorMessage);
            }
        };
        LivenessManager.getInstance().startLiveness(walk.top(), "", "zh", "https://liveness.example", null, callback);
        // The wait lets the first finish reach the list before the second start. This keeps the
        // token refusal ahead of the model refusal in the asserted string.
        walk.waitFor(100);
        LivenessManager.getInstance().startLiveness(walk.top(), "biz-31", "zh", "https://liveness.example", "/no/model.bin", callback);
        walk.waitFor(100);
        assertEquals("[1001 ILLEGAL_PARAMETER:token, 1001 ILLEGAL_PARAMETER:modelPath]", results.toString());
    }
}
