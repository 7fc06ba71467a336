/*
 * Opens an address in an installed map app or, failing that, in a browser map page. jumpMap checks
 * three map apps by package name and lists the installed ones plus a web entry in a bottom dialog.
 * It then sends the chosen label to toGaodeNavi, toBaidu, toTencent or toWebMap, and with no app
 * installed it goes straight to toWebMap. Each of those builds an app-specific URI from a
 * MapAddress and starts an activity through the stored context.
 */
package com.alvatia.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnoren.lite.R;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.BottomRoundDialog;

import java.util.ArrayList;
import java.util.List;

public class MapJumpUtils {
    /**
     * Used for the package checks, the resource strings and every startActivity call below.
     */
    private final Context context;

    public MapJumpUtils(Context context) {
        this.context = context;
    }

    public void jumpMap(MapAddress mapAddress) {
        // Labels are added in check order, so list positions match the dialog rows; e.g. with only
        // the second and third apps installed the list is [second, third, web] and row 2 opens the
        // web map.
        List<String> mapNameList = new ArrayList<>();
        if (ZbjCommonUtils.Companion.isAvilible(context, "com.autonavi.minimap")) {
            mapNameList.add("高德地图");
        }
        if (ZbjCommonUtils.Companion.isAvilible(context, "com.baidu.BaiduMap")) {
            mapNameList.add("百度地图");
        }
        if (ZbjCommonUtils.Companion.isAvilible(context, "com.tencent.map")) {
            mapNameList.add("腾讯地图");
        }
        // The web entry is appended only when at least one app was found; with none, no dialog is
        // shown and the web page opens directly.
        if (mapNameList.size() != 0) {
            mapNameList.add("网页地图");
            new BottomRoundDialog(context).setContentList(mapNameList).setOnContentItemClickListener(new BottomRoundDialog.OnContentItemClickListener() {
                @Override
                public void onClick(BottomRoundDialog dialog, int position, String content) {
                    dialog.dismiss();
                    // Dispatch compares the label at the clicked position rather than the position
                    // itself, because which rows exist depends on which apps are installed; the
                    // web label falls through to the else branch.
                    if ("高德地图".equals(mapNameList.get(position))) {
                        toGaodeNavi(mapAddress);
                    } else if ("百度地图".equals(mapNameList.get(position))) {
                        toBaidu(mapAddress);
                    } else if ("腾讯地图".equals(mapNameList.get(position))) {
                        toTencent(mapAddress);
                    } else {
                        toWebMap(mapAddress);
                    }

                }
            }).show();
        } else {
            toWebMap(mapAddress);
        }
    }

    public void toBaidu(MapAddress mapAddress) {
        try {
            Intent intent;
            // Coordinates are boxed Doubles, so a missing one is null; only with both present is a
            // marker at latitude,longitude used, otherwise the app is asked to geocode the address
            // text.
            if (mapAddress.longitude != null && mapAddress.latitude != null) {
                // Intent.getIntent parses the intent: URI, whose fragment fixes the scheme and the
                // target package; a malformed URI or a missing app throws, and the catch below
                // only prints the stack trace.
                intent = Intent.getIntent("intent://map/marker?location=" + mapAddress.latitude + "," + mapAddress.longitude + "&title=" + context.getResources()
                        .getString(R.string.destination) + "&content=" + Uri.encode(mapAddress.address) + "&src=" + context
                        .getResources().getString(R
                                .string.pig_pig_eight_quit) + "#Intent;scheme=bdapp;package=com.baidu" +
                        ".BaiduMap;end");
                context.startActivity(intent);

            } else {

                intent = Intent.getIntent("intent://map/geocoder?address=" + Uri.encode(mapAddress.address) + "&src=" + context
                        .getResources().getString(R.string.pig_pig_eight_quit) + "#Intent;scheme=bdapp;package" +
                        "=com.baidu" +
                        ".BaiduMap;end");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void toGaodeNavi(MapAddress mapAddress) {
        // Unlike toBaidu and toWebMap this has no try/catch, so an exception from startActivity,
        // such as when no activity handles the scheme, reaches the caller; the address is
        // URI-encoded, the coordinates go in as lat and lon.
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://viewMap?sourceApplication" +
                "=appname&poiname=" + Uri.encode(mapAddress.address) + "&lat=" + mapAddress.latitude + "&lon=" + mapAddress.longitude + "&dev=0"));
        context.startActivity(intent);
    }

    public void toTencent(MapAddress mapAddress) {
        // The marker is given as coord:lat,lng plus a title and the encoded addr, joined by
        // semicolons inside the single marker parameter; like toGaodeNavi, an exception from
        // startActivity reaches the caller.
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("qqmap://map/marker?marker=coord:" + mapAddress.latitude + "," + mapAddress.longitude + ";title:目的地;addr:" + Uri.encode(mapAddress.address)
                        + "&referer=YOUR_TENCENT_MAP_KEY"));
        context.startActivity(intent);
    }

    public void toWebMap(MapAddress mapAddress) {
        try {
            // Uses the coordinates with no null check, and asks for HTML output so a browser can
            // display the page.
            Uri uri = Uri.parse("http://api.map.baidu.com/marker?location=" + mapAddress.latitude + "," + mapAddress.longitude + "&title=" +
                    context.getResources().getString(R.string.destination) + "&content=" + Uri.encode(mapAddress.address) + "&output=html&referer=" + context
                    .getResources().getString(R
                            .string.pig_pig_eight_quit));
            Intent mapIntent = new Intent("android.intent.action.VIEW", uri);
            mapIntent.setData(uri);
            context.startActivity(mapIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain holder passed to every jump method; latitude and longitude may be null, and only
     * toBaidu checks for that.
     */
    public static class MapAddress {
        public Double latitude;
        public Double longitude;
        public String address;

        public MapAddress(Double latitude, Double longitude, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }
    }
}
