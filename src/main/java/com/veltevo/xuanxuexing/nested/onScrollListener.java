/*
 * Callback interface with one method that takes an int scroll value.
 */
package com.veltevo.xuanxuexing.nested;

/**
 * 滑动监听
 */
public interface onScrollListener {

  void scroll(int scty);
}
