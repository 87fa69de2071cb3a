/*
 * Shows the given message as a short toast in the given context.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

public class TToast {
	public static void show(Context context, String sMsg) {
		Toast.makeText(context, sMsg, Toast.LENGTH_SHORT).show();
	}
}
