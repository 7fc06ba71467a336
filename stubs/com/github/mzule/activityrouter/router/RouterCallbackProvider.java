/* Stand-in for ActivityRouter's RouterCallbackProvider (not the real library): the Application implements it to give Routers its callback. */
package com.github.mzule.activityrouter.router;

public interface RouterCallbackProvider {
    RouterCallback provideRouterCallback();
}
