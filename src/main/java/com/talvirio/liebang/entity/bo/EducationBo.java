/*
 * Carries one education record, and its fields are read only through getters. Three constructors
 * cover an empty object, one that holds just an id, and one that holds an id and a status. The
 * class has no setters, so every other field can only be filled by reflection.
 */
package com.talvirio.liebang.entity.bo;

import com.ixrefen.framework.entity.bo.BaseEntity;
import java.util.List;

/**
 * 教育经历
 */
public class EducationBo implements BaseEntity {

    private String id;
    /**
     * Each ImgBean in this list holds an image string and its two timestamps. The list stays null
     * when nothing assigns it.
     */
    private List<ImgBean> img;
    private String schoolName;
    private String subjectName;
    private String diploma;
    private String eduDescribe;
    private String beginTime;
    private String endTime;
    /**
     * A primitive int, so it reads 0 when never assigned; the no-argument and id-only constructors
     * leave it at 0.
     */
    private int status;
    private String eduLogo;
    private String diplomaImage;
    private String degreeImage;

    public EducationBo() {
    }

    public EducationBo(String id) {
        this.id = id;
    }

    public EducationBo(String id, int status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getDiploma() {
        return diploma;
    }

    public String getEduDescribe() {
        return eduDescribe;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public String getEduLogo() {
        return eduLogo;
    }

    public String getDiplomaImage() {
        return diplomaImage;
    }

    public String getDegreeImage() {
        return degreeImage;
    }
}
