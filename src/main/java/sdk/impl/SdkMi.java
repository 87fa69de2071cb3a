/*
 * Adapter that forwards application and main-activity lifecycle events to the HyDJ library.
 * Resume, pause, login and activity results are left empty.
 */
package sdk.impl;

import android.content.Intent;

import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

import sdk.ISdkBase;

public class SdkMi extends ISdkBase {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";

    @Override
    public void onApplicationOnCreate() {
        log("onApplicationOnCreate begin");
        // Uses pApplication, so setApplication must run before this hook. The callback only logs
        // whether initialisation completed or failed.
        HyDJ.init(pApplication, APP_ID, APP_KEY, new InitCallback() {

            @Override
            public void onInitCompleted() {
                log("onInitCompleted");
            }

            @Override
            public void onInitFail(String msg) {
                error("onInitFail msg:" + msg);
            }
        });
        log("onApplicationOnCreate end");
    }

    @Override
    public void onApplicationTerminate() {
        log("onApplicationTerminate");
        // Hands the same Application that was given to init over to the HyDJ instance.
        HyDJ.getInstance().onTerminate(pApplication);
    }

    @Override
    public void onActivityOnCreate() {
        log("onActivityOnCreate begin");
        // Passes pActivity, which stays null unless setActivity was called first.
        HyDJ.getInstance().onMainActivityCreate(pActivity);
        log("onActivityOnCreate end");
    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void login(String[] tFuncDatas) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
