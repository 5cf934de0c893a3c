package com.dalribex.bean;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 两个 ListView 同步滚动：手指按着的那个带头，另一个跟到同一位置
 */
public class Tong {

	// 正被触摸、带头滚动的列表
	private ListView leader = null;

	public void setListViewOnTouchAndScrollListener(final ListView listView1,
			final ListView listView2) {
		View.OnTouchListener touch = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				leader = (ListView) v;
				// 不拿走触摸，列表自己的滑动和点击照常
				return false;
			}
		};
		listView1.setOnTouchListener(touch);
		listView2.setOnTouchListener(touch);

		AbsListView.OnScrollListener scroll = new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// 只跟随带头的列表，跟随者自己的滚动不再反馈回去
				if (view != leader || view.getChildCount() == 0)
					return;
				ListView follower = view == listView1 ? listView2 : listView1;
				follower.setSelectionFromTop(firstVisibleItem, view.getChildAt(0).getTop());
			}
		};
		listView1.setOnScrollListener(scroll);
		listView2.setOnScrollListener(scroll);
	}
}
