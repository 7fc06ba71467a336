/* Stand-in for ActivityRouter's MethodInvoker (not the real library): a route that calls a method instead of starting an activity. */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.os.Bundle;

public interface MethodInvoker {
    void invoke(Context context, Bundle bundle);
}
