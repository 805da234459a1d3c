package com.nordetix.nocrop.manager;

import android.graphics.Rect;
import android.view.View;

/**
 * Implemented by the items whose states EditItem keeps as before and after.
 */
public interface EditItemView {
	
	/**
	 * 是否正在编辑
	 * @return
	 */
	boolean isEditing();
	
	/**
	 * 获取删除按钮
	 * @return
	 */
	View getDeleteView();
	
	/**
	 * 获取编辑按钮
	 * @return
	 */
	View getEditView();
	
	/**
	 * 获取编辑边框
	 * @return
	 */
	Rect getLineBound();
	
	/**
	 * 旋转操作按钮
	 * @return
	 */
	View getRotateView();
	
	/**
	 * 获取总容器
	 * @return
	 */
	View getWrapperView();
	
	/**
	 * 装饰部件可见性
	 * @param visible
	 */
	void setDecorViewVisible(boolean visible);
}
