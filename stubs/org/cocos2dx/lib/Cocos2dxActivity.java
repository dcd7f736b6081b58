// Stand-in for the cocos2d-x engine's activity, which is not rebuilt here: a plain Activity whose
// static getContext() gives the running activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    private static Context sContext = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike cocos2d-x, sets up no GL view; only stores the context.
        super.onCreate(savedInstanceState);
        sContext = this;
    }
}
