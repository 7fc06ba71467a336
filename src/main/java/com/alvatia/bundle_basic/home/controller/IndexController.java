/*
 * Lazily creates one shared instance of this BaseController subclass; the private constructor
 * makes getInstance the only way to get it.
 */
package com.alvatia.bundle_basic.home.controller;

import com.telnoren.platform.controller.BaseController;

public class IndexController extends BaseController {
    private static IndexController controller;
    public static IndexController getInstance(){
        if(controller==null){
            controller = new IndexController();
        }
        return controller;
    }
    private IndexController(){}
}
