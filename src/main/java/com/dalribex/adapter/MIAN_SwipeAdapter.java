/*
 * Adapter for a two-part swipe row list of JSBBean notes, built the same way as the notepad
 * adapter: a text row plus a button row, with pink and green alternating by position. The delete
 * button carries the note text as its tag and forwards taps through callBack. The edit button only
 * shows a toast. The caller's list is kept by reference, so changes the caller makes show up after
 * notifyDataSetChanged.
 */
package com.dalribex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalribex.bean.JSBBean;
import com.dalribex.mingrenmingyan.R;
import com.dalribex.swipelist.SwipeItemLayout;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class MIAN_SwipeAdapter extends BaseAdapter {
	private Context mContext = null;
	private ArrayList<JSBBean> datas = new ArrayList<JSBBean>();
	private callBack callback;

	public MIAN_SwipeAdapter(Context mContext, ArrayList<JSBBean> datas,
			callBack callback) {
		super();
		this.mContext = mContext;
		this.datas = datas;
		this.callback = callback;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A row is inflated only when there is no recycled view; otherwise the cached holder is
		// reused.
		if (convertView == null) {

			holder = new ViewHolder();
			View view01 = LayoutInflater.from(mContext).inflate(
					R.layout.item_main, null);
			View view02 = LayoutInflater.from(mContext).inflate(
					R.layout.item_main_1, null);
			holder.layout1 = (LinearLayout) view01
					.findViewById(R.id.mian_item_layout_1);
			holder.layout2 = (LinearLayout) view01
					.findViewById(R.id.mian_item_layout_2);
			holder.textView = (TextView) view01.findViewById(R.id.mian_text);

			holder.layout3 = (LinearLayout) view02
					.findViewById(R.id.mian_item1_layout);

			holder.mian_b = (ImageView) view02.findViewById(R.id.mian_b);
			holder.mian_d = (ImageView) view02.findViewById(R.id.mian_d);

			// view01 holds the note text and view02 the edit and delete buttons; both become one
			// list row.
			convertView = new SwipeItemLayout(view01, view02, null, null);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final String text = datas.get(position).getJSB_context();

		// Odd positions are pink (249, 80, 135) and even positions green (94, 215, 120). All three
		// layouts are recoloured because recycled rows keep their old background.
		if (position % 2 != 0) {

			holder.layout1.setBackgroundResource(R.drawable.jsb_bg_hong);
			holder.layout2.setBackgroundColor(Color.rgb(249, 80, 135));
			holder.layout3.setBackgroundColor(Color.rgb(249, 80, 135));
		} else {
			holder.layout1.setBackgroundResource(R.drawable.jsb_bg_lv);
			holder.layout2.setBackgroundColor(Color.rgb(94, 215, 120));
			holder.layout3.setBackgroundColor(Color.rgb(94, 215, 120));
		}
		holder.textView.setText(text);

		// Both buttons are re-tagged on every bind so a recycled row reports the note now shown.
		holder.mian_b.setTag(text);
		holder.mian_d.setTag(text);

		holder.mian_b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shows only an "编辑" toast; no editing happens here.
				Toast.makeText(mContext, "编辑", Toast.LENGTH_SHORT).show();
			}
		});

		holder.mian_d.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The receiver gets the delete button itself and can read the note text from its
				// tag.
				callback.click(v);
			}
		});

		return convertView;
	}

	public interface callBack {
		void click(View v);
	}

	class ViewHolder {
		public TextView textView;
		LinearLayout layout1;
		LinearLayout layout2;
		LinearLayout layout3;
		ImageView mian_b;
		ImageView mian_d;
	}
}
