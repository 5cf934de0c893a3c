/*
 * Backs the notepad list: each row pairs a text view with a button panel for the note at that
 * position. Row colours alternate between pink and green by position parity. The delete button's
 * tag holds the note text, and the tap is passed to the owning screen through callBack_jsb. The
 * pin button records the note with a timestamp through MingYanSqliteUtil.addZhiDing. The list
 * passed in is kept by reference, so the caller's changes show after notifyDataSetChanged.
 */
package com.dalribex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalribex.bean.JSBBean;
import com.dalribex.data.MingYanSqliteUtil;
import com.dalribex.mingrenmingyan.R;
import com.dalribex.swipelist.SwipeItemLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint( { "SimpleDateFormat", "InflateParams" })
public class JSB_SwipeAdapter extends BaseAdapter {

	private Context mContext = null;
	private ArrayList<JSBBean> datas = new ArrayList<JSBBean>();
	private callBack_jsb callBack_jsb;

	public JSB_SwipeAdapter(Context context, ArrayList<JSBBean> datas,
			callBack_jsb callBack_jsb) {
		super();
		mContext = context;
		// The caller's list is stored, not copied, so the screen can refill it and refresh.
		this.datas = datas;
		this.callBack_jsb = callBack_jsb;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the JSBBean; callers read the bean from their
		// own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View contentView, ViewGroup parent) {

		ViewHolder holder;

		// New rows are built once and then recycled. The holder caches every child view so
		// recycled rows skip findViewById.
		if (contentView == null) {
			holder = new ViewHolder();

			View view01 = LayoutInflater.from(mContext).inflate(
					R.layout.item_notepad, null);
			View view02 = LayoutInflater.from(mContext).inflate(
					R.layout.item_notepad_1, null);

			holder.layout1 = (LinearLayout) view01
					.findViewById(R.id.jsb_item_layout_1);
			holder.layout2 = (LinearLayout) view01
					.findViewById(R.id.jsb_item_layout_2);
			holder.layout3 = (LinearLayout) view02
					.findViewById(R.id.jsb_item1_layout);

			holder.textView = (TextView) view01.findViewById(R.id.jsb_tv);
			holder.editText = (EditText) view01.findViewById(R.id.jsb_et);
			holder.jsb_bian = (ImageView) view02.findViewById(R.id.jsb_bian);
			holder.jsb_delete = (ImageView) view02.findViewById(R.id.jsb_delete);
			holder.jsb_ding = (ImageView) view02.findViewById(R.id.jsb_ding);
			
			// Combines the note row (view01) and the button row (view02) into one list item; the
			// holder travels with it as the tag.
			contentView = new SwipeItemLayout(view01, view02,null, null);
			contentView.setTag(holder);
		} else {

			holder = (ViewHolder) contentView.getTag();

		}
		final String text = datas.get(position).getJSB_context();

		holder.textView.setText(text);
		
		// Odd positions get pink (249, 80, 135) and even positions green (94, 215, 120). All three
		// layouts are set each time because a recycled row may keep the other colour.
		if (position % 2 != 0) {

			holder.layout1.setBackgroundResource(R.drawable.jsb_bg_hong);
			holder.layout2.setBackgroundColor(Color.rgb(249, 80, 135));
			holder.layout3.setBackgroundColor(Color.rgb(249, 80, 135));
		} else {
			holder.layout1.setBackgroundResource(R.drawable.jsb_bg_lv);
			holder.layout2.setBackgroundColor(Color.rgb(94, 215, 120));
			holder.layout3.setBackgroundColor(Color.rgb(94, 215, 120));
		}

		// Tags are reset on every bind so a recycled row's buttons carry the current note's text,
		// which the delete callback reads.
		holder.jsb_bian.setTag(text);
		holder.jsb_delete.setTag(text);

		// A new listener is set on each bind because it captures this position's text.
		holder.jsb_ding.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss EEEE");
				Date curDate = new Date(System.currentTimeMillis());
				String str_date = formatter.format(curDate);
				// The pattern starts with 19 characters: 10 for the date, a space, and 8 for the
				// time. Cutting at 19 drops the trailing space and weekday name.
				String time = str_date.substring(0, 19);

				MingYanSqliteUtil.getInstance(mContext).addZhiDing(text, time);
				Toast.makeText(mContext, "置顶成功", Toast.LENGTH_SHORT).show();
			}
		});

		holder.jsb_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Deletion and reloading are left to the implementing screen, which receives the
				// tagged button.
				callBack_jsb.click(v);
			}
		});

		return contentView;

	}

	public interface callBack_jsb {
		void click(View v);
	}
	
	class ViewHolder {
		public TextView textView;
		LinearLayout layout1;
		LinearLayout layout2;
		LinearLayout layout3;
		EditText editText;
		ImageView jsb_delete;
		ImageView jsb_bian;
		ImageView jsb_ding;

	}
}
