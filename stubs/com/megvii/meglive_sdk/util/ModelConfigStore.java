/* Stand-in for the Megvii liveness SDK's ModelConfigStore: asset paths of the SDK's model files (not the real library). */
package com.megvii.meglive_sdk.util;

import android.content.Context;

public class ModelConfigStore {
    private static final ModelConfigStore INSTANCE = new ModelConfigStore();

    public static ModelConfigStore getInstance(Context context) {
        return INSTANCE;
    }

    /** The asset path of a model: "<name>" under the SDK's model folder. */
    public String getPath(String modelName) {
        return "megvii/" + modelName;
    }
}
