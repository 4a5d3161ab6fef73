// Stand-in for RongCloud IMLib's io.rong.imlib.model.PublicServiceProfile (a public service account).
package io.rong.imlib.model;

public class PublicServiceProfile {

    private final String targetId;
    private final String name;

    public PublicServiceProfile(String targetId, String name) {
        this.targetId = targetId;
        this.name = name;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }
}
