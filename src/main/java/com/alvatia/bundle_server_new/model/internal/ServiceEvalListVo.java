/*
 * Wraps one page of ServiceEvalVo entries, which the presenters hand to onItemLoad.
 */
package com.alvatia.bundle_server_new.model.internal;

import java.io.Serializable;
import java.util.List;

public class ServiceEvalListVo implements Serializable {
    public List<ServiceEvalVo> list;
}
