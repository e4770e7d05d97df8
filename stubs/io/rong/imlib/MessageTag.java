/** Stand-in for RongCloud IM 2.x (io.rong.imlib): in-process, no server. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 消息类型标记：value 为消息类型名（收发时按它找到注册的类）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;

    String value();

    int flag() default NONE;
}
