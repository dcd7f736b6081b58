/*
 * Sends device registration details to the provider server. SNSSetting packs the game id, a fixed
 * "Google" market value, the device token, the country and the language into form parameters. It
 * then hands them to AsyncRequest, which posts them to PROVIDER_URL and returns without waiting
 * for the reply.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

public class DaveNetwork {
    public static final String GAME_ID = Singleton.shared().GAME_ID;
    public static final String PROVIDER_URL = Singleton.PROVIDER_URL;

    // 푸쉬키관련
    public void SNSSetting(String _regi_id, String _country, String _language) {
        RequestParams params = new RequestParams();

        // 게임 유니크 아이디.
        params.put("gameuid", GAME_ID);
        // 스토어구분값.
        params.put("market", "Google");
        // 게임고유디바이스 토큰.
        params.put("devicetoken", _regi_id);
        // 국가코드.
        params.put("country", _country);
        // 나라언어.
        params.put("language", _language);

        try {
            AsyncRequest(params);
        } catch (Exception ex) {
            Log.e("Error", ex.toString());
        }
    }

    public static void AsyncRequest(RequestParams params) throws Exception {
        AsyncHttpClient client = new AsyncHttpClient();
        // Both callbacks are empty, so the server's reply and any failure status are dropped. Only
        // an exception thrown while starting the post reaches the log in SNSSetting.
        client.post(PROVIDER_URL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {}
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {}
        });
    }

}
