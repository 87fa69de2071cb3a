// Stand-in for the LayaNative engine's ConchJNI: instead of running the script in the engine, it
// logs it under the tag ConchJNI.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
	public static void RunJS(String script) {
		Log.i("ConchJNI", script);
	}
}
