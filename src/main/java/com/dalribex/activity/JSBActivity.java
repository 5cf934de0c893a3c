/*
 * Lists either saved favourites or notepad entries from MingYanSqliteUtil in a SwipeListView,
 * chosen by the "jsb" intent extra. getData loads the rows into datas and hands that same list to
 * SC_SwipeAdapter or JSB_SwipeAdapter. Each adapter calls click() back with the tapped delete
 * button. click deletes the row named by that button's tag, then reloads datas in place and
 * refreshes the adapter. Tapping a row toasts its text, and both the back image and the Back key
 * return to MainActivity.
 */
package com.dalribex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalribex.adapter.JSB_SwipeAdapter;
import com.dalribex.adapter.SC_SwipeAdapter;
import com.dalribex.bean.JSBBean;
import com.dalribex.data.MingYanSqliteUtil;
import com.dalribex.mingrenmingyan.R;
import com.dalribex.swipelist.SwipeListView;
import com.dalribex.youmeng.YoumengActivity;

import java.util.ArrayList;

import dalribex.librarybaiduad.AdUtil;

public class JSBActivity extends YoumengActivity implements View.OnClickListener,
		JSB_SwipeAdapter.callBack_jsb, SC_SwipeAdapter.callBack_sc {

	/**
	 * Found in getData rather than initViews, so initViewsEn must run after getData.
	 */
	private SwipeListView list = null;
	String[] title = { "收藏", "记事本" };
	private Context mContext = null;
	TextView textView;
	ImageView back;
	JSB_SwipeAdapter jsb_adapter;
	SC_SwipeAdapter sc_adapter;
	/**
	 * The adapter keeps this same list object, so click() refills it with clear/addAll instead of
	 * assigning a new list.
	 */
	ArrayList<JSBBean> datas;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_notepad);

		// initViews must come first because getData writes into textView, and getData must precede
		// initViewsEn because it assigns list.
		initViews();
		getData();
		initViewsEn();
		AdUtil.initBanner(this, R.id.linearId, "2591422");
	}

	private void initViewsEn() {
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// position indexes datas directly, which holds the rows in the order the adapter
				// shows them.
				Toast.makeText(JSBActivity.this, datas.get(position).getJSB_context(), Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void initViews() {
		back = (ImageView) findViewById(R.id.jsb_back);
		textView = (TextView) findViewById(R.id.jsb_tv);
		back.setOnClickListener(this);
	}

	private void getData() {
		
		// The "jsb" extra must be 0 or 1 because it indexes title. A missing extra defaults to 0,
		// which means SC rows and title[0].
		int i = getIntent().getIntExtra("jsb", 0);
		datas = new ArrayList<JSBBean>();
		
		list = (SwipeListView) findViewById(R.id.jsb_listview);
		
		textView.setText(title[i]);

		if (i == 0) {
			
			datas.addAll(MingYanSqliteUtil.getInstance(this).getAllSC());
			sc_adapter = new SC_SwipeAdapter(this, datas,this);
			list.setAdapter(sc_adapter);

		} else {
			
			datas.addAll(MingYanSqliteUtil.getInstance(this).getAllJSB());
			jsb_adapter = new JSB_SwipeAdapter(this, datas,this);
			list.setAdapter(jsb_adapter);

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.jsb_back:
			startActivity(new Intent(this, MainActivity.class));
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;

		default:
			break;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			startActivity(new Intent(this, MainActivity.class));
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 接口回调 删除记事本 和 收藏
	public void click(View v) {
		// Re-reads the same extra as getData, so the delete goes to the table whose adapter is on
		// screen.
		int i = getIntent().getIntExtra("jsb", 0);

		if (i == 0) {

			MingYanSqliteUtil.getInstance(mContext).DeleteSC(
					v.getTag().toString());
			// Reloading every row after the delete keeps datas matching the database, including
			// row order.
			datas.clear();

			datas.addAll(MingYanSqliteUtil.getInstance(this).getAllSC());

			sc_adapter.notifyDataSetChanged();

		} else {

			MingYanSqliteUtil.getInstance(mContext).DeleteJSB(
					v.getTag().toString());
			datas.clear();

			datas.addAll(MingYanSqliteUtil.getInstance(this).getAllJSB());

			// Only the adapter built in getData is non-null, and this branch matches it.
			jsb_adapter.notifyDataSetChanged();

		}

		Toast.makeText(this, "删除", Toast.LENGTH_SHORT).show();
	}
	 
}
