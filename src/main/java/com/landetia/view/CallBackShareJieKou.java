/*
 * Abstract callback; subclasses implement goReturnDo to act on a passed parameter object.
 */
package com.landetia.view;

public abstract class CallBackShareJieKou{
	private static final long serialVersionUID = 1L;
	/** 
	 * 执行完需要的操作
	 * @param _params 指进行该操作需要传递的参数
	 */
	public abstract void goReturnDo(Object _params);
}
