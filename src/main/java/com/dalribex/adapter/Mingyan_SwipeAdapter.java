/*
 * Binds quote beans to swipeable list rows, where each row pairs a view showing the trimmed quote
 * with a view of three icons. getView builds a row or reuses one through a ViewHolder kept in the
 * row's tag. It colours the row by the parity of its position and picks the favourite icon from
 * MingYanSqliteUtil.isAdd. The icon listeners are rebuilt on every bind and capture that bind's
 * text, position and timestamp, so the trimmed text is the key handed to the database helper for
 * pinning and for adding or removing favourites.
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

import com.dalribex.bean.MingyanBean;
import com.dalribex.data.MingYanSqliteUtil;
import com.dalribex.mingrenmingyan.R;
import com.dalribex.swipelist.SwipeItemLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint({ "InflateParams", "SimpleDateFormat" })
public class Mingyan_SwipeAdapter extends BaseAdapter {
	
	private Context mContext = null;

	// The constructor replaces this with the caller's own list, so later changes the caller makes
	// show up here once the adapter is notified.
	private List<MingyanBean> datas = new ArrayList<MingyanBean>();

	public Mingyan_SwipeAdapter(Context mContext, List<MingyanBean> datas) {
		super();
		this.mContext = mContext;
		this.datas = datas;

	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the bean; the bean is only reachable through datas.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(final int position, View contentView,
			ViewGroup parent) {
		
		final ViewHolder holder;

		// A null row means there is nothing to recycle, so both layouts are inflated and their
		// children looked up once, then cached in the tag.
		if (contentView == null) {
			holder = new ViewHolder();

			View view01 = LayoutInflater.from(mContext).inflate(
					R.layout.item_mingyan, null);
			View view02 = LayoutInflater.from(mContext).inflate(
					R.layout.item_mingyan_1, null);

			holder.layout1 = (LinearLayout) view01
					.findViewById(R.id.mingyan_item_layout_1);
			holder.layout2 = (LinearLayout) view01
					.findViewById(R.id.mingyan_item_layout_2);
			holder.layout3 = (LinearLayout) view02
					.findViewById(R.id.mingyan_item1_layout);

			holder.textView = (TextView) view01.findViewById(R.id.mingyan_tv);
			holder.bian = (ImageView) view02.findViewById(R.id.mingyan_bian);
			holder.zhiding = (ImageView) view02.findViewById(R.id.mingyan_zhiding);
			holder.shoucang = (ImageView) view02.findViewById(R.id.mingyan_shoucang);

			contentView = new SwipeItemLayout(view01, view02, null, null);

			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}
		
		
		// getMY_context must not be null because trim is called on it; the trimmed string is the
		// key for every database call below.
		final String text = datas.get(position).getMY_context().trim();

		holder.textView.setText(text);
		holder.bian.setTag(text);
		holder.zhiding.setTag(text);
		// The favourite icon's tag joins the position and the text with a star, e.g. position 3
		// and text "abc" give "3*abc".
		holder.shoucang.setTag(position+"*"+text);
		
		// Odd positions take the hong frame and rgb(249, 80, 135), even ones (starting at 0) the
		// lv frame and rgb(94, 215, 120); a stored favourite gets the icon named for the other
		// colour, otherwise shou_bai.
		if(position%2!=0){
			holder.layout1.setBackgroundResource(R.drawable.b_kuang_hong);
			holder.layout2.setBackgroundColor(Color.rgb(249, 80, 135));
			holder.layout3.setBackgroundColor(Color.rgb(249, 80, 135));
			
			if(MingYanSqliteUtil.getInstance(mContext).isAdd(text)){
				holder.shoucang.setImageResource(R.drawable.shou_lv);
			}else {
				holder.shoucang.setImageResource(R.drawable.shou_bai);
			}
		}else{
			holder.layout1.setBackgroundResource(R.drawable.b_kuang_lv);
			holder.layout2.setBackgroundColor(Color.rgb(94, 215, 120));
			holder.layout3.setBackgroundColor(Color.rgb(94, 215, 120));
			
			if(MingYanSqliteUtil.getInstance(mContext).isAdd(text)){
				holder.shoucang.setImageResource(R.drawable.shou_hong);
			}else {
				holder.shoucang.setImageResource(R.drawable.shou_bai);
			}
		}
		
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE");
		Date curDate = new Date(System.currentTimeMillis());//获取当前时间
		// The pattern ends in the weekday name, and substring(0, 19) keeps only the 10 date
		// characters, a space and the 8 time characters; this is fixed at bind time, so a later
		// click saves when the row was bound.
		final String str_date = formatter.format(curDate).substring(0, 19);
		
		// Listeners are set again on each bind so that a recycled row acts on its current text and
		// position rather than those it showed before.
		holder.bian.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Toast.makeText(mContext, "敬请期待！", Toast.LENGTH_SHORT).show();

			}
		});
		
		holder.zhiding.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				MingYanSqliteUtil.getInstance(mContext).addZhiDing(text, str_date);
				Toast.makeText(mContext, "置顶成功", Toast.LENGTH_SHORT).show();

			}
		});
		
		holder.shoucang.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Asks the database at click time, then either adds the text with the bind
				// timestamp or deletes it, and swaps the icon using the same parity rule as the
				// bind so no refresh is needed.
				if(MingYanSqliteUtil.getInstance(mContext).isAdd(text)==false){
					MingYanSqliteUtil.getInstance(mContext).addSC(text,str_date);
					
					if(position%2==0){
						holder.shoucang.setImageResource(R.drawable.shou_hong);
					}else {
						holder.shoucang.setImageResource(R.drawable.shou_lv);
					}
					
					
					Toast.makeText(mContext, "收藏成功！", Toast.LENGTH_SHORT).show();
				}else {
					MingYanSqliteUtil.getInstance(mContext).DeleteSC(text);
					holder.shoucang.setImageResource(R.drawable.shou_bai);
					Toast.makeText(mContext, "取消收藏", Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		
		return contentView;
	}

	// layout1, layout2 and textView come from the text layout, and the rest come from the icon
	// layout.
	class ViewHolder {
		LinearLayout layout1;
		LinearLayout layout2;
		LinearLayout layout3;
		ImageView bian;
		ImageView zhiding;
		ImageView shoucang;

		public TextView textView;
	}
	
	

}
