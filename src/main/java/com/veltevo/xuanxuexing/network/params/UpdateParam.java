/*
 * Body for updateVersion, holding one version string set through its setter.
 */
package com.veltevo.xuanxuexing.network.params;

public class UpdateParam {

    private String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
