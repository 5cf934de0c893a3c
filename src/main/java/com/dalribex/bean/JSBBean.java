package com.dalribex.bean;

/**
 * 用户笔记、记录 的JavaBean
 */
public class JSBBean {
	/**
	 * One row's text and its date string. The data util also fills this from the quote and
	 * favourites tables, not only from notes.
	 */
	private String JSB_context;
	private String JSB_date;

	public JSBBean(String jSB_context, String jSB_date) {
		JSB_context = jSB_context;
		JSB_date = jSB_date;
	}
	
	public JSBBean() {
	}
	@Override
	public String toString() {
		return "JSBBean [JSB_context=" + JSB_context + ", JSB_date=" + JSB_date
				+ "]";
	}

	/**
	 * 获取 JSB_context
	 * @return 返回 JSB_context
	 */
	public String getJSB_context() {
		return JSB_context;
	}

	/**
	 * 设置 JSB_context
	 * @param jSB_context 设置 JSB_context
	 */
	public void setJSB_context(String jSB_context) {
		JSB_context = jSB_context;
	}

	/**
	 * 获取 JSB_date
	 * @return 返回 JSB_date
	 */
	public String getJSB_date() {
		return JSB_date;
	}

	/**
	 * 设置 JSB_date
	 * @param jSB_date 设置 JSB_date
	 */
	public void setJSB_date(String jSB_date) {
		JSB_date = jSB_date;
	}

}
