/*
 * Static accessors that return resource ids from the app's generated R class, so callers can reach
 * the splash dialog, its views, its style and its strings without referencing R themselves.
 */
package utils;

import com.vtimegame.zombie.android.taptap.R;

public class RHelper {
    public static int string_on_back_pressed() {
        return R.string.on_back_pressed;
    }

    public static int string_alert_dialog_title() {
        return R.string.alert_dialog_title;
    }

    public static int id_tipsView() {
        return R.id.tipsView;
    }

    public static int id_layout() {
        return R.id.layout;
    }

    public static int style_Splash() {
        return R.style.Splash;
    }

    public static int layout_splash_dialog() {
        return R.layout.splash_dialog;
    }
}
