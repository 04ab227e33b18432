/*
 * Base request body; every subclass inherits the edition field, set to "1".
 */
package com.veltevo.xuanxuexing.network.params;

public class BaseParam {


    String edition = "1";


}
