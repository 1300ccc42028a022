// A plain stand-in for Cordova: what the plugin calls.
package org.apache.cordova;

public class CallbackContext {

	public String success, error;

	public void success(String message) {
		success = message;
	}

	public void error(String message) {
		error = message;
	}
}
