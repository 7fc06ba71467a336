/*
 * Gives the title and message pair shown when asking for an Android permission. Six permission
 * names are stored at keys 0 to 5. The lookup finds the key whose name equals the trimmed
 * argument, and the switch maps location (0, 1) and storage (4, 5) to shared texts. Any other name
 * gets generic texts, and a null argument throws NullPointerException.
 */
package com.telnoren.platform.utils;

import android.util.SparseArray;

public class PermissionDocumentHaspMap {

    private static SparseArray<String> arrayList = new SparseArray<>();

    static {
        arrayList.put(0,"android.permission.ACCESS_FINE_LOCATION");
        arrayList.put(1,"android.permission.ACCESS_COARSE_LOCATION");
        arrayList.put(2,"android.permission.CALL_PHONE");
        arrayList.put(3,"android.permission.CAMERA");
        arrayList.put(4,"android.permission.WRITE_EXTERNAL_STORAGE");
        arrayList.put(5,"android.permission.READ_EXTERNAL_STORAGE");
    }

    public static String[] getLinkedDocument(String permission){
        String [] value = new String[2];
        int temp = -1;
        // get(i) uses i as a key, which matches the index only because the keys are contiguous
        // from 0; adding a non-contiguous key would break the scan.
        for(int i = 0;i<arrayList.size();i++){
            if(arrayList.get(i).equals(permission.trim())){
                temp = i;
            }
        }
        // temp stays -1 when nothing matches, which falls to the default texts.
        switch (temp){
            case 0:
            case 1:
                value[0] = "允许猪八戒获取您的位置权限吗？";
                value[1] = "我们会根据您的位置为您提供附近的服务、服务商及优惠资讯";
                break;
            case 2:
                value[0] = "允许猪八戒获取拨打电话权限吗？";
                value[1] = "我们会帮您把APP内的电话号码复制到系统拨号盘";
                break;
            case 3:
                value[0] = "允许猪八戒获取相机权限吗？";
                value[1] = "用于实名认证、扫码、发布动态、修改头像";
                break;
            case 4:
            case 5:
                value[0] = "允许猪八戒获取存储权限吗？";
                value[1] = "用于保存APP缓存数据、发布动态/服务/案例上传图片、修改头像";
                break;

            default:
                value[0] = "获取权限";
                value[1] = "我们需要获取权限";
                break;
        }
        // value[0] is the prompt title and value[1] its explanation; both are always filled.
        return value;
    }
}
