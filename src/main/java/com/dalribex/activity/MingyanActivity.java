/*
 * Shows one category of quotes as two side-by-side SwipeListViews whose scrolling is linked
 * through Tong. The "type" intent extra picks the category title and the Mingyan method that
 * supplies its string array. getData splits that array into datas1 and datas2, and onCreate wraps
 * each list in its own adapter. Tapping a quote in either column opens DetailsActivity with the
 * quote text under the "my" extra. The back image and the Back key both return to MainActivity and
 * finish.
 */
package com.dalribex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalribex.adapter.Mingyan_SwipeAdapter;
import com.dalribex.adapter.Mingyan_SwipeAdapter2;
import com.dalribex.bean.MingyanBean;
import com.dalribex.bean.Tong;
import com.dalribex.mingrenmingyan.R;
import com.dalribex.mingyan.Mingyan;
import com.dalribex.swipelist.SwipeListView;
import com.dalribex.youmeng.YoumengActivity;

import java.util.ArrayList;
import java.util.List;

import dalribex.librarybaiduad.AdUtil;

public class MingyanActivity extends YoumengActivity {
	ImageView back;
	TextView TextView_title;
	/**
	 * The order matches the switch in getData: title[k] names the category loaded by case k.
	 */
	String[] title = { "青年", "青春 ", "道德", "教育", "社会", "思想", "友情", "科学",
			"智慧", "成功", "劳动", "人生", "事业", "生活", "真理", "时间", "爱情" };

	private SwipeListView listView1 = null;
	private SwipeListView listView2 = null;
	/**
	 * Set once by getData from the chosen category and then split between the two columns.
	 */
	String[] quotes = null;
	List<MingyanBean> datas1;
	List<MingyanBean> datas2;
	Tong tong = new Tong();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mingyan);

		// getData must run before the adapters are built, because it creates datas1 and datas2.
		getData();
		listView1 = (SwipeListView) findViewById(R.id.mingyan_listview1);
		Mingyan_SwipeAdapter adapter1 = new Mingyan_SwipeAdapter(this, datas1);
		listView1.setAdapter(adapter1);

		listView2 = (SwipeListView) findViewById(R.id.mingyan_listview2);
		Mingyan_SwipeAdapter2 adapter2 = new Mingyan_SwipeAdapter2(this, datas2);
		listView2.setAdapter(adapter2);
		//同步滚动
		tong.setListViewOnTouchAndScrollListener(listView1, listView2); 
		
		// Runs after both list views are found, because it attaches their click listeners.
		initViews();
		AdUtil.initBanner(this, R.id.linearId, "2591422");

	}

	private void initViews() {
		back = (ImageView) findViewById(R.id.mingyan_back);

		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(MingyanActivity.this,
						MainActivity.class));
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
				finish();
			}
		});
		// The left column holds the even-indexed quotes, so position here is the index into
		// datas1, not into quotes.
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//把名言的内容传向DetailsAcitivity
					startActivity(new Intent(MingyanActivity.this,DetailsActivity.class).
							putExtra("my", datas1.get(position).getMY_context()));
				
			}
		});
		// The right column has the odd-indexed quotes; position p maps to quotes[2p + 1].
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//把名言的内容传向DetailsAcitivity
				startActivity(new Intent(MingyanActivity.this,DetailsActivity.class).
						putExtra("my", datas2.get(position).getMY_context()));
			}
		});
		
	}

	private void getData() {
		try {

			// "type" is 1-based and r is 0-based. For example, type 3 gives r 2, which selects
			// title[2] and case 2, m_03morality.
			int r = getIntent().getIntExtra("type", 0) - 1;
			TextView_title = (TextView) findViewById(R.id.mingyan_tv);
			// The title is set before the switch, so it shows even if the quote load below fails.
			TextView_title.setText(title[r]);

			// quotes is only null on the first call, so each case loads its array once.
			switch (r) {
			case 0:
				if (quotes == null)
					quotes = Mingyan.m_01juvenile();
				break;
			case 1:
				if (quotes == null)
					quotes = Mingyan.m_02youth();
				break;
			case 2:
				if (quotes == null)
					quotes = Mingyan.m_03morality();
				break;
			case 3:
				if (quotes == null)
					quotes = Mingyan.m_04education();
				break;
			case 4:
				if (quotes == null)
					quotes = Mingyan.m_05society();
				break;
			case 5:
				if (quotes == null)
					quotes = Mingyan.m_06thought();
				break;
			case 6:
				if (quotes == null)
					quotes = Mingyan.m_07friendship();
				break;
			case 7:
				if (quotes == null)
					quotes = Mingyan.m_08science();
				break;
			case 8:
				if (quotes == null)
					quotes = Mingyan.m_09wit();
				break;
			case 9:
				if (quotes == null)
					quotes = Mingyan.m_10success();
				break;
			case 10:
				if (quotes == null)
					quotes = Mingyan.m_11labour();
				break;
			case 11:
				if (quotes == null)
					quotes = Mingyan.m_12life();
				break;
			case 12:
				if (quotes == null)
					quotes = Mingyan.m_13cause();
				break;
			case 13:
				if (quotes == null)
					quotes = Mingyan.m_14livelihood();
				break;
			case 14:
				if (quotes == null)
					quotes = Mingyan.m_15truth();
				break;
			case 15:
				if (quotes == null)
					quotes = Mingyan.m_16time();
				break;
			case 16:
				if (quotes == null)
					quotes = Mingyan.m_17love();
				break;
			}

			datas1 = new ArrayList<MingyanBean>() ;
		    datas2 = new ArrayList<MingyanBean>() ;
			// Quotes alternate between the two lists: even indexes go to datas1, odd indexes to
			// datas2. For example, 5 quotes give 3 left (0, 2, 4) and 2 right (1, 3). Item clicks
			// index these lists by position, not quotes.
			for (int i = 0; i < quotes.length; i++) {

				if (i % 2 == 0) {
					MingyanBean bean = new MingyanBean();
					bean.setMY_context(quotes[i]);
					datas1.add(bean);

				} else {
					MingyanBean bean = new MingyanBean();
					bean.setMY_context(quotes[i]);
					datas2.add(bean);
				}
			}

		} catch (Exception e) {

		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Opens MainActivity with a slide-from-left transition instead of only closing this
		// screen; other keys keep their default handling.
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

}
