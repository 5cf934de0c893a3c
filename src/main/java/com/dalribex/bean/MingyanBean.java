package com.dalribex.bean;

/**
 * 名言表的JavaBean
 */
public class MingyanBean {

	/**
	 * Public as well as exposed by getter and setter, so callers may read or set it directly.
	 */
	public String MY_context;

	public MingyanBean(String mY_context) {
		MY_context = mY_context;
	}

	public MingyanBean() {

	}

	/**
	 * 获取 MY_context
	 * 
	 * @return 返回 MY_context
	 */
	public String getMY_context() {
		return MY_context;
	}

	/**
	 * 设置 MY_context
	 * 
	 * @param mY_context
	 *            设置 MY_context
	 */
	public void setMY_context(String mY_context) {
		MY_context = mY_context;
	}

	@Override
	public String toString() {
		return "MingyanBean [MY_context=" + MY_context + "]";
	}

}
