/*
 * Body for getJokes with two constructors: one sets the string page and pagesize, the other sets
 * only the int p.
 */
package com.veltevo.xuanxuexing.network.params;

public class ListParam {

    private String page;
    private String pagesize;
    public int p;

    public ListParam(String page, String pagesize) {
        this.page = page;
        this.pagesize = pagesize;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setP(int p) {
        this.p = p;
    }

    /**
     * Leaves page and pagesize null.
     */
    public ListParam(int p) {
        this.p = p;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
