/*
 * Declares no members of its own, so all of its state comes from BaseParam.
 */
package com.veltevo.xuanxuexing.network.params;

public class LastJokeParam extends BaseParam {
}
