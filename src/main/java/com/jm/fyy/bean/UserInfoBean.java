/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.jm.fyy.bean;

public class UserInfoBean {
}
