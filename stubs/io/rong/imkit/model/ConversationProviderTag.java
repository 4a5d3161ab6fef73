// Stand-in for RongCloud IMKit's io.rong.imkit.model.ConversationProviderTag (which conversation type a template renders).
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {

    /** The conversation type's name, e.g. "private". */
    String conversationType();

    /** 1 shows the portrait on the left, 2 on the right. */
    int portraitPosition() default 1;
}
