package com.dalribex.swipelist;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * 可滑动的列表行：内容铺满整行，按钮藏在右边之外，打开时内容左移按钮的宽度
 */
public class SwipeItemLayout extends FrameLayout {

	private View contentView;
	private View menuView;
	private Interpolator closeInterpolator;
	private Interpolator openInterpolator;
	// 当前左移的距离，0 为关闭，按钮宽度为打开
	private int offset = 0;
	private ValueAnimator animator;

	public SwipeItemLayout(View contentView, View menuView,
			Interpolator closeInterpolator, Interpolator openInterpolator) {
		super(contentView.getContext());
		this.contentView = contentView;
		this.menuView = menuView;
		this.closeInterpolator = closeInterpolator;
		this.openInterpolator = openInterpolator;
		addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
		int height = contentView.getMeasuredHeight();
		menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getMeasuredWidth();
		contentView.layout(0, 0, width, contentView.getMeasuredHeight());
		menuView.layout(width, 0, width + menuView.getMeasuredWidth(),
				menuView.getMeasuredHeight());
	}

	public int getOffset() {
		return offset;
	}

	/**
	 * 跟随手指：内容和按钮左移 distance，限制在 0 到按钮宽度之间
	 */
	public void swipe(int distance) {
		if (animator != null)
			animator.cancel();
		setOffset(Math.max(0, Math.min(menuView.getMeasuredWidth(), distance)));
	}

	public void open() {
		smoothTo(menuView.getMeasuredWidth(), openInterpolator);
	}

	public void close() {
		smoothTo(0, closeInterpolator);
	}

	private void smoothTo(int target, Interpolator interpolator) {
		if (animator != null)
			animator.cancel();
		animator = ValueAnimator.ofInt(offset, target);
		if (interpolator != null)
			animator.setInterpolator(interpolator);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setOffset((Integer) animation.getAnimatedValue());
			}
		});
		animator.setDuration(200).start();
	}

	private void setOffset(int offset) {
		this.offset = offset;
		contentView.setTranslationX(-offset);
		menuView.setTranslationX(-offset);
	}
}
