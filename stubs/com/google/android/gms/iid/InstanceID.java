// Stand-in for Google Play services' InstanceID, which is not served: one instance id made on this
// machine, and a token for that instance and the sender; an empty sender id is refused.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private static InstanceID sInstance = null;

    private final String mId = UUID.randomUUID().toString();

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InstanceID();
        }
        return sInstance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty()) {
            throw new IOException("INVALID_SENDER");
        }
        // Built locally from id, sender and scope; Play services gets tokens from Google's
        // servers.
        return mId + ":" + authorizedEntity + ":" + scope;
    }
}
