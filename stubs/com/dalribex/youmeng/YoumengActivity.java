// Stand-in for the Umeng analytics base activity, which can't be had here: a plain Activity with no analytics.
package com.dalribex.youmeng;

import android.app.Activity;

public class YoumengActivity extends Activity {
}
