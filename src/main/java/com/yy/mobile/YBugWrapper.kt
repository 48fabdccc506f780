/*
 * Offers an initialization entry point whose body does nothing when called.
 */
package com.yy.mobile

object YBugWrapper {
    fun initYBugWrapper(){}
}
