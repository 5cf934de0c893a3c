/*
 * Declares an annotation for fields only, carrying one int value and kept at runtime so reflection
 * can read it.
 */
package com.dalribex.swipelist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定義字段註解，值為一個整數
 */
@Retention(RetentionPolicy.RUNTIME) // 注解会在class中存在，运行时可通过反射获取
@Target(ElementType.FIELD) // 只能用于属性
public @interface InterpretView {
	int value();
}
