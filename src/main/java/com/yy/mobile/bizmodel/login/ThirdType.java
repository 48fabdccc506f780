/*
 * Third-party login kinds; None is the one constant.
 */
package com.yy.mobile.bizmodel.login;

public enum ThirdType {
    None
}
