// Stand-in for the UC channel SDK's lifecycle events.
package cn.uc.gamesdk.sa.iface.open;

public enum ActivityLifeCycle {
	LIFE_ON_RESUME, LIFE_ON_PAUSE
}
