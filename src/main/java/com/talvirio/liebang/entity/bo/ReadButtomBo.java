/*
 * Holds three nullable Boolean switches with plain accessors; with no constructor declared, Java
 * supplies a no-argument one that leaves all three null.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

/**
 * 封装  控制信息
 */
public class ReadButtomBo implements BaseEntity{
    private Boolean system;//是否要 未读
    private Boolean visit;//是否要 未读
    private Boolean privateLetter;//是否要 未读

    /**
     * Returns a Boolean, so unboxing an unset value into a boolean throws NullPointerException;
     * null, true and false are three distinct states.
     */
    public Boolean getSystem() {
        return system;
    }

    public void setSystem(Boolean system) {
        this.system = system;
    }

    public Boolean getVisit() {
        return visit;
    }

    public void setVisit(Boolean visit) {
        this.visit = visit;
    }

    public Boolean getPrivateLetter() {
        return privateLetter;
    }

    public void setPrivateLetter(Boolean privateLetter) {
        this.privateLetter = privateLetter;
    }
}
