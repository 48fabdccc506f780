// Stand-in for the Spdt annotation marking a class whose actual is looked up.
package com.unionyy.mobile.spdt.annotation

annotation class SpdtExpect
