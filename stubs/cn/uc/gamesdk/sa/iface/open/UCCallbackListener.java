// Stand-in for the UC channel SDK's callback.
package cn.uc.gamesdk.sa.iface.open;

public interface UCCallbackListener<T> {
	void callback(int type, T data);
}
