package com.alvatia.bundle_basic.notice.model;

import java.io.Serializable;

/**
 * One entry of the push history page (PushListResponse).
 */
public class PushLog implements Serializable {
}
