/*
 * Int codes for scroll state, present only in source, not at runtime.
 */
package com.alvatia.bundle_parttime.piacker.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {
    int IDLE = 0;
    int DRAGGING = 1;
    int SCROLLING = 2;
}
