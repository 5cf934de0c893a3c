/*
 * Shows notepad-style texts from JSBBean in swipeable rows and lets a row switch in place between
 * a TextView and an EditText. getView reuses rows through a ViewHolder in the tag, returns every
 * bound row to text mode and colours it by parity. The edit icon gets a fresh per-bind listener
 * that toggles only that row's widgets. The delete icon shares one listener, the adapter itself,
 * which hands the click to the callBack_sc given to the constructor with the row text stored as
 * the icon's tag.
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
import com.dalribex.mingrenmingyan.R;
import com.dalribex.swipelist.SwipeItemLayout;

import java.util.ArrayList;

/**
 * Adapter for favourite (收藏) rows, each with text or an editor in front and edit and delete
 * icons behind. The adapter itself listens for delete clicks and hands them to callBack_sc.
 */
@SuppressLint({ "SimpleDateFormat", "InflateParams" })
public class SC_SwipeAdapter extends BaseAdapter implements View.OnClickListener {

	private Context mContext = null;
	// Receives delete clicks; it is never null-checked, so the constructor must be given one.
	callBack_sc callBack_sc;

	private ArrayList<JSBBean> datas = new ArrayList<JSBBean>();

	public SC_SwipeAdapter(Context mContext, ArrayList<JSBBean> datas,callBack_sc callBack_sc) {
		super();
		this.mContext = mContext;
		this.datas = datas;
		this.callBack_sc = callBack_sc;

	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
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

		// Both layouts are inflated only for a new row; a recycled row gets its holder back from
		// the tag.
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

			contentView = new SwipeItemLayout(view01, view02, null, null);

			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}

		// Not trimmed here, unlike the quote adapters.
		final String text = datas.get(position).getJSB_context();

		holder.textView.setText(text);
		// Resetting visibility on every bind takes a recycled row out of edit mode, so an edited
		// string that was never stored elsewhere is replaced by the text from datas.
		holder.textView.setVisibility(View.VISIBLE);
		holder.editText.setVisibility(View.GONE);
		
		// Odd positions use jsb_bg_hong with rgb(249, 80, 135) and even ones use jsb_bg_lv with
		// rgb(94, 215, 120).
		if(position%2!=0){
			holder.layout1.setBackgroundResource(R.drawable.jsb_bg_hong);
			holder.layout2.setBackgroundColor(Color.rgb(249, 80, 135));
			holder.layout3.setBackgroundColor(Color.rgb(249, 80, 135));
		}else{
			holder.layout1.setBackgroundResource(R.drawable.jsb_bg_lv);
			holder.layout2.setBackgroundColor(Color.rgb(94, 215, 120));
			holder.layout3.setBackgroundColor(Color.rgb(94, 215, 120));
		}
		
		holder.jsb_bian.setTag(text);
		// The delete tag is how callBack_sc.click can tell which text was chosen, since the
		// callback gets only the view.
		holder.jsb_delete.setTag(text);
		
		holder.jsb_bian.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Read before the switch so that the GONE branch can copy what the user typed back
				// into the TextView.
				String str = holder.editText.getText().toString();
				
				// Each bind shows the TextView again. INVISIBLE falls to default and does nothing.
				switch (holder.textView.getVisibility()) {
				//edittext隐藏，textview显示
				case View.VISIBLE: 
					// Entering edit mode fills the editor with the bound text and echoes it in a
					// toast.
					holder.textView.setVisibility(View.GONE); 
					holder.editText.setVisibility(View.VISIBLE);
					holder.editText.setText(text);
					Toast.makeText(mContext, holder.editText.getText().toString(), Toast.LENGTH_SHORT).show();
					break; 
				//edittext显示，textview隐藏
				case View.GONE: 
					// Leaving edit mode shows the edited string only in the TextView; datas is
					// left unchanged.
					holder.textView.setVisibility(View.VISIBLE); 
					holder.editText.setVisibility(View.GONE);
					holder.textView.setText(str);
					Toast.makeText(mContext, "--"+position, Toast.LENGTH_SHORT).show();
					break; 

				default: 
					break;
				}
			}
		});
		// One shared listener serves every row, and the text is told apart by the view's tag, not
		// by position.
		holder.jsb_delete.setOnClickListener(this);

		return contentView;
	}

	class ViewHolder {
		LinearLayout layout1;
		LinearLayout layout2;
		LinearLayout layout3;

		ImageView jsb_bian;
		ImageView jsb_delete;
		

		public TextView textView;
		
		EditText editText;
	}

	@Override
	public void onClick(View view) {
		// Dispatches by view id, so only the delete icon reaches the callback and any other view
		// is ignored.
		switch (view.getId()) {
		case R.id.jsb_delete:
			callBack_sc.click(view);
			break;

		default:
			break;
		}
		
	}

	// Implemented by the owner to react to a delete click; the view passed in carries the row text
	// as its tag.
	public interface callBack_sc {
		void click(View view);
	}
}
