// Stand-in for UC billing's listener.
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int callbackType, Response response);

	void onErrorResponse(SDKError error);
}
