// A plain stand-in for Cordova: what the plugin calls.
package org.apache.cordova;

import android.app.Activity;

public interface CordovaInterface {
	Activity getActivity();
}
