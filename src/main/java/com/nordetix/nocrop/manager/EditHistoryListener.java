package com.nordetix.nocrop.manager;

/**
 * 编辑历史状态监听
 *
 */
public interface EditHistoryListener {
}
