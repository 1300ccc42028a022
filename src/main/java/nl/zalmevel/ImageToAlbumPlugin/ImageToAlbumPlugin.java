/*
 * Cordova plugin: for the saveToPhotoAlbum action it reads a URI string, asks the media scanner to
 * index it through the host activity, and returns that string on success.
 */
package nl.zalmevel.ImageToAlbumPlugin;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class ImageToAlbumPlugin extends CordovaPlugin {

	public static final String ACTION = "saveToPhotoAlbum";

	@Override
	public boolean execute(String action, JSONArray data,
			CallbackContext callbackContext) throws JSONException {

		boolean result = false;

		// Check the requested method
		if (action.equals(ACTION)) {

			// check if a string is send
			String uri = data.optString(0);
			// optString gives an empty string when index 0 is absent; returning true still marks
			// the action as handled.
			if (uri.equals("")) {
				callbackContext
						.error("imageToAlbumPlugin : Missing URI string");
				return true;
			}

			Log.d("imageToAlbumPlugin", uri);

			scanPhoto(uri);

			// if all went well, return the file uri string
			callbackContext.success(uri);
			result = true;
		}

		// Stays false for other actions, which Cordova treats as unknown.
		return result;
	}

	private String scanPhoto(String imageFileName) {
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

		Uri contentUri = Uri.parse(imageFileName);
		mediaScanIntent.setData(contentUri);
		cordova.getActivity().sendBroadcast(mediaScanIntent);
		return imageFileName;

	}

}
