/*
 * Single shared controller whose doVersion passes a request event to the inherited
 * doSampleJsonRequest, together with the fixed path "fast50/boss/version".
 */
package com.alvatia.bundle_basic.version.controller;

import com.telnoren.platform.controller.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewSystemVersionController extends BaseController{

  private static  NewSystemVersionController  controller=null;

  private NewSystemVersionController(){

  }

  //懒加载

  public  static NewSystemVersionController getInstance(){
      // The private constructor makes this the only way to get an instance. The first call stores
      // one, and later calls reuse it.
      if(controller==null){
        controller=new NewSystemVersionController();
      }
      return controller;
  }

public void doVersion(ZbjRequestEvent requestEvent){
    this.doSampleJsonRequest(requestEvent,"fast50/boss/version");
}

}
