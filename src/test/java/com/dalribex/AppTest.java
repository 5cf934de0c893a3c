package com.dalribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalribex.activity.DetailsActivity;
import com.dalribex.activity.JSBActivity;
import com.dalribex.activity.MainActivity;
import com.dalribex.activity.MingyanActivity;
import com.dalribex.data.MingYanSqliteUtil;
import com.dalribex.mingrenmingyan.R;
import com.dalribex.mingyan.Mingyan;
import com.dalribex.swipelist.SwipeItemLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	MingYanSqliteUtil db;

	@Before
	public void freshDatabase() throws Exception {
		// the app keeps one MingYanSqliteUtil for its whole process: each test is a new process
		Field f = MingYanSqliteUtil.class.getDeclaredField("sqlu");
		f.setAccessible(true);
		f.set(null, null);
		db = MingYanSqliteUtil.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void startShowsCategoriesAndOpensThem() {
		MainActivity main = start(MainActivity.class, new Intent());
		GridView grid = (GridView) main.findViewById(R.id.main_grid);
		assertEquals(17, grid.getCount());
		assertEquals("爱情", grid.getItemAtPosition(16));
		assertEquals(0, list(main, R.id.main_listview).getCount());

		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(MingyanActivity.class.getName(), next.getComponent().getClassName());
		MingyanActivity category = start(MingyanActivity.class, next);
		assertEquals("道德", text(category, R.id.mingyan_tv));

		main.findViewById(R.id.main_sc).performClick();
		assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("jsb", -1));
		main.findViewById(R.id.main_jsb).performClick();
		assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("jsb", -1));
	}

	@Test
	public void categorySplitsQuotesAndTapOpensDetails() {
		MingyanActivity category = start(MingyanActivity.class, type(1));
		String[] quotes = Mingyan.m_01juvenile();
		ListView left = list(category, R.id.mingyan_listview1);
		ListView right = list(category, R.id.mingyan_listview2);
		assertEquals((quotes.length + 1) / 2, left.getCount());
		assertEquals(quotes.length / 2, right.getCount());
		assertEquals(quotes[2], rowText(left, 1, R.id.mingyan_tv));
		assertEquals(quotes[1], rowText(right, 0, R.id.mingyan_tv));

		// a tap on a closed row reaches the list's item click
		tap(right, right.getChildAt(0));
		Intent details = shadowOf(category).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(quotes[1], details.getStringExtra("my"));
	}

	@Test
	@Config(qualifiers = "h160dp")
	public void scrollingOneListScrollsTheOther() {
		MingyanActivity category = start(MingyanActivity.class, type(8));
		ListView left = list(category, R.id.mingyan_listview1);
		ListView right = list(category, R.id.mingyan_listview2);
		drag(left, left.getWidth() / 2, left.getHeight() - 5, left.getWidth() / 2, 5);
		assertNotEquals(0, left.getChildAt(0).getTop());
		assertEquals(left.getFirstVisiblePosition(), right.getFirstVisiblePosition());
		assertEquals(left.getChildAt(0).getTop(), right.getChildAt(0).getTop());
	}

	@Test
	public void backButtonAndBackKeyReturnToMain() {
		MingyanActivity category = start(MingyanActivity.class, type(1));
		category.findViewById(R.id.mingyan_back).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(category).getNextStartedActivity().getComponent().getClassName());
		assertTrue(category.isFinishing());

		JSBActivity notepad = start(JSBActivity.class, new Intent().putExtra("jsb", 1));
		notepad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(),
				shadowOf(notepad).getNextStartedActivity().getComponent().getClassName());
		assertTrue(notepad.isFinishing());
	}

	@Test
	public void pinnedQuoteShowsOnMainAndDeletes() {
		MingyanActivity category = start(MingyanActivity.class, type(1));
		ListView left = list(category, R.id.mingyan_listview1);
		swipeOpen(left, 0);
		tap(left, left.findViewById(R.id.mingyan_zhiding));
		String quote = Mingyan.m_01juvenile()[0];
		assertEquals(quote, db.getAllZhiDing().get(0).getJSB_context());

		MainActivity main = start(MainActivity.class, new Intent());
		ListView pinned = list(main, R.id.main_listview);
		assertEquals(quote, rowText(pinned, 0, R.id.mian_text));
		swipeOpen(pinned, 0);
		tap(pinned, pinned.findViewById(R.id.mian_d));
		assertEquals(0, pinned.getCount());
		assertTrue(db.getAllZhiDing().isEmpty());
	}

	@Test
	public void favouriteTogglesWithIcon() {
		MingyanActivity category = start(MingyanActivity.class, type(1));
		ListView right = list(category, R.id.mingyan_listview2);
		swipeOpen(right, 0);
		ImageView shoucang = (ImageView) right.findViewById(R.id.mingyan_shoucang);
		assertEquals(R.drawable.shou_bai, icon(shoucang));

		tap(right, shoucang);
		assertTrue(db.isAdd(Mingyan.m_01juvenile()[1]));
		assertEquals(R.drawable.shou_lv, icon(shoucang));
		assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());

		tap(right, shoucang);
		assertFalse(db.isAdd(Mingyan.m_01juvenile()[1]));
		assertEquals(R.drawable.shou_bai, icon(shoucang));
	}

	@Test
	public void swipeOpensOneRowAtATime() {
		db.addJSB("甲", "2026-01-01 00:00:00");
		db.addJSB("乙", "2026-01-02 00:00:00");
		JSBActivity notepad = start(JSBActivity.class, new Intent().putExtra("jsb", 1));
		ListView list = list(notepad, R.id.jsb_listview);
		SwipeItemLayout first = (SwipeItemLayout) list.getChildAt(0);
		SwipeItemLayout second = (SwipeItemLayout) list.getChildAt(1);

		// a vertical move is no swipe
		int x = list.getWidth() / 2, y = first.getTop() + 5;
		drag(list, x, y, x - 10, y + 40);
		assertEquals(0, first.getOffset());

		swipeOpen(list, 0);
		assertTrue(first.getOffset() > 0);
		swipeOpen(list, 1);
		assertEquals(0, first.getOffset());
		assertTrue(second.getOffset() > 0);

		y = second.getTop() + second.getHeight() / 2;
		drag(list, 10, y, list.getWidth() - 10, y);
		assertEquals(0, second.getOffset());
	}

	@Test
	public void notepadPinsAndDeletes() {
		db.addJSB("笔记", "2026-01-01 00:00:00");
		JSBActivity notepad = start(JSBActivity.class, new Intent().putExtra("jsb", 1));
		assertEquals("记事本", text(notepad, R.id.jsb_tv));
		ListView list = list(notepad, R.id.jsb_listview);
		tap(list, list.getChildAt(0));
		assertEquals("笔记", ShadowToast.getTextOfLatestToast());
		swipeOpen(list, 0);
		tap(list, list.findViewById(R.id.jsb_ding));
		assertEquals("笔记", db.getAllZhiDing().get(0).getJSB_context());

		tap(list, list.findViewById(R.id.jsb_delete));
		assertEquals(0, list.getCount());
		assertTrue(db.getAllJSB().isEmpty());
	}

	@Test
	public void favouritesEditAndDelete() {
		db.addSC("名言", "2026-01-01 00:00:00");
		JSBActivity favourites = start(JSBActivity.class, new Intent().putExtra("jsb", 0));
		assertEquals("收藏", text(favourites, R.id.jsb_tv));
		ListView list = list(favourites, R.id.jsb_listview);
		swipeOpen(list, 0);
		View edit = list.findViewById(R.id.jsb_bian);
		tap(list, edit);
		TextView editor = (TextView) list.findViewById(R.id.jsb_et);
		assertEquals(View.VISIBLE, editor.getVisibility());
		assertEquals("名言", editor.getText().toString());
		editor.setText("改过");
		tap(list, edit);
		assertEquals(View.GONE, editor.getVisibility());
		assertEquals("改过", rowText(list, 0, R.id.jsb_tv));

		tap(list, list.findViewById(R.id.jsb_delete));
		assertEquals(0, list.getCount());
		assertTrue(db.getAllSC().isEmpty());

		// a row left in edit mode, recycled for another row, shows that row's text
		db.addSC("一", "2026-01-01 00:00:00");
		db.addSC("二", "2026-01-01 00:00:00");
		favourites = start(JSBActivity.class, new Intent().putExtra("jsb", 0));
		list = list(favourites, R.id.jsb_listview);
		swipeOpen(list, 0);
		tap(list, list.findViewById(R.id.jsb_bian));
		View row = list.getAdapter().getView(1, list.getChildAt(0), list);
		assertEquals(View.GONE, row.findViewById(R.id.jsb_et).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.jsb_tv).getVisibility());
	}

	@Test
	public void detailsSavesEditedQuoteToNotepad() {
		DetailsActivity details = start(DetailsActivity.class, new Intent().putExtra("my", "原句"));
		TextView editor = (TextView) details.findViewById(R.id.details_et);
		assertEquals("原句", editor.getText().toString());
		editor.setText("原句，我的话");
		details.findViewById(R.id.details_save).performClick();

		JSBActivity notepad = start(JSBActivity.class, new Intent().putExtra("jsb", 1));
		assertEquals("原句，我的话", rowText(list(notepad, R.id.jsb_listview), 0, R.id.jsb_tv));
		assertTrue(db.getAllJSB().get(0).getJSB_date().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	// ---- helpers

	static <T extends Activity> T start(Class<T> c, Intent intent) {
		T activity = Robolectric.buildActivity(c, intent).setup().get();
		idle();
		return activity;
	}

	static Intent type(int type) {
		return new Intent().putExtra("type", type);
	}

	static ListView list(Activity activity, int id) {
		return (ListView) activity.findViewById(id);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String rowText(ListView list, int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	static int icon(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static void swipeOpen(ListView list, int row) {
		View view = list.getChildAt(row);
		int y = view.getTop() + view.getHeight() / 2;
		drag(list, list.getWidth() - 5, y, 5, y);
	}

	/** a tap on the view where it shows inside the list */
	static void tap(ListView list, View view) {
		int[] at = new int[2];
		int[] origin = new int[2];
		view.getLocationInWindow(at);
		list.getLocationInWindow(origin);
		float x = at[0] - origin[0] + view.getWidth() / 2f;
		float y = at[1] - origin[1] + view.getHeight() / 2f;
		touch(list, MotionEvent.ACTION_DOWN, x, y);
		touch(list, MotionEvent.ACTION_UP, x, y);
		idle();
	}

	static void drag(ListView list, float x1, float y1, float x2, float y2) {
		touch(list, MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++)
			touch(list, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		touch(list, MotionEvent.ACTION_UP, x2, y2);
		idle();
	}

	static void touch(ListView list, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		list.dispatchTouchEvent(event);
		event.recycle();
	}
}
