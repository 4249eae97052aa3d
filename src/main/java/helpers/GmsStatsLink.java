/*
 * Names the Google Play services stats service component and a set of power-of-two flag values,
 * with the default flag set to 1.
 */
package helpers;

import android.content.ComponentName;

public final class GmsStatsLink {
	public static final ComponentName GMS_STATS_SERVICE = new ComponentName(
			"com.google.android.gms",
			"com.google.android.gms.common.stats.GmsCoreStatsService");
	private static int FLAG_NONE = 0;
	private static int FLAG_1 = 1;
	private static int FLAG_2 = 2;
	private static int FLAG_4 = 4;
	private static int FLAG_8 = 8;
	private static int FLAG_16 = 16;
	private static int FLAG_32 = 32;

	private static int DEFAULT_FLAG = FLAG_1;
}
