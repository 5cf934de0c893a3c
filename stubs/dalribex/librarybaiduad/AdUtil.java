// Stand-in for the Baidu ad library's AdUtil wrapper, which can't be had here: it shows no ad.
package dalribex.librarybaiduad;

import android.app.Activity;

public class AdUtil {

	/**
	 * 广告横幅：此处不加载广告，容器保持为空
	 */
	public static void initBanner(Activity activity, int containerId, String adPlaceId) {
	}
}
