/*
 * Body for starMatch with men and women strings plus edition, filled either by the two-argument
 * constructor or by setters.
 */
package com.veltevo.xuanxuexing.network.params;

public class StarParam extends BaseParam{

    private String men;
    private String women;


    public StarParam(String men, String women) {
        this.men = men;
        this.women = women;
    }



    public StarParam() {
    }

    public void setMen(String men) {
        this.men = men;
    }

    public void setWomen(String women) {
        this.women = women;
    }
}
