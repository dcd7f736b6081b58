package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
            AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
            Intent started = shadowOf(activity).getNextStartedService();
            assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());

            RegistrationIntentService service = Robolectric.buildIntentService(RegistrationIntentService.class, started)
                    .create().handleIntent().get();

            Map<String, String> form = provider.nextForm(20);
            assertEquals("YOUR_GAME_ID", form.get("gameuid"));
            assertEquals("Google", form.get("market"));
            String senderId = service.getString(R.string.fcm_id);
            assertEquals(InstanceID.getInstance(service).getToken(senderId, "GCM", null), form.get("devicetoken"));
            assertEquals("CA", form.get("country"));
            assertEquals("fr", form.get("language"));
        } finally {
            provider.stop();
        }
    }
}
