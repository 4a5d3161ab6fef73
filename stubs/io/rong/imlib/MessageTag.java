// Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag (object name and storage flags of a message type).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** Stored in the conversation. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = 2;

    /** Object name the message travels under. */
    String value();

    int flag() default ISPERSISTED;
}
