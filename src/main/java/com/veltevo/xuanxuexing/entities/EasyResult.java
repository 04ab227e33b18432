/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.veltevo.xuanxuexing.entities;

public class EasyResult {
}
