/*
 * Posts a form to a given URL and reports the result to a ZbjDataCallBack on the main thread. The
 * client has redirects turned off, so a 302 reply is handed back instead of followed, and its
 * Location header becomes the third argument of onComplete. Every request passes through a
 * ChuckInterceptor that shows a notification. The second argument of onComplete is always null
 * here.
 */
package com.telnoren.platform.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.telnoren.platform.controller.BaseController;
import com.alvatia.net.ZbjDataCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebController extends BaseController {


    private OkHttpClient client;

    /**
     * Bound to the main looper, so every onComplete call runs on the UI thread, whichever OkHttp
     * thread finished the call.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public WebController(Context content){

        // With redirects disabled, a 3xx status reaches onResponse unchanged; following it would
        // hide the 302 and its Location header.
        client = new OkHttpClient()
                .newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .addInterceptor(new ChuckInterceptor(content)
                        .showNotification(true)).build();


    }

    /**
    验证方法
     */
    public void doWebBreak(String path, final String jump, final String token, String dk, final ZbjDataCallBack dataCallBack){

        // type is always sent as 1, while jump, token and dk are passed through as given.
        FormBody formBody = new FormBody.Builder()
                .add("jump", jump)
                .add("token", token)
                .add("dk", dk)
                .add("type", "1")
                .build();

        Request request = new Request.Builder()
                .url(path)
                .post(formBody)
                .build();
        // enqueue returns at once and the result arrives later on an OkHttp thread, which is why
        // each branch posts to handler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport error (no network, a timeout, a failed handshake) is reported as
                // 1, the code ZbjRequestQueue gives a network problem, with no scheme.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(dataCallBack != null){
                            dataCallBack.onComplete(1,null,null);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Only the status code and headers are used below; they stay readable after close.
                response.close();
                // isSuccessful covers only 200 to 299, so a 302 takes the else branch.
                if(response.isSuccessful()){

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(dataCallBack != null){
                                dataCallBack.onComplete(response.code(),null,null);
                            }
                        }
                    });

                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(dataCallBack != null){
                                String schame=null;


                                try{
                                    // Only a 302 yields a scheme, taken from Location; any other
                                    // failing status, or a missing header, leaves it null.
                                    if(response.code() == 302){
                                        schame = response.header("Location");
                                    }
                                }catch (Exception e){
                                    schame = null;
                                }

                                dataCallBack.onComplete(response.code(),null,schame);
                            }
                        }
                    });

                }
            }
        });
    }
}
