/*
 * On the service's worker thread, fetches a push token for the sender id stored in resources. It
 * then reports that token, with the country and language of the device locale, through
 * DaveNetwork.SNSSetting.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.talsarel.PuzzleMansion.R;

import java.io.IOException;
import java.util.Locale;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegistrationIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onHandleIntent(Intent intent) {
        InstanceID instanceID = InstanceID.getInstance(this);
        String token = null;
        try {
            // The lock is the TAG string literal, so token requests from any code that
            // synchronizes on that same literal run one at a time.
            synchronized (TAG) {
                String senderId = getString(R.string.fcm_id);
                String scope = "GCM";
                token = instanceID.getToken(senderId, scope, null);
                Log.i(TAG, "GCM Registration Token: " + token);
            }

        } catch (IOException e) {
            // Without a token there is nothing to register; the next start asks again.
            e.printStackTrace();
            return;
        }

        // The locale is read from AppActivity's context, not from this service. For a ko_KR
        // locale, getCountry gives "KR" and getLanguage gives "ko".
        Locale locale = AppActivity.getContext().getResources().getConfiguration().locale;
        String sCountry = locale.getCountry();
        String sLanguage = locale.getLanguage();

        new DaveNetwork().SNSSetting(token, sCountry, sLanguage);
    }
}
