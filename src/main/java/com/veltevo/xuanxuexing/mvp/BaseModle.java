/*
 * Empty base class with no fields or methods of its own.
 */
package com.veltevo.xuanxuexing.mvp;

public class BaseModle {
}
