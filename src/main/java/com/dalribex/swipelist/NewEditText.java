/*
 * EditText that draws green horizontal ruled lines beneath its text, like an exercise book.
 */
package com.dalribex.swipelist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 在EditText控件上面加一层画背景线的画板，模拟作业本的横线
 */
public class NewEditText extends EditText {

	private Paint paint;

	public NewEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		// 设置 line 样式
		paint.setStyle(Paint.Style.STROKE);
		// 设置画笔颜色
		paint.setColor(Color.rgb(94, 215, 120));
		paint.setAntiAlias(true); // 防锯齿
	}

	/**
	 * onDraw
	 * 
	 * 画出横线，至少4条
	 * 
	 * @param canvas
	 * @see android.widget.TextView#onDraw(android.graphics.Canvas)
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getLineCount(); // 行数
		int h = getLineHeight() + 2;
		
		// With h as the line height plus 2, any line count from 1 up draws rules at h through 4h,
		// redrawn for each of the first lines, and each line from the fifth adds one at h*(i+1).
		// For example, a line height of 40 and six lines give rules at 42, 84, 126, 168, 210 and
		// 252.
		for(int i = 0 ; i < count; i++) {
			if (i < 4) {
				canvas.drawLine(0, h * 1, getWidth(), h * 1, paint);
				canvas.drawLine(0, h * 2, getWidth(), h * 2, paint);
				canvas.drawLine(0, h * 3, getWidth(), h * 3, paint);
				canvas.drawLine(0, h * 4, getWidth(), h * 4, paint);
			} else {
				canvas.drawLine(0, h * (i + 1), getWidth(), h * (i + 1), paint);
			}
		}
	}
}
