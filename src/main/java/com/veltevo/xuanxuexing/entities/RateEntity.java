/*
 * Groups twenty-two RateChildren values, each held in its own field named in Chinese and read
 * through a getter named get plus that field name. No field has a setter or initializer, so each
 * one reads null until it is assigned from outside the class. A caller must check for null before
 * reading prices from it.
 */
package com.veltevo.xuanxuexing.entities;

public class RateEntity {

    /**
     * Field names are part of the getter names, so renaming a field here also renames its getter.
     * Any code that fills fields by name, such as reflection, would then stop matching.
     */
    private RateChildren 美元;
    private RateChildren 欧元;
    private RateChildren 港币;
    private RateChildren 日元;
    private RateChildren 英镑;
    private RateChildren 澳大利亚元;
    private RateChildren 加拿大元;
    private RateChildren 泰国铢;
    private RateChildren 新加坡元;
    private RateChildren 瑞士法郎;
    private RateChildren 澳门元;
    private RateChildren 丹麦克朗;
    private RateChildren 林吉特;
    private RateChildren 挪威克朗;
    private RateChildren 新西兰元;
    private RateChildren 菲律宾比索;
    private RateChildren 卢布;
    private RateChildren 瑞典克朗;
    private RateChildren 新台币;
    private RateChildren 巴西雷亚尔;
    private RateChildren 韩国元;
    private RateChildren 南非兰特;

    public RateChildren get美元() {
        return 美元;
    }

    public RateChildren get欧元() {
        return 欧元;
    }

    public RateChildren get港币() {
        return 港币;
    }

    public RateChildren get日元() {
        return 日元;
    }

    public RateChildren get英镑() {
        return 英镑;
    }

    public RateChildren get澳大利亚元() {
        return 澳大利亚元;
    }

    public RateChildren get加拿大元() {
        return 加拿大元;
    }

    public RateChildren get泰国铢() {
        return 泰国铢;
    }

    public RateChildren get新加坡元() {
        return 新加坡元;
    }

    public RateChildren get瑞士法郎() {
        return 瑞士法郎;
    }

    public RateChildren get澳门元() {
        return 澳门元;
    }

    public RateChildren get丹麦克朗() {
        return 丹麦克朗;
    }

    public RateChildren get林吉特() {
        return 林吉特;
    }

    public RateChildren get挪威克朗() {
        return 挪威克朗;
    }

    public RateChildren get新西兰元() {
        return 新西兰元;
    }

    public RateChildren get菲律宾比索() {
        return 菲律宾比索;
    }

    public RateChildren get卢布() {
        return 卢布;
    }

    public RateChildren get瑞典克朗() {
        return 瑞典克朗;
    }

    public RateChildren get新台币() {
        return 新台币;
    }

    public RateChildren get巴西雷亚尔() {
        return 巴西雷亚尔;
    }

    public RateChildren get韩国元() {
        return 韩国元;
    }

    public RateChildren get南非兰特() {
        return 南非兰特;
    }


}
