/*
 * Holds either an editType and type pair or a single blackUserUid value, each filled by its own
 * constructor; fields left out stay null.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;

public class EditPrivacyBo implements BaseEntity {

    private String editType;
    private String type;

    private String blackUserUid;

    public String getEditType() {
        return editType;
    }

    public void setEditType(String editType) {
        this.editType = editType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBlackUserUid() {
        return blackUserUid;
    }

    public void setBlackUserUid(String blackUserUid) {
        this.blackUserUid = blackUserUid;
    }

    public EditPrivacyBo(String editType, String type) {
        this.editType = editType;
        this.type = type;
    }

    /**
     * Sets only blackUserUid and leaves editType and type null. Both this form and the
     * two-argument form take strings, so the argument count picks the constructor.
     */
    public EditPrivacyBo(String blackUserUid) {
        this.blackUserUid = blackUserUid;
    }

    public EditPrivacyBo() {
    }
}
