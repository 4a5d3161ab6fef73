/*
 * Holds two strings, a hometown and a birth value, as a mutable bean that can be built empty or
 * with both values at once.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class EditBithBo implements BaseEntity {

    private String userHometown;
    private String userBirth;

    public String getUserHometown() {
        return userHometown;
    }

    public void setUserHometown(String userHometown) {
        this.userHometown = userHometown;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }

    /**
     * The parameter order is hometown first, then birth.
     */
    public EditBithBo(String userHometown, String userBirth) {
        this.userHometown = userHometown;
        this.userBirth = userBirth;
    }

    public EditBithBo() {
    }
}
