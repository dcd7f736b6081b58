/*
 * Robolectric tests that opening AppActivity leads to a registration POST reaching a local
 * ProviderServer, and that a failing token request leads to none. Each test starts the server
 * first and stops it in finally, so the port is freed even when an assertion fails. The activity
 * only queues the service; each test runs it itself with buildIntentService.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;

import com.google.android.gms.iid.InstanceID;
import com.talsarel.PuzzleMansion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    @Config(qualifiers = "fr-rCA")
    public void launchRegistersThePushTokenWithTheProvider() throws Exception {
        ProviderServer provider = new ProviderServer();
        try {
            // setup() drives the activity through onCreate, which queues the service start that
            // shadowOf reads back below.
            AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
            Intent started = shadowOf(activity).getNextStartedService();
            assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());

            RegistrationIntentService service = Robolectric.buildIntentService(RegistrationIntentService.class, started)
                    .create().handleIntent().get();

            // Waits up to 20 seconds for the posted form; a null here makes the next line throw
            // instead of failing cleanly.
            Map<String, String> form = provider.nextForm(20);
            assertEquals("YOUR_GAME_ID", form.get("gameuid"));
            assertEquals("Google", form.get("market"));
            String senderId = service.getString(R.string.fcm_id);
            assertEquals(InstanceID.getInstance(service).getToken(senderId, "GCM", null), form.get("devicetoken"));
            // The fr-rCA qualifier sets the locale, which gives country CA and language fr.
            assertEquals("CA", form.get("country"));
            assertEquals("fr", form.get("language"));
        } finally {
            provider.stop();
        }
    }

    @Test
    public void failedTokenRequestSendsNoRegistration() throws Exception {
        ProviderServer provider = new ProviderServer();
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            // Only this service is handled; the one queued by the activity above never runs, so
            // any POST could only come from NoSenderService.
            Robolectric.buildIntentService(NoSenderService.class, new Intent()).create().handleIntent();
            assertNull(provider.nextForm(3));
        } finally {
            provider.stop();
        }
    }

    /** The service with an empty sender id, which makes the token request fail. */
    public static class NoSenderService extends RegistrationIntentService {
        @Override
        public Resources getResources() {
            Resources resources = super.getResources();
            return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                @Override
                public String getString(int id) {
                    // Only the sender-id string is blanked; every other resource lookup passes
                    // through unchanged.
                    return id == R.string.fcm_id ? "" : super.getString(id);
                }
            };
        }
    }
}
