/*
 * Tests the plugin's save action under Robolectric by running execute against a real activity,
 * then reading the broadcasts the application recorded and the fields the callback stub set. Each
 * call builds a fresh plugin, but the activity and callback are shared within a test, so success
 * and error carry over between calls. Example runs one call from system properties and prints the
 * result.
 */
package nl.zalmevel.ImageToAlbumPlugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageToAlbumPluginTest {

	Activity activity = Robolectric.setupActivity(Activity.class);
	CallbackContext answer = new CallbackContext();

	// Cordova's part: an action not handled is invalid.
	List<Intent> call(String action, String args) throws Exception {
		ImageToAlbumPlugin plugin = new ImageToAlbumPlugin();
		// A lambda fits because CordovaInterface declares only getActivity.
		plugin.cordova = () -> activity;
		if (!plugin.execute(action, new JSONArray(args), answer))
			answer.error("Invalid action");
		return shadowOf(activity.getApplication()).getBroadcastIntents();
	}

	@Test
	public void saveToPhotoAlbum() throws Exception {
		List<Intent> sent = call(ImageToAlbumPlugin.ACTION, "[\"file:a\"]");
		assertEquals("file:a", answer.success);
		assertEquals(1, sent.size());
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				sent.get(0).getAction());
		assertEquals("file:a", sent.get(0).getDataString());
		// The zero count on the next call relies on this clearing.
		sent.clear();
		assertEquals(0, call(ImageToAlbumPlugin.ACTION, "[]").size());
		assertEquals("imageToAlbumPlugin : Missing URI string", answer.error);
		// The error field still holds the missing-URI message, so the next assertion passes only
		// because call overwrites it.
		call("other", "[]");
		assertEquals("Invalid action", answer.error);
	}

	// One call: -Daction=... -Dargs=...
	public static class Example extends ImageToAlbumPluginTest {
		@Test
		public void run() throws Exception {
			for (Intent sent : call(System.getProperty("action"),
					System.getProperty("args")))
				System.out.println("broadcast " + sent.toUri(0));
			System.out.println("success: " + answer.success
					+ ", error: " + answer.error);
		}
	}
}
