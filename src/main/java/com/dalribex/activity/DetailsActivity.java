package com.dalribex.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalribex.data.MingYanSqliteUtil;
import com.dalribex.mingrenmingyan.R;
import com.dalribex.swipelist.NewEditText;
import com.dalribex.youmeng.YoumengActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 名言详情：在作业本式的编辑框里显示名言，可修改后存入记事本
 */
@SuppressLint("SimpleDateFormat")
public class DetailsActivity extends YoumengActivity implements View.OnClickListener {

	NewEditText editText;
	TextView save;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details);

		editText = (NewEditText) findViewById(R.id.details_et);
		save = (TextView) findViewById(R.id.details_save);
		editText.setText(getIntent().getStringExtra("my"));
		save.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		MingYanSqliteUtil.getInstance(this).addJSB(editText.getText().toString(), time);
		Toast.makeText(this, "已存入记事本", Toast.LENGTH_SHORT).show();
	}
}
