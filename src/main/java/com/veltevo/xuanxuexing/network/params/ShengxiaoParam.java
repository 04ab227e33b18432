/*
 * Body for matchShengxiao, with men and women strings set through setters, plus edition.
 */
package com.veltevo.xuanxuexing.network.params;

public class ShengxiaoParam extends BaseParam {

    private String men;
    private String women;

    public void setMen(String men) {
        this.men = men;
    }

    public void setWomen(String women) {
        this.women = women;
    }
}
