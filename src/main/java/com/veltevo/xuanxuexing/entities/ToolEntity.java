/*
 * Holds three int values set by the constructor; no method here changes them afterwards.
 */
package com.veltevo.xuanxuexing.entities;

public class ToolEntity {


    private int toolId;
    private int iconId;
    /**
     * toolName is an int, not a String, so getToolName returns whatever number was passed to the
     * constructor.
     */
    private int toolName;

    public ToolEntity(int toolId, int iconId,int toolName) {
        this.toolId = toolId;
        this.iconId = iconId;
        this.toolName=toolName;
    }

    public int getToolId() {
        return toolId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getToolName() {
        return toolName;
    }
}
