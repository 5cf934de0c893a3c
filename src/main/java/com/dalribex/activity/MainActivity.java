package com.dalribex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dalribex.adapter.MIAN_SwipeAdapter;
import com.dalribex.bean.JSBBean;
import com.dalribex.data.MingYanSqliteUtil;
import com.dalribex.mingrenmingyan.R;
import com.dalribex.swipelist.SwipeListView;
import com.dalribex.youmeng.YoumengActivity;

import java.util.ArrayList;

/**
 * 主界面：名言分类、收藏、记事本和置顶的名言
 */
public class MainActivity extends YoumengActivity implements View.OnClickListener,
		MIAN_SwipeAdapter.callBack {

	GridView gridView;
	TextView sc;
	TextView jsb;
	private SwipeListView list = null;
	MIAN_SwipeAdapter adapter;
	ArrayList<JSBBean> datas;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		initViews();
		getData();
	}

	private void initViews() {
		gridView = (GridView) findViewById(R.id.main_grid);
		sc = (TextView) findViewById(R.id.main_sc);
		jsb = (TextView) findViewById(R.id.main_jsb);
		list = (SwipeListView) findViewById(R.id.main_listview);

		gridView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, getResources()
						.getStringArray(R.array.type)));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// MingyanActivity 的 type 从 1 开始
				startActivity(new Intent(MainActivity.this,
						MingyanActivity.class).putExtra("type", position + 1));
			}
		});
		sc.setOnClickListener(this);
		jsb.setOnClickListener(this);
	}

	private void getData() {
		// 置顶的名言，最新的在前
		datas = new ArrayList<JSBBean>();
		datas.addAll(MingYanSqliteUtil.getInstance(this).getAllZhiDing());
		adapter = new MIAN_SwipeAdapter(this, datas, this);
		list.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_sc:
			startActivity(new Intent(this, JSBActivity.class).putExtra("jsb", 0));
			break;
		case R.id.main_jsb:
			startActivity(new Intent(this, JSBActivity.class).putExtra("jsb", 1));
			break;

		default:
			break;
		}
	}

	// 接口回调 删除置顶
	public void click(View v) {
		MingYanSqliteUtil.getInstance(this).DeleteZhiDing(v.getTag().toString());
		// 原地重新装载，适配器持有的还是同一个列表
		datas.clear();
		datas.addAll(MingYanSqliteUtil.getInstance(this).getAllZhiDing());
		adapter.notifyDataSetChanged();
	}
}
